/*
 * Abstract binding for a card item that keeps final references to the card's button, three images,
 * three text views and root ConstraintLayout. It also holds three protected model fields for a
 * subclass to fill and read when binding; only the view references are set here.
 */
package app.databinding;

import android.view.View;

import app.profile.BirthplaceViewModel;
import app.profile.InfoCardContent;
import app.profile.InfoCardListener;

public abstract class ItemCardBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Protected and non-final, and this class never writes them, so they stay null until a
     * subclass assigns them.
     */
    protected InfoCardListener contentModel;
    protected BirthplaceViewModel stateModel;
    protected InfoCardContent actionModel;

    public final com.google.android.material.button.MaterialButton actionButton;
    public final android.widget.ImageView iconView;
    public final android.widget.ImageView closeIcon;
    public final android.widget.TextView titleView;
    public final android.widget.ImageView imageView;
    public final android.widget.TextView captionView;
    public final android.widget.TextView footerView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The parameters put rootLayout before footerView, unlike the field order, so a subclass must
     * pass its arguments in this signature's order.
     */
    protected ItemCardBinding(Object bindingComponent,
                              View root,
                              int localFieldCount,
                              com.google.android.material.button.MaterialButton actionButton,
                              android.widget.ImageView iconView,
                              android.widget.ImageView closeIcon,
                              android.widget.TextView titleView,
                              android.widget.ImageView imageView,
                              android.widget.TextView captionView,
                              androidx.constraintlayout.widget.ConstraintLayout rootLayout,
                              android.widget.TextView footerView) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.closeIcon = closeIcon;
        this.titleView = titleView;
        this.imageView = imageView;
        this.captionView = captionView;
        this.rootLayout = rootLayout;
        this.footerView = footerView;
    }
}
