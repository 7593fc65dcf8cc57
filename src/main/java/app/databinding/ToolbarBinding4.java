package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * The feed's search field in its app bar (layout_input_search): one card that opens the search
 * when tapped.
 */
public abstract class ToolbarBinding4 extends ViewDataBinding {
    @NonNull
    public final MaterialCardView searchButton;

    protected ToolbarBinding4(Object bindingComponent, View root, int localFieldCount, MaterialCardView searchButton) {
        super(bindingComponent, root, localFieldCount);
        this.searchButton = searchButton;
    }
}
