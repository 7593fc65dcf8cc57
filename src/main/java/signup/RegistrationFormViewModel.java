/*
 * Holds the sign-up form's state. email and password are writable inputs that start as empty
 * strings, and submitted records whether sign-up was pressed. Separate password checks are mapped
 * from the password and combined into allFieldsValid. The error flags combine validity with
 * submitted, so no error shows before the first submit attempt, and the error texts map those
 * flags to a localized message or null. submitEnabled is computed as true whenever submitted is
 * false; afterwards it needs a valid email and password. SignUpPresenter reads email, password,
 * submitted, submitEnabled and enabledFlag from this state.
 */
package signup;

import app.base4.ViewModelState;

import app.data.observable.NonNullLiveData;

import app.util.LiveDataCombiner;
import app.util.StringUtilsKt;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.consent.ConsentViewModel;

import cz.telsatia.smilecarweb.design.l10n.ResourceIds;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import org.jetbrains.annotations.NotNull;

public final class RegistrationFormViewModel implements ViewModelState, ConsentViewModel {

    @NotNull
    private final Resources resources;

    @NotNull
    private final NonNullLiveData email;

    @NotNull
    private final LiveData emailError;

    @NotNull
    private final LiveData emailErrorText;

    @NotNull
    private final LiveData emailNotEmpty;

    @NotNull
    private final NonNullLiveData password;

    /**
     * Starts false and is set to true by SignUpPresenter.onSignUpClicked. Nothing shown here
     * resets it.
     */
    @NotNull
    private final NonNullLiveData submitted;

    @NotNull
    private final LiveData passwordNotBlank;

    @NotNull
    private final LiveData passwordLongEnough;

    @NotNull
    private final LiveData passwordFormatValid;

    @NotNull
    private final LiveData passwordHasLetters;

    /**
     * Combines the four password checks; see areAllFieldsValid.
     */
    @NotNull
    private final LiveData allFieldsValid;

    @NotNull
    private final LiveData passwordError;

    @NotNull
    private final LiveData passwordErrorText;

    /**
     * Starts false. SignUpPresenter passes it to showLoadingWhile along with the sign-up request.
     */
    @NotNull
    private final NonNullLiveData enabledFlag;

    @NotNull
    private final LiveData submitEnabled;

    /**
     * Starts false and is exposed as the consent value through getConsent.
     */
    @NotNull
    private final NonNullLiveData submitReady;

    public RegistrationFormViewModel(@NotNull Resources resources) {
        this.resources = resources;
        this.email = new NonNullLiveData("");
        this.password = new NonNullLiveData("");

        this.submitted = new NonNullLiveData(false);
        // True only after submission when the email fails StringUtilsKt.isEmail. For example,
        // email "abc" gives false before submitting and true after. False is passed as the start
        // value.
        this.emailError = LiveDataCombiner.startWithValue(
            LiveDataCombiner.combinePairsLazy(
                this.email,
                this.submitted,
                (Function2<String, Boolean, Boolean>) (RegistrationFormViewModel::shouldShowEmailError)
            ),
            false
        );
        // Maps the flag to null when false, or to the global_error_email_format string when true.
        this.emailErrorText = Transformations.map(
            this.emailError,
            ((Function1<Boolean, String>) (it) -> (String) getEmailErrorMessage(this, (boolean) it))
        );
        this.emailNotEmpty = Transformations.map(
            this.password,
            ((Function1<String, Boolean>) (it -> (Boolean) isNotEmpty(it)))
        );
        // Requires at least 8 characters. For example, "abcdefg" (7) gives false and "abcdefgh"
        // (8) gives true.
        this.passwordLongEnough = Transformations.map(
            this.password,
            ((Function1<String, Boolean>) (it -> (Boolean) isLongEnough(it)))
        );
        // True when the password contains a lowercase character.
        this.passwordFormatValid = Transformations.map(
            this.password,
            ((Function1<String, Boolean>) (it -> (Boolean) isFormatValid(it)))
        );
        // True when the password contains an uppercase character.
        this.passwordNotBlank = Transformations.map(
            this.password,
            ((Function1<String, Boolean>) (it -> (Boolean) isNotBlank(it)))
        );
        // True when the password contains a digit or a special character.
        this.passwordHasLetters = Transformations.map(
            this.password,
            ((Function1<String, Boolean>) (it -> (Boolean) hasLetters(it)))
        );
        // All four checks must hold. "Abcdefg1" passes, "abcdefg1" fails only the uppercase check,
        // and "Abc1" fails only the length check.
        this.allFieldsValid = LiveDataCombiner.combineFour(
            this.passwordLongEnough,
            this.passwordFormatValid,
            this.passwordNotBlank,
            this.passwordHasLetters,
            (Function4<Boolean, Boolean, Boolean, Boolean, Boolean>) (RegistrationFormViewModel::areAllFieldsValid)
        );
        // Same gating as emailError: an invalid password shows as an error only after submitted
        // becomes true.
        this.passwordError = LiveDataCombiner.startWithValue(
            LiveDataCombiner.combinePairsLazy(
                this.allFieldsValid,
                this.submitted,
                (Function2<Boolean, Boolean, Boolean>) (RegistrationFormViewModel::shouldShowPasswordError)
            ),
            false
        );
        // Null while passwordError is false, otherwise the global_error_password_format string.
        this.passwordErrorText = Transformations.map(
            this.passwordError,
            ((Function1<Boolean, String>) (it) -> (String) getPasswordErrorMessage(this, (boolean) it))
        );
        this.enabledFlag = new NonNullLiveData(false);
        // Before submission this is true regardless of input. After submission it needs both a
        // valid email and allFieldsValid. For example, a valid email with "abcdefg1" gives false
        // once submitted.
        this.submitEnabled = LiveDataCombiner.startWithValue(
            LiveDataCombiner.zipTriple(
                this.email,
                this.allFieldsValid,
                this.submitted,
                (Function3<String, Boolean, Boolean, Boolean>) (RegistrationFormViewModel::isSubmitEnabled)
            ),
            false
        );
        this.submitReady = new NonNullLiveData(false);
    }

