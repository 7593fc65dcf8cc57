/*
 * Runs email sign-up. onSignUpClicked marks the form as submitted and, if the form's submitEnabled
 * value allows it, sends the current email and password through signInWithToken, with enabledFlag
 * handed to showLoadingWhile. A successful result is mapped from OauthData to UserOauth, and
 * handleOauthResult routes it to a failure, success or complete event after updating analytics. An
 * error becomes SignUpTermsEvent when the API reports the username or email as already used, and
 * SignUpErrorEvent otherwise. The remaining handlers push navigation events, and onResume logs the
 * signup screen view.
 */
package signup;

import app.account.GoogleSignInApi;

import app.analytics.events.AnalyticsEventLogger;
import app.analytics.events.EventSink;
import app.analytics.events.ScreenEvent;

import app.api.result.ResultCallbacks;

import app.base4.BaseViewModel;

import app.util.BooleanUtilsKt;
import app.util.ResultFlowKt;
import app.util.ThrowableUtils;
import app.util.UserOauthDtoMapper;
import app.util.UserOauthHelper;

import androidx.lifecycle.LifecycleOwner;

import cz.telsatia.smilecarweb.data.model.OauthData;
import cz.telsatia.smilecarweb.data.model.UserOauth;
import cz.telsatia.smilecarweb.data.model.UserOauthDto;
import cz.telsatia.smilecarweb.data.remote.Result;
import cz.telsatia.smilecarweb.data.remote.error.ApiMessage;
import cz.telsatia.smilecarweb.data.remote.error.Blocker;
import cz.telsatia.smilecarweb.data.remote.error.ErrorResponseKt;
import cz.telsatia.smilecarweb.data.remote.exception.ApiException;

import java.util.Collection;
import java.util.List;

