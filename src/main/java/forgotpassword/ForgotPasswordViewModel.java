/*
 * Handles the password reset screen. Cancel and contact-support buttons push navigation events,
 * and submit sends the typed email through the consent API. Submit sets the submitting flag first,
 * then proceeds when submitEnabled reads true or has no value. The call's result becomes a success
 * event, or a failure event with the exception text; failures are also logged at debug level.
 */
package forgotpassword;

import app.account.ConsentApi;
import app.api.result.ResultCallbacks;
import app.base4.BaseViewModel;
import logging.Logger2.AppLogger;
import app.util.BooleanUtilsKt;
import app.util.ResultFlowKt;
import app.util.ThrowableUtils;

import cz.telsatia.smilecarweb.data.remote.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ForgotPasswordViewModel extends BaseViewModel {
    private final ForgotPasswordFormState formState;
    private final ConsentApi repository;

    public ForgotPasswordViewModel(ForgotPasswordFormState formState, ConsentApi repository) {
        this.formState = formState;
        this.repository = repository;
    }

    @Override
    public ForgotPasswordFormState getViewState() {
        return this.formState;
    }

    public final void onCancel() {
        pushState(CancelEvent.INSTANCE);
    }

    public final void onSubmitClicked() {
        // submitting is set before the check so the email format error can appear; the submit
        // proceeds when submitEnabled is true or still null, via booleanOrTrue.
        getViewState().getSubmitting().setValue(true);
        if (BooleanUtilsKt.booleanOrTrue((Boolean) getViewState().getSubmitEnabled().getValue())) {
            submitEmail();
        }
    }

    private final void submitEmail() {
        final ForgotPasswordViewModel forgotPasswordViewModel = this;
        // emailTouched, not submitting, is the flag handed to showLoadingWhile for this call, and
        // the email is sent exactly as typed, without trimming.
        collectFlow(ResultFlowKt.showLoadingWhile(this.repository.loadConsentStatus((String) getViewState().getEmailInput().getValue()), getViewState().getEmailTouched()), new Function1() {
            @Override
            public final Object invoke(Object callbacks) {
                return ForgotPasswordViewModel.bindSubmitCallbacks(forgotPasswordViewModel, (ResultCallbacks.Builder) callbacks);
            }
        });
    }

    private static final Unit bindSubmitCallbacks(final ForgotPasswordViewModel viewModel, ResultCallbacks.Builder callbacks) {
        callbacks.setOnSuccess(new Function1() {
            @Override
            public final Object invoke(Object result) {
                return ForgotPasswordViewModel.onSubmitSuccess(viewModel, (Result) result);
            }
        });
        callbacks.setOnError(new Function1() {
            @Override
            public final Object invoke(Object error) {
                return ForgotPasswordViewModel.onSubmitFailure(viewModel, (Throwable) error);
            }
        });
        return Unit.INSTANCE;
    }

    private static final Unit onSubmitSuccess(ForgotPasswordViewModel viewModel, Result it) {
        viewModel.pushState(SubmitSuccessEvent.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final Unit onSubmitFailure(ForgotPasswordViewModel viewModel, Throwable it) {
        // Logs the throwable's string form at debug level before pushing the failure event with
        // its message.
        AppLogger.INSTANCE.d(String.valueOf(it));
        viewModel.pushState(new SubmitFailureEvent(ThrowableUtils.messageOrEmpty(it)));
        return Unit.INSTANCE;
    }

    public final void onContactSupport() {
        pushState(ContactSupportEvent.INSTANCE);
    }
}
