/*
 * Maps each button on the certificate intro screen to one navigation effect via pushState, and
 * logs analytics tagged with the screen name addcar_certificate_intro. A view event is tracked on
 * every resume, so it repeats each time the screen comes back to the foreground. Back only
 * navigates and sends no event. Skip also records a continue-later event that carries the vehicle
 * hash.
 */
package registration.certificate;

import app.analytics.events.EventSink;
import app.analytics.events.ScreenEvent2;
import app.account.VehicleApi;
import app.base4.BaseViewModel;

import androidx.lifecycle.LifecycleOwner;

/** Presenter that routes the certificate intro screen actions to effects and analytics events. */
public final class CertificateIntroPresenter extends BaseViewModel {

    private final VehicleApi repository;
    private final EventSink eventBus;
    private final CertificateIntroArgs state;

    public final void onBackClicked() {
        pushState(NavigateBack.INSTANCE);
    }

    public final void onContinueClicked() {
        pushState(OpenPhotoFront.INSTANCE);
        eventBus.trackEvent(new ScreenEvent2.AddcarContinueBtn("addcar_certificate_intro"));
    }

    public final void onSkipClicked() {
        pushState(PopToChecklist.INSTANCE);
        sendIntroEvent();
    }

    public final void onHelpClicked() {
        pushState(OpenSupport.INSTANCE);
        eventBus.trackEvent(new ScreenEvent2.AddcarSupportBtn("addcar_certificate_intro"));
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        super.onResume(owner);
        eventBus.trackEvent(ScreenEvent2.AddcarCertificateView.INSTANCE);
    }

    /**
     * certificateId comes from the state and holds the vehicle hash taken from the screen
     * arguments, so the event identifies which car was deferred.
     */
    private final void sendIntroEvent() {
        eventBus.trackEvent(new ScreenEvent2.AddcarContinueLaterBtn("addcar_certificate_intro", getViewState().getCertificateId()));
    }

    @Override
    public CertificateIntroArgs getViewState() {
        return state;
    }

    public CertificateIntroPresenter(CertificateIntroArgs args, VehicleApi repository, EventSink eventBus) {
        this.repository = repository;
        this.eventBus = eventBus;
        state = args;
    }
}
