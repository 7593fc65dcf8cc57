/*
 * Drives the signup e-mail verification screen over a ProfileUpdateApi, writing account data into
 * EmailVerificationViewModel and pushing one-shot states for the view. Construction starts a
 * documents load that fills oauthLiveData, watches the derived verified stream to push
 * VerifiedState, and runs the code verification when the screen arguments carry a code. Each
 * resume and each retry reload preferences into the same oauthLiveData under the verifyAction
 * flag. The code verification and onStartClicked's profile-status call share the resendAction flag
 * and can end in ErrorMessageState. Most click handlers and every resume report analytics through
 * the EventSink.
 */
package ui.signup.emailverification;

import app.account.ProfileUpdateApi;
import app.analytics.events.EventSink;
import app.analytics.events.ScreenEvent;
import app.api.result.ResultCallbacks;
import app.base4.BaseViewModel;
import app.util.BooleanUtilsKt;
import app.util.LiveDataCombiner;
import app.util.ResultFlowKt;
import app.util.ThrowableUtils;

import android.content.res.Resources;

import androidx.lifecycle.LifecycleOwner;

import cz.telsatia.smilecarweb.data.model.UserOauth;
import cz.telsatia.smilecarweb.data.remote.Result;
import cz.telsatia.smilecarweb.design.l10n.ResourceIds;