import logging.Logger2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class SignUpPresenter extends BaseViewModel {

    @NotNull
    private final RegistrationFormViewModel formState;

    @NotNull
    private final GoogleSignInApi signUpUseCase;

    @NotNull
    private final EventSink analytics;

    public SignUpPresenter(
        @NotNull RegistrationFormViewModel formState,
        @NotNull GoogleSignInApi signUpUseCase,
        @NotNull EventSink analytics
    ) {
        this.formState = formState;
        this.signUpUseCase = signUpUseCase;
        this.analytics = analytics;
    }

    /**
     * Each value's text becomes the argument of CompleteRegistrationEvent. EMAIL is the value
     * passed in submitSignUp.
     */
    private enum SignUpMethod {
        EMAIL("E-mail"),
        GOOGLE("Google"),
        FACEBOOK("Facebook");

        @NotNull
        private final String value;

        private SignUpMethod(String value) {
            this.value = value;
        }

        @NotNull
        public final String getValue() {
            return this.value;
        }
    }

    /**
     * Analytics are updated before any branching, so the user is identified and the registration
     * is tracked even when a failure event follows.
     */
    private final void handleOauthResult(@NotNull UserOauth oauth, Result result, SignUpMethod method) {
        analytics.identifyUser(UserOauthHelper.toUserSummary(oauth));
        analytics.identifyUser(UserOauthHelper.toUserSummary(oauth));
        analytics.trackEvent(new AnalyticsEventLogger.Event.CompleteRegistrationEvent(method.getValue()));
        if (result instanceof Result.Success) {
            List blockers = ((Result.Success) result).getBlockers();
            // A success that carries a country or consents blocker ends with SignUpFailureEvent
            // and returns early, whatever the user's approval state.
            if (Boolean.valueOf(ErrorResponseKt.getHasCountryOrConsentsBlocker(blockers)).booleanValue()) {
                this.pushState(SignUpFailureEvent.INSTANCE);
                return;
            }
        }

        // Without such a blocker, an approved user gets SignUpSuccessEvent and any other user gets
        // SignUpCompleteEvent.
        if (Boolean.valueOf(UserOauthHelper.isApproved(oauth)).booleanValue()) {
            this.pushState(SignUpSuccessEvent.INSTANCE);
        } else {
            this.pushState(SignUpCompleteEvent.INSTANCE);
        }
    }

    /**
     * Email and password are read once, at call time. Changes made while the request runs are not
     * sent.
     */
    private final void submitSignUp() {
        this.collectFlow(
            ResultFlowKt.showLoadingWhile(
                this.signUpUseCase.signInWithToken(
                    (String) this.getViewState().getEmail().getValue(),
                    (String) this.getViewState().getPassword().getValue()
                ),
                this.getViewState().getEnabledFlag()
            ),
            (Function1<ResultCallbacks.Builder, Unit>) (
            (Function1<ResultCallbacks.Builder, Unit>) (builder) -> {
                builder.setOnSuccess((Function1<Result, Unit>) (
                    (Function1<Result, Unit>) (result) -> {
                        OauthData data = (OauthData) result.getSuccessData();
                        // Each step can stop the flow. If there is no data, no user DTO, or the
                        // mapper returns null, the callback ends without pushing any event.
                        if (data != null) {
                            UserOauthDto user = data.getUser();
                            if (user != null) {
                                UserOauth oauth = UserOauthDtoMapper.toUserOauth(user);
                                if (oauth != null) {
                                    this.handleOauthResult(oauth, result, SignUpMethod.EMAIL);
                                }
                            }
                        }

                        return Unit.INSTANCE;
                    }
                ));
                builder.setOnError((Function1<Throwable, Unit>) (
                    (Function1<Throwable, Unit>) (it) -> {
                        // The error is logged at debug level before it is classified.
                        Logger2.AppLogger.d(String.valueOf(it));
                        if (it instanceof ApiException) {
                            Iterable<ApiMessage> blockers = (Iterable<ApiMessage>) ((ApiException) it).getBlockers();
                            // Username or e-mail is already taken
                            boolean alreadyUsed = false;
                            // An empty Collection skips the scan. Any other Iterable is scanned.
                            if (!(blockers instanceof Collection) || !((Collection<?>) blockers).isEmpty()) {
                                for (ApiMessage message : blockers) {
                                    // One message whose blocker is USERNAME_IS_ALREADY_USED or
                                    // EMAIL_IS_ALREADY_USED is enough to stop the scan.
                                    if (CollectionsKt.listOf(new Blocker[]{Blocker.USERNAME_IS_ALREADY_USED, Blocker.EMAIL_IS_ALREADY_USED}).contains(ErrorResponseKt.getBlocker(message))) {
                                        alreadyUsed = true;
                                        break;
                                    }
                                }
                            }

                            if (alreadyUsed) {
                                this.pushState(SignUpTermsEvent.INSTANCE);
                                return Unit.INSTANCE;
                            }
                        }

                        // Reached for errors that are not ApiException, and for API errors with
                        // neither already-used blocker.
                        this.pushState(new SignUpErrorEvent(ThrowableUtils.messageOrEmpty(it)));
                        return Unit.INSTANCE;
                    }
                ));
                return Unit.INSTANCE;
            }
        ));
    }

    private final void sendEvent(ScreenEvent event) {
        analytics.trackEvent(event);
    }

    @Override
    @NotNull
    public RegistrationFormViewModel getViewState() {
        return this.formState;
    }

    public final void onBackClicked() {
        this.pushState(SignUpCloseEvent.INSTANCE);
    }

    public final void onSignUpClicked() {
        // Setting submitted first switches the error flags and submitEnabled out of their
        // pre-submit state. submitEnabled is then read through booleanOrTrue to decide whether the
        // request goes out.
        this.getViewState().getSubmitted().setValue(true);
        if (Boolean.valueOf(BooleanUtilsKt.booleanOrTrue((Boolean) this.getViewState().getSubmitEnabled().getValue())).booleanValue()) {
            this.submitSignUp();
        }
    }

    @Override
    public void onResume(@NotNull LifecycleOwner owner) {
        super.onResume(owner);
        // Sent after the base onResume, so the view event is tracked on every resume.
        this.sendEvent(ScreenEvent.SignupView.INSTANCE);
    }

    public final void onSignInClicked() {
        this.pushState(SignUpSupportEvent.INSTANCE);
    }

    public final void onTermsClicked() {
        this.pushState(SignUpLoginEvent.INSTANCE);
    }
}
