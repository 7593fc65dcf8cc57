/*
 * Defines the abstract binding base for an image header, exposing one final icon ImageView and
 * three protected slots for the contract, view model and state objects that a subclass assigns.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import incompleteprofile.IncompleteProfileContract;
import incompleteprofile.IncompleteProfileViewModel;
import incompleteprofile.IncompleteProfileState;

public abstract class ImageHeaderBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconView;
    /**
     * These three slots start null and are only written by subclass code.
     */
    protected IncompleteProfileContract primaryItem;
    protected IncompleteProfileViewModel secondaryItem;
    protected IncompleteProfileState tertiaryItem;

    protected ImageHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView iconView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
    }
}
