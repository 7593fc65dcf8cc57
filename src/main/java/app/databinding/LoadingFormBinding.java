/*
 * Abstract data binding base for a form screen with text inputs, a loading submit button, a cancel
 * button, error text and a scroll container. The constructor stores each view once, and subclasses
 * bind the three protected state objects.
 */
package app.databinding;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.addcar.AddCarViewModel;
import app.addcar.ChoiceResultListener;
import app.addcar.RalriNoViewModel;

import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;

public abstract class LoadingFormBinding extends ViewDataBinding {
    public final TextInputEditText nameInput;
    public final TextInputEditText emailInput;
    /**
     * Unlike its neighbours, this is the TextInputLayout wrapper, not the edit text. The phone
     * text has to be read through its inner EditText, while hints and errors go on the layout.
     */
    public final TextInputLayout phoneLayout;
    public final TextInputEditText cardNumberInput;
    public final TextInputEditText expiryInput;
    public final TextInputEditText cvvInput;
    public final TextInputEditText zipInput;
    /**
     * Typed as the project's LoadingButton, not a MaterialButton like cancelButton.
     */
    public final LoadingButton submitButton;
    public final TextInputEditText addressInput;
    public final TextInputEditText noteInput;
    public final TextView errorText;
    public final NestedScrollView scrollView;
    public final MaterialButton cancelButton;

    /**
     * All three stay null until a subclass assigns them; no setters are declared here.
     */
    protected ChoiceResultListener viewModel;
    protected AddCarViewModel presenter;
    protected RalriNoViewModel handler;

    /**
     * Arguments are positional and many share the TextInputEditText type, so an ordering mistake
     * still compiles.
     */
    protected LoadingFormBinding(Object _bindingComponent, android.view.View _root,
            int _localFieldCount, TextInputEditText nameInput, TextInputEditText emailInput,
            TextInputLayout phoneLayout, TextInputEditText cardNumberInput,
            TextInputEditText expiryInput, TextInputEditText cvvInput, TextInputEditText zipInput,
            LoadingButton submitButton, TextInputEditText addressInput, TextInputEditText noteInput,
            TextView errorText, NestedScrollView scrollView, MaterialButton cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneLayout = phoneLayout;
        this.cardNumberInput = cardNumberInput;
        this.expiryInput = expiryInput;
        this.cvvInput = cvvInput;
        this.zipInput = zipInput;
        this.submitButton = submitButton;
        this.addressInput = addressInput;
        this.noteInput = noteInput;
        this.errorText = errorText;
        this.scrollView = scrollView;
        this.cancelButton = cancelButton;
    }
}
