/*
 * Runs the login screen through onContinue, which marks the form as submitted. When formValid is
 * true or not yet set, it tracks the e-mail login button and sends the e-mail and password to the
 * repository, with passwordHolder shown as loading. On success the user DTO in the response is
 * mapped, the tracker identifies the user, and navigation goes to user registration when the
 * result carries a country or consents blocker, otherwise home. Errors are logged and shown
 * through ShowErrorEvent. The remaining handlers push back, cancel, signup or forgotten-password
 * events and track screen views.
 */
package event.navigation;

import app.account.ConsentApi;
import app.analytics.events.EventSink;
import app.analytics.events.ScreenEvent;
import app.base4.BaseViewModel;
import app.api.result.ResultCallbacks;
import app.util.BooleanUtilsKt;
import app.util.ResultFlowKt;
import app.util.StringUtilsKt;
import app.util.ThrowableUtils;
import app.util.UserOauthDtoMapper;
import app.util.UserOauthHelper;

import androidx.lifecycle.LifecycleOwner;

import cz.telsatia.smilecarweb.data.model.OauthData;
import cz.telsatia.smilecarweb.data.model.UserOauth;
import cz.telsatia.smilecarweb.data.model.UserOauthDto;
import cz.telsatia.smilecarweb.data.remote.Result;
import cz.telsatia.smilecarweb.data.remote.error.ErrorResponseKt;

import event.auth.NavigateToHomeEvent;
import event.auth.NavigateToSignupEvent;
import event.auth.ShowErrorEvent;

import logging.Logger2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OauthViewModel extends BaseViewModel {

    private final OauthUiState state;

    private final ConsentApi repository;

    private final EventSink tracker;

    public OauthViewModel(OauthUiState uiState, ConsentApi consentApi, EventSink eventSink) {
        super();
        state = uiState;
        repository = consentApi;
        tracker = eventSink;
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        super.onResume(owner);
        trackEvent(ScreenEvent.LoginView.INSTANCE);
    }

    public final void onBack() {
        pushState(NavigateBackEvent.INSTANCE);
    }

    public final void onCancel() {
        pushState(NavigateCancelEvent.INSTANCE);
    }

    public final void onContinue() {
        getViewState().getSubmitting().setValue(true);
        // booleanOrTrue treats a null formValid as valid, so a value that has not yet been emitted
        // does not block the request.
        if (BooleanUtilsKt.booleanOrTrue((Boolean)getViewState().getFormValid().getValue())) {
            trackEvent(new ScreenEvent.WelcomeSocialsBtn(ScreenEvent.WelcomeSocialsBtn.SocialLoginType.EMAIL));
            submitOauthRequest();
        }
    }

    public final void onRegister() {
        Object email = getViewState().getEmail().getValue();
        // Only text that passes isEmail is forwarded with the event; any other text becomes null.
        final String newInstance = StringUtilsKt.isEmail((String)email) ? (String)email : null;
        // This handler pushes a forgotten-password navigation event and tracks the
        // forgotten-password button.
        pushState(new NavigateToForgotPasswordEvent(newInstance));
        trackEvent(ScreenEvent.LoginForgottenPasswordBtn.INSTANCE);
    }

    public final void onNavigateRegistration() {
        pushState(NavigateToSignupEvent.INSTANCE);
    }

    private final void submitOauthRequest() {
        collectFlow(ResultFlowKt.showLoadingWhile(repository.loadConsentText((String)getViewState().getEmail().getValue(), (String)getViewState().getPassword().getValue()), getViewState().getPasswordHolder()), (Function1<ResultCallbacks.Builder, Unit>) builder -> {
            return observeOauthRequest(builder);
        });
    }

    private final Unit observeOauthRequest(final ResultCallbacks.Builder builder) {
        builder.setOnSuccess((Function1<Result, Unit>) result -> {
            return onOauthSuccess(result);
        });
        builder.setOnError((Function1<Throwable, Unit>) error -> {
            return onOauthError(error);
        });
        return Unit.INSTANCE;
    }

    /**
     * Each step of the chain stops on null without any event. No payload, no user DTO, or a mapper
     * returning null all end with no navigation and no message.
     */
    private final Unit onOauthSuccess(Result user) {
        Object successData = user.getSuccessData();
        if (successData != null) {
            Object user2 = ((OauthData)successData).getUser();
            if (user2 != null) {
                user2 = UserOauthDtoMapper.toUserOauth((UserOauthDto)user2);
                if (user2 != null) {
                    onOauthUserReceived((UserOauth)user2, user);
                }
            }
        }
        return Unit.INSTANCE;
    }

    private final Unit onOauthError(Throwable error) {
        // The throwable is logged first, then shown to the user as its message or an empty string.
        Logger2.AppLogger.d(String.valueOf(error));
        pushState(new ShowErrorEvent(ThrowableUtils.messageOrEmpty(error)));
        return Unit.INSTANCE;
    }

    private final void onOauthUserReceived(UserOauth userOauth, Result result) {
        EventSink tracker = this.tracker;
        // The user is identified with the tracker on every login that reaches this point,
        // whichever screen follows.
        tracker.identifyUser(UserOauthHelper.toUserSummary(userOauth));
        // Blockers are read only from a Result.Success. Any other Result type, or a success
        // without a country or consents blocker, navigates home.
        if ((result instanceof Result.Success) && ErrorResponseKt.getHasCountryOrConsentsBlocker(((Result.Success)result).getBlockers())) {
            pushState(NavigateToUserRegistrationEvent.INSTANCE);
        } else {
            pushState(NavigateToHomeEvent.INSTANCE);
        }
    }

    private final void trackEvent(ScreenEvent event) {
        tracker.track(event);
    }

    @Override
    public OauthUiState getViewState() {
        return state;
    }
}
