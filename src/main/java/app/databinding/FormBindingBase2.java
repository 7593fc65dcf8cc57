/*
 * Abstract base of the vehicle form binding. It holds twelve public final view references and
 * three protected variables, an AddVehicleState, an AddVehicleViewModel and a PrimaryViewModel,
 * which a subclass sets and binds. LoadingButton is the app's own button type; the other views
 * come from the platform or Material. Nothing is validated or bound here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import addvehicle.AddVehicleState;
import addvehicle.AddVehicleViewModel;
import addvehicle.PrimaryViewModel;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;

/**
 * Base of the car's basic info form binding: the country picker, the licence plate, mileage and
 * VIN inputs in their layouts, the own-insurance check box with its info button and note, and the
 * continue button. The views are set once, in parameter order.
 */
public abstract class FormBindingBase2 extends ViewDataBinding {
    @NonNull
    public final LoadingButton submitButton;
    @NonNull
    public final TextInputLayout inputLayoutFirst;
    /**
     * The dropdown is a MaterialAutoCompleteTextView, which shows a list of choices to pick from.
     */
    @NonNull
    public final MaterialAutoCompleteTextView dropdownField;
    @NonNull
    public final TextInputEditText inputFieldFirst;
    @NonNull
    public final TextInputLayout inputLayoutSecond;
    @NonNull
    public final TextInputEditText inputFieldSecond;
    @NonNull
    public final TextInputLayout inputLayoutThird;
    @NonNull
    public final MaterialCheckBox agreeCheckBox;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView titleLabel;
    /**
     * There are three TextInputEditText fields but four TextInputLayout fields.
     */
    @NonNull
    public final TextInputEditText inputFieldThird;
    @NonNull
    public final TextInputLayout inputLayoutFourth;

    /**
     * Holds the AddVehicleState the subclass binds; it is null until set.
     */
    protected AddVehicleState mTertiaryViewModel;
    /**
     * Holds the AddVehicleViewModel; it is protected for the subclass.
     */
    protected AddVehicleViewModel mActions;
    /**
     * Holds the PrimaryViewModel; the base never reads it.
     */
    protected PrimaryViewModel mViewCallbacks;

    protected FormBindingBase2(Object bindingComponent, View root, int localFieldCount,
            LoadingButton submitButton, TextInputLayout inputLayoutFirst, MaterialAutoCompleteTextView dropdownField,
            TextInputEditText inputFieldFirst, TextInputLayout inputLayoutSecond, TextInputEditText inputFieldSecond,
            TextInputLayout inputLayoutThird, MaterialCheckBox agreeCheckBox, ImageButton closeButton,
            TextView titleLabel, TextInputEditText inputFieldThird, TextInputLayout inputLayoutFourth) {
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