    @NotNull
    public final NonNullLiveData<String> getEmail() {
        return this.email;
    }

    @NotNull
    public final LiveData getEmailErrorText() {
        return this.emailErrorText;
    }

    @NotNull
    public final LiveData getEmailError() {
        return this.emailError;
    }

    @NotNull
    public final LiveData getPasswordError() {
        return this.passwordError;
    }

    @NotNull
    public final NonNullLiveData getPassword() {
        return this.password;
    }

    @NotNull
    public final LiveData getPasswordErrorText() {
        return this.passwordErrorText;
    }

    @NotNull
    public final LiveData getEmailNotEmpty() {
        return this.emailNotEmpty;
    }

    @NotNull
    public final LiveData getSubmitEnabled() {
        return this.submitEnabled;
    }

    @Override
    @NotNull
    public NonNullLiveData getConsent() {
        return this.submitReady;
    }

    @NotNull
    public final LiveData getPasswordNotBlank() {
        return this.passwordNotBlank;
    }

    public final LiveData getPasswordLongEnough() {
        return this.passwordLongEnough;
    }

    public final LiveData getPasswordFormatValid() {
        return this.passwordFormatValid;
    }

    public final LiveData getPasswordHasLetters() {
        return this.passwordHasLetters;
    }

    @NotNull
    public final NonNullLiveData getEnabledFlag() {
        return this.enabledFlag;
    }

    @NotNull
    public final NonNullLiveData getSubmitted() {
        return this.submitted;
    }

    private static final boolean shouldShowEmailError(String email, boolean isSubmitted) {
        return !StringUtilsKt.isEmail(email) && isSubmitted;
    }

    private static final boolean isNotEmpty(String it) {
        return it.length() > 0;
    }

    private static final boolean shouldShowPasswordError(boolean isValid, boolean isSubmitted) {
        return !isValid && isSubmitted;
    }

    private static final boolean isLongEnough(String it) {
        return it.length() >= 8;
    }

    private static final boolean isFormatValid(String it) {
        return StringUtilsKt.getHasLowerCase(it);
    }

    private static final boolean isNotBlank(String it) {
        return StringUtilsKt.getHasUpperCase(it);
    }

    private static final boolean hasLetters(String it) {
        return (StringUtilsKt.getHasDigit(it) || StringUtilsKt.getHasSpecialChar(it));
    }

    /**
     * The parameters follow the order in which combineFour receives its sources: length,
     * lowercase, uppercase, then digit or special character.
     */
    private static final boolean areAllFieldsValid(
        boolean isLongEnough,
        boolean isFormatValid,
        boolean isNotEmpty,
        boolean hasLetters
    ) {
        return isLongEnough && isFormatValid && isNotEmpty && hasLetters;
    }

    /**
     * The "or not submitted" branch keeps the button enabled until the first attempt.
     */
    private static final boolean isSubmitEnabled(String email, boolean isValid, Boolean isSubmitted) {
        return (StringUtilsKt.isEmail(email) && isValid) || !isSubmitted;
    }

    private static final String getEmailErrorMessage(RegistrationFormViewModel this$0, boolean it) {
        String message = this$0.resources.getString(ResourceIds.string.global_error_email_format);
        // The message is resolved on every call, even when false means null is returned.
        return !it ? null : message;
    }

    private static final String getPasswordErrorMessage(RegistrationFormViewModel this$0, boolean it) {
        String message = this$0.resources.getString(ResourceIds.string.global_error_password_format);
        return !it ? null : message;
    }
}
