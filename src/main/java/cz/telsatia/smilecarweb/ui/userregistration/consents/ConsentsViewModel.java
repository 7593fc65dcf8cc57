/*
 * Drives the consents step of registration: the constructor starts two flows that store the
 * registration status (as UserOauth) and the list of Consents into the shared
 * UserConsentsViewModel state. The user's toggles update the checked-consents map, and onContinue
 * sends a request built from that state through ConsentApi. On a successful send, the stored
 * registration status decides which approval state is pushed, while any load or send error pushes
 * ShowError with the error's message. Continue, skip and screen-resume events are reported through
 * the EventSink.
 */
package cz.telsatia.smilecarweb.ui.userregistration.consents;

import app.account.ConsentApi;
import app.account.ProfileUpdateApi;
import app.account.VehicleViewState;

import app.analytics.events.EventSink;
import app.analytics.events.ScreenEvent;

import app.api.result.ResultCallbacks;

import app.base4.BaseViewModel;

import app.util.BooleanUtilsKt;
import app.util.ResultFlowKt;
import app.util.ThrowableUtils;
import app.util.UserOauthHelper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

import cz.telsatia.smilecarweb.data.model.UserOauth;
import cz.telsatia.smilecarweb.data.model.request.ConsentsRequest;
import cz.telsatia.smilecarweb.data.remote.LogoutRepository;
import cz.telsatia.smilecarweb.data.remote.Result;
import cz.telsatia.smilecarweb.data.ui.ConsentItemUI;

import java.util.List;
import java.util.Map;

