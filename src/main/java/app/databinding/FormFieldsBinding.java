/*
 * Abstract data binding base for a form of four text input fields and five labels. Its constructor
 * stores each view in a public final field, and the three protected variable fields have no
 * setters here, so they are left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ui.signup.PhoneConfirmHandler;
import ui.signup.PhoneConfirmViewModel;
import ui.signup.PhoneSignupViewModel;

public abstract class FormFieldsBinding extends ViewDataBinding {
    /**
     * Holds a PhoneSignupViewModel though named listener; presenter holds a PhoneConfirmHandler
     * and viewModel a PhoneConfirmViewModel.
     */
    protected PhoneSignupViewModel listener;
    protected PhoneConfirmHandler presenter;
    protected PhoneConfirmViewModel viewModel;
    public final TextInputLayout firstLayout;
    public final TextInputEditText firstInput;
    public final TextInputLayout secondLayout;
    public final TextInputEditText secondInput;
    public final TextInputLayout thirdLayout;
    public final TextInputEditText thirdInput;
    public final TextInputLayout fourthLayout;
    public final TextInputEditText fourthInput;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;

    /**
     * Parameters alternate layout then input for four fields, then label1 to label5; all layouts
     * share one type and all inputs another, so swapping two fields still compiles and binds the
     * wrong views.
     */
    protected FormFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout firstLayout, TextInputEditText firstInput, TextInputLayout secondLayout, TextInputEditText secondInput, TextInputLayout thirdLayout, TextInputEditText thirdInput, TextInputLayout fourthLayout, TextInputEditText fourthInput, TextView label1, TextView label2, TextView label3, TextView label4, TextView label5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLayout = firstLayout;
        this.firstInput = firstInput;
        this.secondLayout = secondLayout;
        this.secondInput = secondInput;
        this.thirdLayout = thirdLayout;
        this.thirdInput = thirdInput;
        this.fourthLayout = fourthLayout;
        this.fourthInput = fourthInput;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
    }
}
