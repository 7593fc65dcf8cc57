/*
 * Abstract binding base for a form with zip, house number, street, city and country inputs, a
 * country picker, and save and cancel buttons. The constructor stores each view reference once; a
 * subclass maps the layout and passes the views in. Three protected state holders are left for the
 * subclass to fill and read when it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import app.priretro.FormStateHolder;
import app.priretro.PrireTroFormState;
import app.priretro.PrireTroViewModel;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;

public abstract class FormBindingBase extends androidx.databinding.ViewDataBinding {

    public final TextInputLayout zipLayout;
    /**
     * Barriers hold no input; they only line up neighbouring views in the constraint layout.
     */
    public final Barrier zipBarrier;
    public final TextView countryLabel;
    public final TextInputLayout houseNumberLayout;
    public final TextInputLayout streetLayout;
    public final TextInputLayout cityLayout;
    public final Barrier fieldsBarrier;
    public final LoadingButton saveButton;
    public final MaterialButton cancelButton;
    public final TextInputLayout countryLayout;
    public final MaterialAutoCompleteTextView countryInput;

    /**
     * The arguments are stored in the order given, so a subclass must pass the views in this same
     * order; two same-typed views swapped here would still compile but bind to the wrong view.
     */
    protected FormBindingBase(Object bindingComponent, View root, int localFieldCount, TextInputLayout zipLayout, Barrier zipBarrier, TextView countryLabel, TextInputLayout houseNumberLayout, TextInputLayout streetLayout, TextInputLayout cityLayout, Barrier fieldsBarrier, LoadingButton saveButton, MaterialButton cancelButton, TextInputLayout countryLayout, MaterialAutoCompleteTextView countryInput) {
        super(bindingComponent, root, localFieldCount);
        this.zipLayout = zipLayout;
        this.zipBarrier = zipBarrier;
        this.countryLabel = countryLabel;
        this.houseNumberLayout = houseNumberLayout;
        this.streetLayout = streetLayout;
        this.cityLayout = cityLayout;
        this.fieldsBarrier = fieldsBarrier;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.countryLayout = countryLayout;
        this.countryInput = countryInput;
    }

    protected PrireTroViewModel fieldState;
    protected FormStateHolder formState;
    protected PrireTroFormState selectionState;

}
