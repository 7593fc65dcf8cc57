/*
 * Holds the email form state for a password reset screen, plus a consent flag. The email starts
 * from the fragment arguments, or "" when they hold none. It is combined with the submitting flag
 * into emailValid, which maps to a format-error message. It is also combined into submitEnabled.
 * Both derived values start false. emailValid turns true for a malformed email only once
 * submitting is set. submitEnabled is true for a well-formed email, or at any time before
 * submitting.
 */
package forgotpassword;

import app.base4.ViewModelState;
import app.data.observable.NonNullLiveData;
import app.consent.ConsentViewModel;
import app.util.LiveDataCombiner;
import app.util.StringUtilsKt;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import cz.telsatia.smilecarweb.design.l10n.ResourceIds;
import cz.telsatia.smilecarweb.ui.login.forgotpassword.ForgotPasswordFragmentArgs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ForgotPasswordFormState implements ViewModelState, ConsentViewModel {
    private final NonNullLiveData emailInput;
    private final LiveData emailErrorText;
    /**
     * Despite the name, true here means the format error should be shown; it feeds emailErrorText.
     */
    private final LiveData emailValid;
    private final LiveData submitEnabled;
    /**
     * Set true by the view model on submit; while false, no format error is flagged.
     */
    private final NonNullLiveData submitting;
    /**
     * Passed by the view model to showLoadingWhile as the loading flag for the submit call.
     */
    private final NonNullLiveData emailTouched;
    /**
     * Backs getConsent; it is a NonNullLiveData starting false.
     */
    private final MutableLiveData lifecycle;
    private final Resources resources;

    public ForgotPasswordFormState(Resources resources, ForgotPasswordFragmentArgs args) {
        this.resources = resources;
        String email = args.getEmail();
        // A null email argument becomes "" so the input value is never null.
        NonNullLiveData nonNullLiveData = new NonNullLiveData(email == null ? "" : email);
        this.emailInput = nonNullLiveData;
        this.submitting = new NonNullLiveData(false);
        this.emailValid = LiveDataCombiner.startWithValue(LiveDataCombiner.combinePairsLazy(nonNullLiveData, this.submitting, new Function2() {
            @Override
            public final Object invoke(Object email, Object submitting) {
                return Boolean.valueOf(ForgotPasswordFormState.isEmailValid((String) email, ((Boolean) submitting).booleanValue()));
            }
        }), false);
        // Maps true to the email-format message and false to null.
        this.emailErrorText = Transformations.map(this.emailValid, new Function1() {
            @Override
            public final Object invoke(Object visible) {
                return ForgotPasswordFormState.emailErrorMessage(ForgotPasswordFormState.this, ((Boolean) visible).booleanValue());
            }
        });
        this.emailTouched = new NonNullLiveData(false);
        // Before any submit this is true for any text; after a submit it is true only when isEmail
        // accepts the text.
        this.submitEnabled = LiveDataCombiner.startWithValue(LiveDataCombiner.combinePairsLazy(this.emailInput, this.submitting, new Function2() {
            @Override
            public final Object invoke(Object email, Object submitting) {
                return Boolean.valueOf(ForgotPasswordFormState.isEmailIncomplete((String) email, ((Boolean) submitting).booleanValue()));
            }
        }), false);
        this.lifecycle = new NonNullLiveData(false);
    }

    @Override
    public MutableLiveData getConsent() {
        return this.lifecycle;
    }

    public final NonNullLiveData getEmailInput() {
        return this.emailInput;
    }

    public final LiveData getEmailErrorText() {
        return this.emailErrorText;
    }

    public final LiveData getEmailValid() {
        return this.emailValid;
    }

    public final LiveData getSubmitEnabled() {
        return this.submitEnabled;
    }

    public final NonNullLiveData getSubmitting() {
        return this.submitting;
    }

    public final NonNullLiveData getEmailTouched() {
        return this.emailTouched;
    }

    private static final String emailErrorMessage(ForgotPasswordFormState state, boolean it) {
        // The message is looked up on every call, even when null is returned.
        String string = state.resources.getString(ResourceIds.string.global_error_email_format);
        if (it) {
            return string;
        }
        return null;
    }

    // True when the email is malformed and the form has been submitted.
    private static final boolean isEmailValid(String email, boolean submitting) {
        return !StringUtilsKt.isEmail(email) && submitting;
    }

    // True when the email is well-formed or the form has not been submitted yet.
    private static final boolean isEmailIncomplete(String email, boolean hasBeenSubmitted) {
        return StringUtilsKt.isEmail(email) || !hasBeenSubmitted;
    }
}
