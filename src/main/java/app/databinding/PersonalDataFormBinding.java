/*
 * Abstract base for a personal data form binding that holds a loading submit button, a title, a
 * scroll view, a next button and five text inputs for first and last name, email, phone and birth
 * date. It also holds three view model fields for a subclass. Its constructor only stores the
 * given views after the ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;

public abstract class PersonalDataFormBinding extends ViewDataBinding {

    @NonNull
    public final LoadingButton submitButton;

    @NonNull
    public final TextView titleText;

    public final NestedScrollView scrollView;

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final TextInputEditText firstNameInput;

    @NonNull
    public final TextInputEditText lastNameInput;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputEditText phoneInput;

    @NonNull
    public final TextInputEditText birthDateInput;

    /**
     * The three models come from the ralrino package; this class declares them but never reads
     * them.
     */
    protected ralrino.PersonalDataViewModel mPersonalDataViewModel;

    protected ralrino.AddressViewModel mAddressViewModel;

    protected ralrino.RalriNoCombustionViewModel mContactViewModel;

    protected PersonalDataFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LoadingButton submitButton
        , TextView titleText
        , NestedScrollView scrollView
        , MaterialButton nextButton
        , TextInputEditText firstNameInput
        , TextInputEditText lastNameInput
        , TextInputEditText emailInput
        , TextInputEditText phoneInput
        , TextInputEditText birthDateInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.nextButton = nextButton;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.birthDateInput = birthDateInput;
    }

}
