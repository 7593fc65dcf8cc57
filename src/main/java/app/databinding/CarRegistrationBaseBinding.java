/*
 * Abstract base for a vehicle-registration form binding: it holds final references to the form's
 * views, set once by the constructor, plus three protected variable slots that a subclass's
 * setters assign. The subclass maps the layout and passes each view in, so nothing here reads or
 * changes the views itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import addvehicle.AddVehicleState;
import addvehicle.AddVehicleViewModel;
import addvehicle.PrimaryViewModel;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;

public abstract class CarRegistrationBaseBinding extends ViewDataBinding {
    /**
     * Protected so the concrete binding can store and read its variables directly.
     */
    protected AddVehicleViewModel addVehicleViewModel;
    protected PrimaryViewModel primaryViewModel;
    protected AddVehicleState addVehicleState;
    public final LoadingButton submitButton;
    public final TextInputLayout inputLayoutFirst;
    public final MaterialAutoCompleteTextView dropdownField;
    public final TextInputEditText inputFieldFirst;
    public final TextInputLayout inputLayoutSecond;
    public final TextInputEditText inputFieldSecond;
    public final TextInputLayout inputLayoutThird;
    public final MaterialCheckBox agreeCheckBox;
    public final ImageButton closeButton;
    public final TextView titleLabel;
    public final TextInputEditText inputFieldThird;
    public final TextInputLayout inputLayoutFourth;

    /**
     * Views are assigned purely by position; four TextInputLayout and three TextInputEditText
     * parameters share types, so passing them in the wrong order still compiles but attaches the
     * wrong view to each field.
     */
    protected CarRegistrationBaseBinding(Object bindingComponent, View root, int localFieldCount
        , LoadingButton submitButton
        , TextInputLayout inputLayoutFirst
        , MaterialAutoCompleteTextView dropdownField
        , TextInputEditText inputFieldFirst
        , TextInputLayout inputLayoutSecond
        , TextInputEditText inputFieldSecond
        , TextInputLayout inputLayoutThird
        , MaterialCheckBox agreeCheckBox
        , ImageButton closeButton
        , TextView titleLabel
        , TextInputEditText inputFieldThird
        , TextInputLayout inputLayoutFourth
    ) {
        // localFieldCount goes straight to ViewDataBinding, which sizes the slots a subclass can
        // register for observation.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.inputLayoutFirst = inputLayoutFirst;
        this.dropdownField = dropdownField;
        this.inputFieldFirst = inputFieldFirst;
        this.inputLayoutSecond = inputLayoutSecond;
        this.inputFieldSecond = inputFieldSecond;
        this.inputLayoutThird = inputLayoutThird;
        this.agreeCheckBox = agreeCheckBox;
        this.closeButton = closeButton;
        this.titleLabel = titleLabel;
        this.inputFieldThird = inputFieldThird;
        this.inputLayoutFourth = inputLayoutFourth;
    }
}
