/*
 * Drives the welcome screen: button handlers record a ScreenEvent, set the matching loading flag
 * in the shared LoginState and push one-off events through pushState for the view to act on. For
 * Facebook the view receives the permissions in ShowItemsEvent, and the SDK reports back through
 * onSuccess, onCancel or onError. For Google the view receives the client in
 * LoginWithGoogleServiceEvent and passes the resulting task to handleGoogleResult. Both success
 * paths collect a Result flow from loginMapper and, when it carries a user, end in
 * finishOauthLogin, which chooses between registration and login success.
 */
package event.auth;

import app.account.GoogleSignInApi;
import app.account.NavigationApi;
import app.analytics.events.EventSink;
import app.analytics.events.ScreenEvent;
import app.base4.BaseViewModel;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.FacebookCallback;
import logging.Logger2.AppLogger;
import app.util.ResultFlowKt;
import app.util.ThrowableUtils;
import app.util.UserOauthDtoMapper;
import app.util.UserOauthHelper;

import android.content.res.Resources;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.FacebookException;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;

import cz.telsatia.smilecarweb.data.model.OauthData;
import cz.telsatia.smilecarweb.data.model.UserOauth;
import cz.telsatia.smilecarweb.data.model.UserOauthDto;
import cz.telsatia.smilecarweb.data.remote.Result;
import cz.telsatia.smilecarweb.data.remote.error.ErrorResponseKt;
import cz.telsatia.smilecarweb.design.l10n.R;
import cz.telsatia.smilecarweb.tools.constant.Constants;

import kotlin.Unit;

/**
 * Handles the social and guest login screen. It receives the Facebook outcome as a
 * FacebookCallback, and tracks the welcome view as a lifecycle observer.
 */
public final class LoginViewModel extends BaseViewModel implements FacebookCallback<LoginResult>, DefaultLifecycleObserver {

    /**
     * Returned by getViewState, so every loading flag set in this class lands on this one
     * instance.
     */
    private final LoginState loginState;
    private final NavigationApi sessionManager;
    private final GoogleSignInApi loginMapper;
    /**
     * The Facebook LoginManager; every Facebook failure path calls its logOut.
     */
    private final LoginManager navigator;
    private final GoogleSignInClient googleSignInClient;
    private final EventSink eventTracker;
    private final Resources resources;

    public LoginViewModel(LoginState loginState, NavigationApi sessionManager, GoogleSignInApi loginMapper, LoginManager navigator,
                          GoogleSignInClient googleSignInClient, EventSink eventTracker, Resources resources){
        this.loginState = loginState;
        this.sessionManager = sessionManager;
        this.loginMapper = loginMapper;
        this.navigator = navigator;
        this.googleSignInClient = googleSignInClient;
        this.eventTracker = eventTracker;
        this.resources = resources;
    }

    private void trackEvent(ScreenEvent screenEvent) {
        eventTracker.trackEvent(screenEvent);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        super.onResume(owner);
        // Every resume of the observed lifecycle records one WelcomeView event, so returning to
        // the screen counts again.
        trackEvent(ScreenEvent.WelcomeView.INSTANCE);
    }

    public final void startFacebookLogin(){
        // The flag is set before the view starts the SDK login; showLoginError is what sets it
        // back to false on failure or cancel.
        getViewState().getFacebookLoading().setValue(true);
        trackEvent(new ScreenEvent.WelcomeSocialsBtn(ScreenEvent.WelcomeSocialsBtn.SocialLoginType.FACEBOOK));
        pushState(new ShowItemsEvent(Constants.Login.Facebook.INSTANCE.getPermissions()));
    }

    public final void startGoogleLogin() {
        getViewState().getGoogleLoading().setValue(true);
        trackEvent(new ScreenEvent.WelcomeSocialsBtn(ScreenEvent.WelcomeSocialsBtn.SocialLoginType.GOOGLE));
        // The sign-in event is pushed only once signOut completes, whether it succeeded or failed,
        // because the listener never checks the task.
        googleSignInClient.signOut().addOnCompleteListener(task -> pushState(new LoginWithGoogleServiceEvent(googleSignInClient)));
    }

    public final void skipLogin() {
        // Navigation through sessionManager happens before the event is tracked and
        // NavigateToHomeEvent is pushed.
        sessionManager.navigateToHome();
        trackEvent(ScreenEvent.WelcomeGuestBtn.INSTANCE);
        pushState(NavigateToHomeEvent.INSTANCE);
    }