import logging.Logger2.AppLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmailVerificationPresenter extends BaseViewModel {

    private final EmailVerificationViewModel viewModel;

    private final ProfileUpdateApi repository;

    private final Resources resources;

    /**
     * Used here only for trackEvent calls.
     */
    private final EventSink navigator;

    public EmailVerificationPresenter(
            EmailVerificationViewModel viewModel,
            ProfileUpdateApi repository,
            Resources resources,
            EventSink navigator) {

        this.viewModel = viewModel;
        this.repository = repository;
        this.resources = resources;
        this.navigator = navigator;

        // Runs once at construction; only success is bound, and each UserOauth it yields feeds the
        // email and verified streams.
        collectFlow(repository.loadDocuments(), this::bindOauthLoad);

        // The verified stream starts at false, so VerifiedState is pushed only after a loaded
        // UserOauth marks the e-mail verified.
        observeDirect(getViewState().getVerifiedLiveData(), (Function1<Boolean, Unit>) verified -> {
            if (verified) {
                pushState(VerifiedState.INSTANCE);
            }
            return Unit.INSTANCE;
        });

        // A code in the screen arguments triggers verification once per presenter; without one,
        // only the load calls run.
        String code = getViewState().getHost().getCode();
        if (code != null) {
            loadVerification(code);
        }
    }

    @Override
    public EmailVerificationViewModel getViewState() {
        return viewModel;
    }

    /**
     * This and the next three handlers push a state for the view and track an event, without
     * waiting on any network call.
     */
    public final void onSignupEmailClicked() {
        pushState(ErrorState.INSTANCE);
        navigator.trackEvent(new ScreenEvent.SignupSaveAndContinueLater(ScreenEvent.SignupPage.SIGNUP_EMAIL));
    }

    public final void onContinueClicked() {
        pushState(ContinueState.INSTANCE);
        navigator.trackEvent(ScreenEvent.SignupEmailEditBtn.INSTANCE);
    }

    public final void onBackClicked() {
        pushState(BackState.INSTANCE);
        navigator.trackEvent(ScreenEvent.SignupOpenEmailBtn.INSTANCE);
    }

    /**
     * Repeats the onResume preference load, showing progress through verifyAction.
     */
    public final void onRetryClicked() {
        loadOauth();
    }

    public final void onChangeEmailClicked() {
        pushState(ChangeEmailState.INSTANCE);
        navigator.trackEvent(new ScreenEvent.SignupSupportBtn(ScreenEvent.SignupPage.SIGNUP_EMAIL));
    }

    public final void onStartClicked() {
        navigator.trackEvent(new ScreenEvent.SignupVerifyEmailResendBtn(ScreenEvent.SignupVerifyEmailResendBtn.ResendEmailScreen.SIGNUP_EMAIL));
        // resendAction shows loading while loadProfileStatus runs; success pushes LoadedState,
        // failure pushes ErrorMessageState.
        collectFlow(ResultFlowKt.showLoadingWhile(repository.loadProfileStatus(), getViewState().getResendAction()), bindResult -> bindUserOauthCall(this, bindResult));
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        super.onResume(owner);

        // Every resume refetches, so a verification flag changed meanwhile reaches
        // verifiedLiveData once the screen returns.
        navigator.trackEvent(new ScreenEvent.SignupVerifyEmailView("start"));
        loadOauth();
    }

    /**
     * Uses LiveData.setValue, which must run on the main thread.
     */
    private static final Unit saveOauth(EmailVerificationPresenter presenter, UserOauth it) {
        presenter.getViewState().getOauthLiveData().setValue(it);
        return Unit.INSTANCE;
    }

    /**
     * A successful verification changes nothing directly; VerifiedState only follows from a later
     * UserOauth with a verified e-mail.
     */
    private static final Unit onVerificationResultSuccess(Result it) {
        return Unit.INSTANCE;
    }

    /**
     * Nulling the local builder only skips the reporting below; callbacks already registered stay
     * as they are. Example: with verified true only the log line runs; when booleanOrFalse yields
     * false, SignupEmailExpired is tracked and the localized error is shown.
     */
    private static final Unit onVerificationResultError(ResultCallbacks.Builder callbacks, EmailVerificationPresenter presenter, Throwable e) {
        AppLogger.INSTANCE.error(e);
        // The error is only reported while the e-mail is not verified yet
        if (BooleanUtilsKt.booleanOrFalse(presenter.getViewState().getVerifiedLiveData().getValue())) {
            callbacks = null;
        }
        if (callbacks != null) {
            presenter.navigator.trackEvent(new ScreenEvent.SignupEmailExpired(ThrowableUtils.messageOrEmpty(e)));
            presenter.pushState(new ErrorMessageState(presenter.resources.getString(ResourceIds.string.msg_verify_email_error)));
        }
        return Unit.INSTANCE;
    }

    private void loadVerification(final String code) {
        // Shares resendAction with onStartClicked, so both calls drive the same progress
        // indicator.
        collectFlow(ResultFlowKt.showLoadingWhile(repository.deleteProfileField(code), getViewState().getResendAction()), this::bindVerificationCall);
    }

    private Unit bindVerificationCall(ResultCallbacks.Builder bindResult) {
        bindResult.setOnSuccess((Function1<Result, Unit>) EmailVerificationPresenter::onVerificationResultSuccess);
        bindResult.setOnError((Function1<Throwable, Unit>) e -> onVerificationResultError(bindResult, EmailVerificationPresenter.this, e));
        return Unit.INSTANCE;
    }

    /**
     * No error callback is set for the documents load.
     */
    private Unit bindOauthLoad(ResultCallbacks.Builder bindResult) {
        bindResult.setOnSuccess((Function1<UserOauth, Unit>) it -> saveOauth(EmailVerificationPresenter.this, it));
        return Unit.INSTANCE;
    }

    /**
     * Static with an explicit presenter, called from onStartClicked's lambda.
     */
    private static final Unit bindUserOauthCall(EmailVerificationPresenter presenter, ResultCallbacks.Builder bindResult) {
        bindResult.setOnSuccess((Function1<Result, Unit>) it -> onOauthResultSuccess(presenter, it));
        bindResult.setOnError((Function1<Throwable, Unit>) it -> onOauthResultError(presenter, it));
        return Unit.INSTANCE;
    }

    private static final Unit onOauthResultSuccess(EmailVerificationPresenter presenter, Result it) {
        presenter.pushState(LoadedState.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Unlike the verification error, this logs at debug level and shows the throwable's own
     * message, possibly empty.
     */
    private static final Unit onOauthResultError(EmailVerificationPresenter presenter, Throwable it) {
        AppLogger.INSTANCE.debug(String.valueOf(it));
        presenter.pushState(new ErrorMessageState(ThrowableUtils.messageOrEmpty(it)));
        return Unit.INSTANCE;
    }

    private void loadOauth() {
        collectFlow(ResultFlowKt.showLoadingWhile(repository.loadPreferences(), getViewState().getVerifyAction()), this::bindResendCall);
    }

    private Unit bindResendCall(ResultCallbacks.Builder bindResult) {
        bindResult.setOnSuccess((Function1<Result, Unit>) it -> {
            // The success payload must be a UserOauth for this cast to succeed; errors below are
            // only logged, with no state pushed.
            LiveDataCombiner.setMutableValue(getViewState().getOauthLiveData(), (UserOauth) it.getSuccessData());
            return Unit.INSTANCE;
        });
        bindResult.setOnError((Function1<Throwable, Unit>) e -> {
            AppLogger.INSTANCE.debug(String.valueOf(e));
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
