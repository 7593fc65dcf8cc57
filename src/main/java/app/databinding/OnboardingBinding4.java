/*
 * Abstract base for an onboarding page binding with an icon, next and skip buttons and a title,
 * plus a selected position and an OnboardingListener for a subclass to bind. The constructor
 * stores the four views after the ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener;

public abstract class OnboardingBinding4 extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final MaterialButton skipButton;

    @NonNull
    public final TextView titleText;

    /**
     * A boxed Integer, so it can be null until a position is set.
     */
    protected Integer mSelectedPosition;

    protected OnboardingListener mOnboardingViewModel;

    protected OnboardingBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage
        , MaterialButton nextButton
        , MaterialButton skipButton
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.nextButton = nextButton;
        this.skipButton = skipButton;
        this.titleText = titleText;
    }

}
