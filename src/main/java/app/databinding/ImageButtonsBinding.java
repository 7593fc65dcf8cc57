/*
 * Base binding for a layout with an icon and two Material buttons. It keeps these views as public
 * final fields and leaves three protected variable slots for a subclass to set and bind.
 */
package app.databinding;

import androidx.annotation.NonNull;

public abstract class ImageButtonsBinding extends androidx.databinding.ViewDataBinding {

    protected app.ui2.OptionsHeaderHandler mPrimaryAction;
    protected app.ui2.NavigationViewModel mSecondaryAction;
    protected app.ui2.EmptyState mCallbacks;

    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final com.google.android.material.button.MaterialButton firstButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton secondButton;

    /**
     * localFieldCount goes to ViewDataBinding to size the observable slots that a subclass may
     * register.
     */
    protected ImageButtonsBinding(Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        , android.widget.ImageView icon
        , com.google.android.material.button.MaterialButton firstButton
        , com.google.android.material.button.MaterialButton secondButton
) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
}
