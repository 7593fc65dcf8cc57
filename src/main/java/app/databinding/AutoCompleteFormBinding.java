/*
 * Holds typed references to the views of a form with two auto-complete inputs, each paired with
 * its own text input layout, plus a title text, a loading submit button and a second action
 * button. A subclass resolves those views and passes them to the protected constructor. The
 * constructor first hands the binding component, root and observable-field count to
 * ViewDataBinding, then stores each view in a final field that never changes afterwards. The three
 * protected variables hold a bank-account view model, screen and state, which stay null until
 * subclass binding code sets them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import bankaccount.BankAccountState;
import bankaccount.BankAccountViewModel;
import bankaccount.BankAccountScreen;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;
import cz.telsatia.smilecarweb.ui.components.InstantAutoCompleteTextView;

public abstract class AutoCompleteFormBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LoadingButton submitButton;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final InstantAutoCompleteTextView  firstInput;
    @NonNull
    public final TextInputLayout  firstInputLayout;
    @NonNull
    public final InstantAutoCompleteTextView  secondInput;
    @NonNull
    public final TextInputLayout  secondInputLayout;
    // variables
    protected BankAccountViewModel mFormSaveHandler;
    protected BankAccountScreen mFormHandler;
    protected BankAccountState mFormViewModel;


    /**
     * _localFieldCount is the number of observable fields a subclass will track, and it is passed
     * unchanged to ViewDataBinding. The two input and layout pairs share types, so swapping
     * arguments by position would compile without error.
     */
    protected AutoCompleteFormBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , LoadingButton submitButton
        , MaterialButton actionButton
        , TextView titleText
        , InstantAutoCompleteTextView  firstInput
        , TextInputLayout  firstInputLayout
        , InstantAutoCompleteTextView  secondInput
        , TextInputLayout  secondInputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.firstInput = firstInput;
        this.firstInputLayout = firstInputLayout;
        this.secondInput = secondInput;
        this.secondInputLayout = secondInputLayout;
    }

}
