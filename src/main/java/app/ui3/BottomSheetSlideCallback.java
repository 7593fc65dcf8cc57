package app.ui3;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Subclasses still supply onStateChanged; only the slide callback is stubbed here.
 */
public abstract class BottomSheetSlideCallback extends BottomSheetBehavior.BottomSheetCallback {

    // Slide progress is ignored; subclasses only react to state changes.
    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
