/*
 * Holds the form for a booking's second driver, with first name, last name, dlNumber and email
 * fields, each prefilled from the driver passed in the fragment arguments. Each field's flag
 * combines its value with submitRequested, and a mapping turns a true flag into an error string,
 * so errors stay hidden until a submit is requested. isFormValid checks the current values
 * directly, and buildSecondDriver packs them into a request object, replacing null with an empty
 * string.
 */
package app.seconddriver;

import app.base4.ViewModelState;
import app.data.observable.NonNullLiveData;
import app.util.BooleanUtilsKt;
import app.util.LiveDataCombiner;
import app.util.StringUtilsKt;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import cz.telsatia.smilecarweb.data.model.request.AdditionalServicesData;
import cz.telsatia.smilecarweb.data.ui.AdditionalServicesSecondDriverUI;
import cz.telsatia.smilecarweb.design.l10n.R;
import cz.telsatia.smilecarweb.ui.booking.seconddriver.SecondDriverFragmentArgs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SecondDriverViewModel implements ViewModelState {
    private final boolean editScreen;
    private final NonNullLiveData formTouched = new NonNullLiveData(Boolean.FALSE);

    private final Resources resources;
    private final AdditionalServicesSecondDriverUI secondDriver;
    private final NonNullLiveData submitRequested = new NonNullLiveData(Boolean.FALSE);
    private final MutableLiveData firstName;
    // The *Valid values are true while the field is missing or malformed and a submit was requested
    private final LiveData firstNameValid;
    private final LiveData firstNameError;
    private final MutableLiveData lastName;
    private final LiveData lastNameValid;
    private final LiveData lastNameError;
    private final MutableLiveData dlNumber;
    private final LiveData dlNumberValid;
    private final LiveData dlNumberError;
    private final MutableLiveData email;
    private final LiveData emailValid;
    private final LiveData emailError;
    /**
     * Holds a string resource id, not text. The constructor sets it to the save label when editing
     * and to the add label otherwise.
     */
    private final int buttonTextRes;

    public SecondDriverViewModel(SecondDriverFragmentArgs args, Resources resources) {
        this.resources = resources;
        this.secondDriver = args.getSecondDriver();
        // The fields are created in the constructor, not at declaration, because they are seeded
        // from secondDriver, which must be read first.
        this.firstName = new MutableLiveData(this.secondDriver.getFirstName());
        this.lastName = new MutableLiveData(this.secondDriver.getLastName());
        this.dlNumber = new MutableLiveData(this.secondDriver.getDlNumber());
        this.email = new MutableLiveData(this.secondDriver.getEmail());
        this.editScreen = this.secondDriver.isEditScreen();
        this.buttonTextRes = this.editScreen ? R.string.booking_services_second_driver_button_save : R.string.booking_services_second_driver_button_add;
        // The combining runs after all four fields exist. In each pair, the field value comes
        // first and submitRequested second. For example, an empty first name with submitRequested
        // true gives true, and then the required-value error.
        this.firstNameValid = LiveDataCombiner.startWithValue(LiveDataCombiner.combinePairsLazy(this.firstName, this.submitRequested, (Function2<String, Boolean, Boolean>) (value, requested) -> isFirstNameMissing(value, requested)), Boolean.FALSE);
        this.firstNameError = Transformations.map(this.firstNameValid, (Function1<Boolean, String>) missing -> firstNameErrorText(this, missing));
        this.lastNameValid = LiveDataCombiner.startWithValue(LiveDataCombiner.combinePairsLazy(this.lastName, this.submitRequested, (Function2<String, Boolean, Boolean>) (value, requested) -> isLastNameMissing(value, requested)), Boolean.FALSE);
        this.lastNameError = Transformations.map(this.lastNameValid, (Function1<Boolean, String>) missing -> lastNameErrorText(this, missing));
        this.dlNumberValid = LiveDataCombiner.startWithValue(LiveDataCombiner.combinePairsLazy(this.dlNumber, this.submitRequested, (Function2<String, Boolean, Boolean>) (value, requested) -> isDlNumberMissing(value, requested)), Boolean.FALSE);
        this.dlNumberError = Transformations.map(this.dlNumberValid, (Function1<Boolean, String>) missing -> dlNumberErrorText(this, missing));
        this.emailValid = LiveDataCombiner.startWithValue(LiveDataCombiner.combinePairsLazy(this.email, this.submitRequested, (Function2<String, Boolean, Boolean>) (value, requested) -> isEmailInvalid(value, requested)), Boolean.FALSE);
        this.emailError = Transformations.map(this.emailValid, (Function1<Boolean, String>) invalid -> emailErrorText(this, invalid));
    }

    private static final boolean isFirstNameMissing(String value, boolean requested) {
        // Only an empty string counts as missing, so a value of " " is accepted here, unlike in
        // the price form's blank check.
        return value.length() == 0 && requested;
    }

    private static final String firstNameErrorText(SecondDriverViewModel viewModel, boolean missing) {
        // The same required-value message serves the name and dlNumber fields, and null clears the
        // error.
        return missing ? viewModel.resources.getString(R.string.global_error_required_value) : null;
    }

    private static final boolean isLastNameMissing(String value, boolean requested) {
        return value.length() == 0 && requested;
    }

    private static final String lastNameErrorText(SecondDriverViewModel viewModel, boolean missing) {
        return missing ? viewModel.resources.getString(R.string.global_error_required_value) : null;
    }

    private static final boolean isDlNumberMissing(String value, boolean requested) {
        return value.length() == 0 && requested;
    }

    private static final String dlNumberErrorText(SecondDriverViewModel viewModel, boolean missing) {
        return missing ? viewModel.resources.getString(R.string.global_error_required_value) : null;
    }

    private static final boolean isEmailInvalid(String value, boolean requested) {
        // Uses isEmail, so a filled but malformed address also raises an error, and it shows the
        // email-format message instead of the required one.
        return !StringUtilsKt.isEmail(value) && requested;
    }

    private static final String emailErrorText(SecondDriverViewModel viewModel, boolean invalid) {
        return invalid ? viewModel.resources.getString(R.string.global_error_email_format) : null;
    }

    public final MutableLiveData getFirstName() {
        return this.firstName;
    }

    public final LiveData getFirstNameError() {
        return this.firstNameError;
    }

    public final MutableLiveData getLastName() {
        return this.lastName;
    }

    public final LiveData getLastNameError() {
        return this.lastNameError;
    }

    public final MutableLiveData getDlNumber() {
        return this.dlNumber;
    }

    public final LiveData getDlNumberError() {
        return this.dlNumberError;
    }

    public final boolean isEditScreen() {
        return this.editScreen;
    }

    public final NonNullLiveData getFormTouched() {
        return this.formTouched;
    }

    public final NonNullLiveData getSubmitRequested() {
        return this.submitRequested;
    }

    public final LiveData getFirstNameValid() {
        return this.firstNameValid;
    }

    public final LiveData getLastNameValid() {
        return this.lastNameValid;
    }

    public final LiveData getDlNumberValid() {
        return this.dlNumberValid;
    }

    public final LiveData getEmailValid() {
        return this.emailValid;
    }

    public final int getButtonTextRes() {
        return this.buttonTextRes;
    }

    public final boolean isFormValid() {
        // Checks the fields in order and stops at the first one that fails, with null counted as
        // not filled through booleanOrFalse. Email must pass isEmail, not just be non-empty, and
        // submitRequested is not read.
        String firstNameString = (String) this.firstName.getValue();
        Boolean firstNameFilled = firstNameString != null ? Boolean.valueOf(firstNameString.length() > 0) : null;
        if (BooleanUtilsKt.booleanOrFalse(firstNameFilled)) {
            String lastNameString = (String) this.lastName.getValue();
            Boolean lastNameFilled = lastNameString != null ? Boolean.valueOf(lastNameString.length() > 0) : null;
            if (BooleanUtilsKt.booleanOrFalse(lastNameFilled)) {
                String dlString = (String) this.dlNumber.getValue();
                Boolean dlFilled = dlString != null ? Boolean.valueOf(dlString.length() > 0) : null;
                if (BooleanUtilsKt.booleanOrFalse(dlFilled)) {
                    String emailString = (String) this.email.getValue();
                    return BooleanUtilsKt.booleanOrFalse(emailString != null ? Boolean.valueOf(StringUtilsKt.isEmail(emailString)) : null);
                }
            }
        }
        return false;
    }

    public final MutableLiveData getEmail() {
        return this.email;
    }

    public final LiveData getEmailError() {
        return this.emailError;
    }

    /**
     * Reads the current values without validating them; the presenter checks isFormValid before
     * calling this. Null values become empty strings.
     */
    public final AdditionalServicesData.SecondDriver buildSecondDriver() {
        String firstNameValue = (String) this.firstName.getValue();
        String lastNameValue = (String) this.lastName.getValue();
        String dlNumberValue = (String) this.dlNumber.getValue();
        String emailValue = (String) this.email.getValue();
        return new AdditionalServicesData.SecondDriver(firstNameValue == null ? "" : firstNameValue, lastNameValue == null ? "" : lastNameValue, dlNumberValue == null ? "" : dlNumberValue, emailValue == null ? "" : emailValue);
    }
}
