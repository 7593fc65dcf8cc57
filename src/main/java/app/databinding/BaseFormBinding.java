/*
 * Defines the abstract binding base for a form screen, holding six views (text input, its layout,
 * progress indicator, submit button, title and toolbar) that a concrete subclass finds in its
 * inflated layout and passes up through the constructor. It also has three protected slots for a
 * state object, a view model and a handler, which subclasses fill when their bound variables are
 * set. The view fields are final and assigned once, while the three model slots stay null until a
 * subclass writes them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.base2.FormHandler;
import app.model.base2.VehicleDetailState;
import app.model.base2.VehicleDetailViewModel;

public abstract class BaseFormBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText inputField;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    @androidx.annotation.NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;
    @androidx.annotation.NonNull
    public final cz.telsatia.smilecarweb.ui.common.button.LoadingButton submitButton;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;
    @androidx.annotation.NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    /**
     * Protected so that subclass setters can store the bound variables here; nothing in this class
     * reads them.
     */
    protected VehicleDetailState primaryViewModel;
    protected VehicleDetailViewModel secondaryViewModel;
    protected FormHandler tertiaryViewModel;

    /**
     * localFieldCount goes to ViewDataBinding and sets how many observable fields the subclass can
     * register; the view arguments are stored exactly as given.
     */
    protected BaseFormBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.textfield.TextInputEditText inputField
        , com.google.android.material.textfield.TextInputLayout inputLayout
        , com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator
        , cz.telsatia.smilecarweb.ui.common.button.LoadingButton submitButton
        , android.widget.TextView titleView
        , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.progressIndicator = progressIndicator;
        this.submitButton = submitButton;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }
}
