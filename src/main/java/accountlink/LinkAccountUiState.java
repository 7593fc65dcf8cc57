/*
 * Holds the observable form state for linking an account by e-mail. It keeps the typed e-mail, a
 * submitting flag, the linked-account list and a submit-enabled flag, which the view model writes.
 * emailValid is derived from email and submitting, and is true only once submitting is set and the
 * e-mail is blank or fails isEmail. emailError maps that flag to the localized format message or
 * to null.
 */
package accountlink;

import app.base4.ViewModelState;
import app.data.observable.NonNullLiveData;
import app.util.LiveDataCombiner;
import app.util.StringUtilsKt;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import cz.telsatia.smilecarweb.design.l10n.ResourceIds;

import cz.telsatia.smilecarweb.data.model.LinkedAccount;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class LinkAccountUiState implements ViewModelState {

    private final MutableLiveData loading;

    private final NonNullLiveData email;

    private final LiveData emailError;

    private final LiveData emailValid;

    private final NonNullLiveData accounts;

    private final NonNullLiveData submitting;

    private final NonNullLiveData submitEnabled;

    private final Resources resources;

    public LinkAccountUiState(Resources resources) {
        super();
        this.resources = resources;
        loading = new MutableLiveData();
        submitting = new NonNullLiveData(false);
        email = new NonNullLiveData("");
        // emailValid reads false until combinePairsLazy emits. After that, a blank e-mail with
        // submitting true gives true, and submitting false gives false whatever the text.
        emailValid = LiveDataCombiner.startWithValue(
                LiveDataCombiner.combinePairsLazy(
                        email, submitting, (Function2<String, Boolean, Boolean>) (email, submitting) -> isEmailValid(email, submitting)
                ), false);
        emailError = Transformations.map(emailValid, (Function1<? super Boolean, String>) valid -> emailErrorFor(valid));
        submitEnabled = new NonNullLiveData(false);
        accounts = new NonNullLiveData(CollectionsKt.emptyList());
    }

    /**
     * Returns the format message when the flag is true and null otherwise, so the error text shows
     * only while emailValid reports a problem.
     */
    private String emailErrorFor(boolean valid) {
        String message = resources.getString(ResourceIds.string.global_error_email_format);
        return !valid ? null : message;
    }

    // True once submitted while the e-mail is blank or malformed
    private boolean isEmailValid(String email, boolean submitting) {
        return (!StringUtilsKt.isEmail(email) || StringsKt.isBlank(email)) && submitting;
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

    public final NonNullLiveData<List<LinkedAccount>> getAccounts() {
        return accounts;
    }

    public final NonNullLiveData getSubmitting() {
        return submitting;
    }

    /**
     * Reads the current e-mail directly and ignores the submitting flag. The view model calls it
     * right after setting submitting, to decide whether to send the link request.
     */
    public final boolean hasValidEmail() {
        return StringUtilsKt.isEmail((String)email.getValue()) && !StringsKt.isBlank((CharSequence)email.getValue());
    }

    public final NonNullLiveData getSubmitEnabled() {
        return submitEnabled;
    }
}
