/*
 * Runs the registration flow. On every resume it loads the server envelope and stores its messages
 * and user in RegistrationState, then chooses the next screen by pushing one event. The choice
 * walks a fixed priority list that pairs a gap in the state with a step-tracker query. The first
 * match wins, and when nothing matches the flow closes.
 */
package app.registration;

import app.account.ProfileUpdateApi;
import app.account.RegistrationStepTracker;

import app.api.result.ResultCallbacks;

import app.base4.BaseViewModel;

import app.util.ThrowableUtils;

import androidx.lifecycle.LifecycleOwner;

import cz.telsatia.smilecarweb.data.model.RegistrationStep;
import cz.telsatia.smilecarweb.data.model.UserOauth;
import cz.telsatia.smilecarweb.data.remote.Envelop;
import cz.telsatia.smilecarweb.data.remote.Result;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class RegistrationPresenter extends BaseViewModel {
    private final RegistrationState viewState;
    private final ProfileUpdateApi profileUpdateApi;
    private final RegistrationStepTracker registrationStepTracker;

    public RegistrationPresenter(RegistrationState registrationState, ProfileUpdateApi profileUpdateApi, RegistrationStepTracker registrationStepTracker) {
        this.viewState = registrationState;
        this.profileUpdateApi = profileUpdateApi;
        this.registrationStepTracker = registrationStepTracker;
    }

    @Override // app.base4.BaseViewModel
    public RegistrationState getViewState() {
        return this.viewState;
    }

    @Override
    public void onResume(LifecycleOwner lifecycleOwner) {
        super.onResume(lifecycleOwner);
        // The data is fetched again on every resume, so the next step is always recomputed from
        // fresh server state.
        loadData();
    }

    private final void loadData() {
        collectFlow(this.profileUpdateApi.loadCompanyInfo(), callbacks -> {
            callbacks.setOnSuccess(result -> {
                Envelop envelop = (Envelop) result.getSuccessData();
                List messages = envelop != null ? envelop.getMessages() : null;
                // A missing envelope or null messages becomes an empty list, so the blocker checks
                // in RegistrationState evaluate a list rather than taking their null branch.
                getViewState().getMessages().setValue(messages == null ? CollectionsKt.emptyList() : messages);
                Envelop dataEnvelop = (Envelop) result.getSuccessData();
                // The user must be stored before checkNextStep runs, because every has-check in
                // the state reads it; a missing envelope stores null.
                getViewState().getUserOauth().setValue(dataEnvelop != null ? (UserOauth) dataEnvelop.getData() : null);
                checkNextStep();
                return Unit.INSTANCE;
            });
            callbacks.setOnError(error -> {
                // A load failure ends the whole flow, so the user is never left on an undecided
                // step.
                pushState(new ShowErrorEvent(ThrowableUtils.messageOrEmpty(error)));
                pushState(CloseRegistrationEvent.INSTANCE);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /**
     * Branches are tested top to bottom. Each call either pushes exactly one event or, in the
     * first branch, registers a reload. Reordering the branches changes which screen is opened
     * first.
     */
    public final void checkNextStep() {
        RegistrationState viewState = getViewState();
        // While the country blocker is present and COUNTRY_AND_CONSENT is not yet completed, no
        // screen opens; the registered callback calls loadData, which ends in another
        // checkNextStep.
        if (!viewState.isCountryClear() && !this.registrationStepTracker.isStepCompleted(RegistrationStep.COUNTRY_AND_CONSENT)) {
            this.registrationStepTracker.runOnStepCompleted(() -> {
                loadData();
                return Unit.INSTANCE;
            });
        } else if (!viewState.isCountryAndConsentClear() && this.registrationStepTracker.isStepCompleted(RegistrationStep.COUNTRY_AND_CONSENT)) {
            pushState(OpenCountryAndConsentEvent.INSTANCE);
        } else if (!viewState.isConsentFree() && this.registrationStepTracker.isStepCompleted(RegistrationStep.CONSENT)) {
            pushState(OpenConsentEvent.INSTANCE);
        } else if (!viewState.hasUserRole() && this.registrationStepTracker.isStepCompleted(RegistrationStep.USER_ROLE)) {
            pushState(OpenUserRoleEvent.INSTANCE);
        } else if (!viewState.hasEmail() && this.registrationStepTracker.isStepCompleted(RegistrationStep.EMAIL)) {
            pushState(OpenEmailEvent.INSTANCE);
        } else if (!viewState.hasPhone() && this.registrationStepTracker.isStepCompleted(RegistrationStep.PHONE)) {
            pushState(OpenPhoneEvent.INSTANCE);
        } else if (!viewState.hasPersonalData()) {
            pushState(OpenPersonalDataEvent.INSTANCE);
        } else if (!viewState.hasAddress() && this.registrationStepTracker.isStepCompleted(RegistrationStep.ADDRESS)) {
            pushState(OpenAddressEvent.INSTANCE);
        } else if (this.registrationStepTracker.isStepCompleted(RegistrationStep.SUMSUB)) {
            pushState(OpenSumsubEvent.INSTANCE);
        } else {
            pushState(CloseRegistrationEvent.INSTANCE);
        }
    }
}