    public final void openRegistration() {
        trackEvent(ScreenEvent.WelcomeLogInBtn.INSTANCE);
        pushState(NavigateToLoginEvent.INSTANCE);
    }

    public final void onDismiss() {
        trackEvent(ScreenEvent.WelcomeEmailBtn.INSTANCE);
        pushState(NavigateToSignupEvent.INSTANCE);
    }

    public final void handleGoogleResult(Task<GoogleSignInAccount> task){
        // The sign-in flow is passed to showLoadingWhile with the Google loading flag, then
        // collected with the success and error handlers set below.
        collectFlow(
            ResultFlowKt.showLoadingWhile(
                loginMapper.handleSignInResult(task),
                getViewState().getGoogleLoading()
            ),
            builder -> {
                builder.setOnSuccess(result -> {
                    final OauthData data = (OauthData) ((Result) result).getSuccessData();
                    // Any missing step ends silently with no event pushed and no error shown: no
                    // success data, no user, or a user the mapper turns into null.
                    if (data != null) {
                        final UserOauthDto user = data.getUser();
                        if (user != null) {
                            final UserOauth u = UserOauthDtoMapper.toUserOauth(user);
                            if (u != null) {
                                finishOauthLogin(u, (Result) result);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                });
                builder.setOnError(error -> {
                    AppLogger.INSTANCE.error(String.valueOf(error));
                    pushState(new ShowErrorEvent(ThrowableUtils.messageOrEmpty(error)));
                    // A Google failure logs the error, shows its message and signs the Google
                    // client out.
                    googleSignInClient.signOut();
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
        );
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        // The Facebook SDK calls this with its LoginResult; loginMapper.signInWithParams builds
        // the flow from it, and the same success handling as the Google path applies.
        collectFlow(
            ResultFlowKt.showLoadingWhile(
                loginMapper.signInWithParams(loginResult),
                getViewState().getFacebookLoading()
            ),
            builder -> {
                builder.setOnSuccess(result -> {
                    final OauthData data = (OauthData) ((Result) result).getSuccessData();
                    if (data != null) {
                        final UserOauthDto user = data.getUser();
                        if (user != null) {
                            final UserOauth u = UserOauthDtoMapper.toUserOauth(user);
                            if (u != null) {
                                finishOauthLogin(u, (Result) result);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                });
                builder.setOnError(error -> {
                    AppLogger.INSTANCE.error(String.valueOf(error));
                    // Errors go through showLoginError, which also clears the Facebook loading
                    // flag and logs out of Facebook.
                    showLoginError(ThrowableUtils.messageOrEmpty(error));
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
        );
    }

    /**
     * The user is identified to the event sink before routing, whichever way it goes. Example: a
     * Result.Success whose blockers include a country or consents blocker pushes
     * NavigateToRegistrationEvent. A Success without one, or any non-Success result, pushes
     * LoginSuccessEvent.
     */
    private void finishOauthLogin(UserOauth userOauth, Result result) {
        eventTracker.identifyUser(UserOauthHelper.toUserSummary(userOauth));
        if (result instanceof Result.Success
                && ErrorResponseKt.getHasCountryOrConsentsBlocker(((Result.Success) result).getBlockers())) {
            pushState(NavigateToRegistrationEvent.INSTANCE);
        }
        else {
            pushState(LoginSuccessEvent.INSTANCE);
        }
    }

    @Override
    public void onCancel() {
        // Cancelling is shown to the user with the same Facebook failure message that onError
        // uses.
        AppLogger.INSTANCE.info("Facebook login is canceled");
        showLoginError(resources.getString(R.string.global_error_facebook_failure));
        getViewState().getFacebookLoading().setValue(false);
        navigator.logOut();
    }

    @Override
    public void onError(FacebookException error) {
        // Logs the exception's cause, not the exception itself.
        AppLogger.INSTANCE.error(error.getCause());
        showLoginError(resources.getString(R.string.global_error_facebook_failure));
    }

    /**
     * Shared by every Facebook failure path: it clears the Facebook loading flag first, then
     * pushes the error, then logs out of the Facebook LoginManager.
     */
    private void showLoginError(final String message) {
        getViewState().getFacebookLoading().setValue(false);
        pushState(new ShowErrorEvent(message));
        navigator.logOut();
    }

    @Override
    public LoginState getViewState() {
        return loginState;
    }
}
