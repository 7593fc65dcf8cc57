/*
 * Holds the edit state for one referral taken from the fragment arguments. It keeps an editable
 * code seeded from the referral, a submitting flag, and a loading holder that carries server error
 * text. codeValid combines code, loading and submitting. codeError pairs codeValid with loading to
 * choose the message to show. The view model writes "" into loading before a request and writes
 * the error message there on failure.
 */
package event.dialog;

import app.base4.ViewModelState;
import app.data.observable.NonNullLiveData;
import app.util.BooleanUtilsKt;
import app.util.LiveDataCombiner;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cz.telsatia.smilecarweb.data.model.Referral;
import cz.telsatia.smilecarweb.design.l10n.ResourceIds;
import cz.telsatia.smilecarweb.ui.referrals.edit.ReferralsEditFragmentArgs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class EditReferralUiState implements ViewModelState {

    private final Referral referral;

    private final NonNullLiveData code;

    private final LiveData codeError;

    private final MutableLiveData loading;

    private final NonNullLiveData submitting;

    private final LiveData codeValid;

    private final NonNullLiveData submitEnabled;

    private final Resources resources;

    public EditReferralUiState(ReferralsEditFragmentArgs argArgs, Resources resources) {
        super();
        this.resources = resources;
        referral = argArgs.getReferral();
        code = new NonNullLiveData(referral.getCode());
        submitting = new NonNullLiveData(false);
        loading = new MutableLiveData();
        codeValid = LiveDataCombiner.zipTriple(code, loading, submitting, (Function3<String, String, Boolean, Boolean>) (code, loading, submitting) -> isCodeValid(code, loading, submitting));
        codeError = LiveDataCombiner.combinePairsLatest(codeValid, loading, (Function2<Boolean, String, String>) (valid, error) -> codeErrorFor(valid, error));
        submitEnabled = new NonNullLiveData(false);
    }

    private Boolean isCodeValid(String code, String error, Boolean isSubmittedBoolean) {
        // For example, code "" with submitting true gives true, and code "ABC" with loading ""
        // gives false. Code "ABC" with a non-blank error in loading and submitting true gives
        // true. With submitting false the result is false in every case.
        return ((StringsKt.isBlank(code) || !StringsKt.isBlank(error)) && isSubmittedBoolean.booleanValue());
    }

    // Falls back to the mandatory-field message when no server error is present
    private String codeErrorFor(Boolean valid, String error) {
        if (error == null) {
            error = resources.getString(ResourceIds.string.user_registration_promo_code_mandatory_field);
        }
        // A null or false flag yields null. Otherwise the server text is returned, or the
        // mandatory-field message while loading is still null, as when a blank code was submitted
        // and no request was ever sent.
        return !BooleanUtilsKt.booleanOrFalse(valid) ? null : error;
    }

    public final LiveData getCodeValid() {
        return codeValid;
    }

    public final Referral getReferral() {
        return referral;
    }

    public final NonNullLiveData getCode() {
        return code;
    }

    public final LiveData getCodeError() {
        return codeError;
    }

    public final MutableLiveData getLoading() {
        return loading;
    }

    public final NonNullLiveData getSubmitting() {
        return submitting;
    }

    public final NonNullLiveData getSubmitEnabled() {
        return submitEnabled;
    }

    /**
     * Used by the view model as the gate for sending the request. It checks only the current code,
     * not loading or submitting.
     */
    public final boolean hasCode() {
        return !StringsKt.isBlank((CharSequence)code.getValue());
    }
}
