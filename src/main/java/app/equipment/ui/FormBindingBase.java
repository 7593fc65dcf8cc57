/*
 * Holds the views of a form screen for data binding: final references to a save button, price and
 * quantity inputs with their layouts, a toolbar and a description text, all handed in by a
 * subclass's constructor. The three protected fields hold the form state, the screen handler and
 * the view model. FormBindingImpl fills them through its setters and reads them when bindings run
 * and when views are clicked.
 */
package app.equipment.ui;

import app.rentable.AddRentableEquipmentViewModel;
import app.rentable.FormHandler;
import app.rentable.RentableEquipmentFormState;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBindingBase extends ViewDataBinding {
    public final MaterialButton saveButton;

    public final TextInputEditText priceInput;

    public final TextInputEditText quantityInput;

    public final TextInputLayout priceLayout;

    public final TextInputLayout quantityLayout;

    public final MaterialToolbar toolbar;

    public final TextView descriptionText;

    /**
     * Read by FormBindingImpl.executeBindings for the toolbar title and the form-valid LiveData;
     * while it is null the title stays null and the save button stays disabled.
     */
    protected RentableEquipmentFormState viewModel;

    protected FormHandler formHandler;

    protected AddRentableEquipmentViewModel actionHandler;

    protected FormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                              MaterialButton saveButton, TextInputEditText priceInput,
                              TextInputEditText quantityInput, TextInputLayout priceLayout,
                              TextInputLayout quantityLayout, MaterialToolbar toolbar,
                              TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.priceInput = priceInput;
        this.quantityInput = quantityInput;
        this.priceLayout = priceLayout;
        this.quantityLayout = quantityLayout;
        this.toolbar = toolbar;
        this.descriptionText = descriptionText;
    }
}
