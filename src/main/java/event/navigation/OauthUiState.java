/*
 * Holds the e-mail and password login form, whose email, password and submitting values are
 * written from outside. emailValid is true only after submitting when the e-mail fails isEmail.
 * emailError maps that flag to the localized format message or to null. formValid is true when the
 * e-mail passes isEmail and the password is not blank, or while submitting is false.
 * passwordHolder is the flag handed to the loading helper during login, and loading is exposed as
 * the consent holder.
 */
package event.navigation;

import app.base4.ViewModelState;
import app.data.observable.NonNullLiveData;
import app.util.LiveDataCombiner;
import app.util.StringUtilsKt;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import cz.telsatia.smilecarweb.design.l10n.ResourceIds;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import app.consent.ConsentViewModel;

/**
 * Login form state. It also serves as the ConsentViewModel through getConsent.
 */
public final class OauthUiState implements ViewModelState,ConsentViewModel {

    private final MutableLiveData loading;

    private final NonNullLiveData email;

    private final LiveData emailError;

    private final LiveData emailValid;

    private final NonNullLiveData password;

    private final LiveData formValid;

    private final NonNullLiveData passwordHolder;

    private final NonNullLiveData submitting;

    public OauthUiState(Resources resources) {
        super();
        email = new NonNullLiveData("");
        password = new NonNullLiveData("");
        submitting = new NonNullLiveData(false);
        emailValid = LiveDataCombiner.startWithValue(
                LiveDataCombiner.combinePairsLazy(
                        email, submitting, (Function2<String, Boolean, Boolean>) (email, submitting) -> isEmailInvalid(email, submitting)
                ), false);
        emailError = Transformations.map(emailValid, (Function1<? super Boolean, String>) valid -> emailErrorMessage(resources, valid));
        // formValid reads false until zipTriple emits. Once it emits, submitting false makes it
        // true for any input, so the form blocks only after the first submit. A blank password
        // with submitting true gives false.
        formValid = LiveDataCombiner.startWithValue(
                LiveDataCombiner.zipTriple(email, password, submitting, (Function3<String, String, Boolean, Boolean>) (email, password, submitting) -> isFormValid(email, password, submitting)), false);
        passwordHolder = new NonNullLiveData(false);
        loading = new NonNullLiveData(false);
    }

    private String emailErrorMessage(Resources resources, boolean valid) {
        String message = resources.getString(ResourceIds.string.global_error_email_format);
        return !valid ? null : message;
    }

    private boolean isEmailInvalid(String email, boolean submitting) {
        // A blank e-mail is not tested separately here; it is flagged only if isEmail rejects it.
        return !StringUtilsKt.isEmail(email) && submitting;
    }

    private boolean isFormValid(String email, String password, Boolean isNotSubmittedBoolean) {
        return (StringUtilsKt.isEmail(email) && !StringsKt.isBlank(password)) || !isNotSubmittedBoolean.booleanValue();
    }

    /**
     * Returns the loading field, which starts as a NonNullLiveData holding false, so consent is
     * read and written through this field.
     */
    @Override
    public MutableLiveData getConsent() {
        return loading;
    }

    public final NonNullLiveData getEmail() {
        return email;
    }

    public final LiveData getEmailError() {
        return emailError;
    }

    public final LiveData getEmailValid() {
        return emailValid;
    }

    public final NonNullLiveData getPassword() {
        return password;
    }

    public final LiveData getFormValid() {
        return formValid;
    }

    public final NonNullLiveData getPasswordHolder() {
        return passwordHolder;
    }

    public final NonNullLiveData getSubmitting() {
        return submitting;
    }
}