import cz.telsatia.smilecarweb.data.model.Consents;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConsentsViewModel extends BaseViewModel {

    private final UserConsentsViewModel state;

    private final ConsentApi consentsRepository;

    private final EventSink navigator;

    private final LogoutRepository logoutRepository;

    public ConsentsViewModel(
            UserConsentsViewModel stateModel,
            ConsentApi consentsRepository,
            ProfileUpdateApi profileRepository,
            VehicleViewState VehicleViewState,
            final EventSink navigator,
            LogoutRepository logoutRepository
    ) {
        this.state = stateModel;
        this.consentsRepository = consentsRepository;
        this.navigator = navigator;
        this.logoutRepository = logoutRepository;

        // The static callback helpers below take the view model as an explicit self argument, so
        // each lambda passes this captured reference in.
        ConsentsViewModel self = this;
        // Loads the registration status; the stored value is what onSendConsentsSuccess later
        // routes on.
        collectFlow(
                profileRepository.loadRegistrationStatus(),
                (Function1<ResultCallbacks.Builder, Unit>) builder -> observeCountries(self, builder)
        );

        // Loads the consent list that the screen state exposes through its consents source.
        collectFlow(
                VehicleViewState.getVehicleUpdates(),
                (Function1<ResultCallbacks.Builder, Unit>) builder -> observeConsents(self, builder)
        );
    }

    private void sendConsents(ConsentsRequest data) {
        ConsentsViewModel self = this;
        // The save flow is wrapped by showLoadingWhile together with the submitting flag, and its
        // result callbacks are attached by observeSendConsents.
        collectFlow(
                app.util.ResultFlowKt.showLoadingWhile(
                        consentsRepository.saveConsents(data),
                        getViewState().getSubmitting()
                ),
                (Function1<ResultCallbacks.Builder, Unit>) builder -> observeSendConsents(self, builder)
        );
    }

    private static Unit observeSendConsents(ConsentsViewModel self, ResultCallbacks.Builder builder) {
        builder.setOnSuccess((Function1<Result, Unit>) result -> onSendConsentsSuccess(self, result));
        builder.setOnError((Function1<Throwable, Unit>) e -> onSendConsentsError(self, e));
        return Unit.INSTANCE;
    }

    /**
     * The save result itself is unused; routing uses the status stored by the first flow. If that
     * status has not loaded yet (null), a successful send pushes no state.
     */
    private static Unit onSendConsentsSuccess(ConsentsViewModel self, Result ignored) {
        UserOauth registrationStatus = (UserOauth) self.getViewState().getUserOauthSource().getValue();
        if (registrationStatus != null) {
            self.routeByOauth(registrationStatus);
        }
        return Unit.INSTANCE;
    }

    private static Unit onSendConsentsError(ConsentsViewModel self, Throwable error) {
        self.pushState(new ShowError(
                ThrowableUtils.messageOrEmpty(error)
        ));
        return Unit.INSTANCE;
    }

    private static Unit observeCountries(ConsentsViewModel self, ResultCallbacks.Builder builder) {
        builder.setOnSuccess((Function1<Result, Unit>) result -> onCountriesLoaded(self, result));
        builder.setOnError((Function1<Throwable, Unit>) e -> onCountriesError(self, e));
        return Unit.INSTANCE;
    }

    private static Unit observeConsents(ConsentsViewModel self, ResultCallbacks.Builder builder) {
        builder.setOnSuccess((Function1<Result, Unit>) result -> onConsentsLoaded(self, result));
        builder.setOnError((Function1<Throwable, Unit>) error -> onConsentsError(self, error));
        return Unit.INSTANCE;
    }

    private static Unit onCountriesLoaded(ConsentsViewModel self, Result result) {
        // The success data is cast to UserOauth, so a different payload type fails here with
        // ClassCastException. setValue, unlike postValue, must be called on the main thread.
        self.getViewState().getUserOauthSource().setValue((UserOauth) result.getSuccessData());
        return Unit.INSTANCE;
    }

    private static Unit onCountriesError(ConsentsViewModel self, Throwable error) {
        self.pushState(new ShowError(
                ThrowableUtils.messageOrEmpty(error)
        ));
        return Unit.INSTANCE;

    }

    private static Unit onConsentsLoaded(ConsentsViewModel self, Result result) {
        // Unchecked cast: the payload is stored as a List of Consents without checking its element
        // type.
        self.getViewState().getConsentsSource().setValue((List<Consents>) result.getSuccessData());
        return Unit.INSTANCE;
    }

    private static Unit onConsentsError(ConsentsViewModel self, Throwable error) {
        self.pushState(new ShowError(
                ThrowableUtils.messageOrEmpty(error)
        ));
        return Unit.INSTANCE;
    }

    /**
     * An approved status pushes OauthApproved; every other status, as judged by UserOauthHelper,
     * pushes OauthNotApproved.
     */
    private void routeByOauth(UserOauth oauth) {
        if (UserOauthHelper.isApproved(oauth)) {
            pushState(OauthApproved.INSTANCE);
        } else {
            pushState(OauthNotApproved.INSTANCE);
        }
    }

    /**
     * Toggle a consent item's checked state.
     * Flips the item's entry in the checked-consents map and re-emits the map.
     */
    public void toggleConsent(ConsentItemUI item) {
        MutableLiveData checkedConsents = getViewState().getCheckedConsents();
        Map value = (Map) checkedConsents.getValue();
        // The new flag comes from the item's own checked state, not from the map; for example, an
        // item with checked true stores false. The same map instance is modified and then
        // re-posted so observers are notified.
        boolean newState = !item.getChecked();
        value.put(item.getConsent(), newState);
        checkedConsents.postValue(value);
    }

    /**
     * Called when "Continue" is tapped. Shows mandatory-consent errors, sends
     * the consents if the form can be submitted and reports the tap.
     */
    public void onContinue() {
        UserConsentsViewModel state = getViewState();
        // Set before the check, so missing mandatory consents are marked in both branches.
        state.getShowMandatoryError().setValue(true);

        if (BooleanUtilsKt.booleanOrTrue(state.isSubmittable())) {
            sendConsents(state.buildRequest());
        } else {
            pushState(ConsentsIncomplete.INSTANCE);
        }

        // Tracked after either branch, so the tap is reported whether or not the consents were
        // sent.
        navigator.trackEvent(new ScreenEvent.SignupContinueBtn(ScreenEvent.SignupPage.SIGNUP_COUNTRY));
    }

    public void onSkip() {
        pushState(SkipRequested.INSTANCE);
        navigator.trackEvent(new ScreenEvent.SignupSupportBtn(ScreenEvent.SignupPage.SIGNUP_COUNTRY));
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        super.onResume(owner);
        navigator.trackEvent(ScreenEvent.SignupCountryView.INSTANCE);
    }

    @Override
    public UserConsentsViewModel getViewState() {
        return state;
    }

    public void logout() {
        // User data is cleared before the restart, so the restarted app starts without the stored
        // user data.
        logoutRepository.clearAllUserData();
        logoutRepository.restartApp();
    }
}
