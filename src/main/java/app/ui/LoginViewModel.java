/*
 * View model for a form that sends the entered value through the profile repository. On submit it
 * marks the form as submitted and does nothing more unless the form is valid. It then either sends
 * a request or navigates home. The loading state stays active while the request's flow runs.
 * Success navigates home, and a failure is logged and emitted as a ShowError state through
 * pushState.
 */
package app.ui;

import app.account.ProfileUpdateApi;
import app.api.result.ResultCallbacks;
import app.base4.BaseViewModel;
import app.logger.Logger2;
import app.util.ResultFlowKt;
import app.util.ThrowableUtils;

import cz.telsatia.smilecarweb.data.remote.Result;

import kotlin.Unit;

public final class LoginViewModel extends BaseViewModel {
    private final EmailViewModel state;
    private final ProfileUpdateApi repository;

    public LoginViewModel(EmailViewModel state, ProfileUpdateApi repository) {
        super();
        this.state = state;
        this.repository = repository;
    }

    @Override
    public EmailViewModel getViewState() {
        return state;
    }

    /**
     * Sets the submitted flag before the validity check, so it is true even when the submission
     * goes no further.
     */
    public final void onSubmit() {
        state.getSubmitted().setValue(Boolean.TRUE);
        if (state.isValid()) {
            // When the form is valid but the email check fails, no request is sent and the view
            // goes straight home.
            if (state.isEmailValid()) {
                login((String) state.getEmail().getValue());
            } else {
                navigateHome();
            }
        }
    }

    public final void navigateHome() {
        pushState(NavigateHome.INSTANCE);
    }

    public final void navigateToRegister() {
        pushState(NavigateToRegister.INSTANCE);
    }

    private final void login(String phonenumber) {
        final LoginViewModel loginViewModel = this;
        // showLoadingWhile ties the request flow to the view's loading state. The lambda registers
        // the success and error handlers on the callbacks builder.
        collectFlow(ResultFlowKt.showLoadingWhile(repository.updateProfilePhone(phonenumber), getViewState().getLoadingState()), (builder) -> onLoginResult(loginViewModel, builder));
    }

    private static final Unit onLoginResult(LoginViewModel loginViewModel, ResultCallbacks.Builder builder) {
        builder.setOnSuccess((result) -> onLoginSuccess(loginViewModel, result));
        builder.setOnError((error) -> onLoginError(loginViewModel, error));
        return Unit.INSTANCE;
    }

    private static final Unit onLoginSuccess(LoginViewModel loginViewModel, Result it) {
        loginViewModel.navigateHome();
        return Unit.INSTANCE;
    }

    private static final Unit onLoginError(LoginViewModel loginViewModel, Throwable throwable) {
        Logger2.AppLogger.onDebug(String.valueOf(throwable));
        // Logs the throwable's string form at debug level, then emits its message, or an empty
        // string, as the error state.
        loginViewModel.pushState(new ShowError(ThrowableUtils.messageOrEmpty(throwable)));
        return Unit.INSTANCE;
    }
}
