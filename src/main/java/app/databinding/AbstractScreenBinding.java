/*
 * Holds the fifteen non-null view references of a screen layout and three bindable view-model
 * slots (`chatDetailViewModel`, `firstViewModel`, `secondViewModel`) on top of ViewDataBinding. A
 * concrete subclass finds the views in the inflated layout and passes them through the
 * constructor. That subclass also writes the protected view-model fields when variables are set.
 * Nothing here reads the fields or updates views; the class only fixes which views and variables
 * the screen binding exposes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.chat.ChatDetailViewModel;
import app.chat.ChatViewModel;
import app.chat.SecondaryViewModel;

public abstract class AbstractScreenBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ProgressBar loadingIndicator;
    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final View divider;
    @NonNull
    public final EpoxyRecyclerView recyclerView;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView footerText;
    @Bindable
    protected ChatDetailViewModel chatDetailViewModel;
    @Bindable
    protected SecondaryViewModel firstViewModel;
    @Bindable
    protected ChatViewModel secondViewModel;

    /**
     * Each view parameter is stored in the field of the same name, so callers must pass views in
     * exactly this parameter order. `_localFieldCount` goes unchanged to ViewDataBinding as the
     * number of observable-field slots the subclass tracks.
     */
    protected AbstractScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconImage, TextView titleText, ProgressBar loadingIndicator,
            TextInputEditText inputField, View divider, EpoxyRecyclerView recyclerView,
            ImageView headerImage, TextView subtitleText, MaterialToolbar toolbar,
            AppBarLayout appBar, MaterialButton actionButton, ImageView leftImage,
            ImageView rightImage, TextView captionText, TextView footerText
    ) {
        // Java requires the super call first; it records the binding component and root before the
        // view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.loadingIndicator = loadingIndicator;
        this.inputField = inputField;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.headerImage = headerImage;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.captionText = captionText;
        this.footerText = footerText;
    }
}
