package verification

import androidx.lifecycle.LifecycleOwner
import app.account.ProfileUpdateApi
import app.analytics.events.EventSink
import app.analytics.events.ScreenEvent2
import app.base4.BaseViewModel
import app.base4.UiEvent
import app.base4.ViewModelState
import app.detail.DetailHandler
import app.detail.SecondaryViewModel
import cz.telsatia.smilecarweb.ui.vehicleregistration.verification.VerificationFragmentArgs

/** The car whose registration has just been finished. */
class VerificationState(args: VerificationFragmentArgs) : ViewModelState, SecondaryViewModel {
    val vehicleHash: String = args.vehicleHash
}

/** Leave the registration, back to where it was started. */
object CloseRegistration : UiEvent()

/**
 * The registration's last screen: the car is registered and will be checked; its button closes
 * the registration.
 */
class VerificationViewModel(
    private val state: VerificationState,
    private val eventSink: EventSink,
    private val profileRepository: ProfileUpdateApi,
) : BaseViewModel(), DetailHandler {

    override fun getViewState(): VerificationState = state

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        eventSink.trackEvent(ScreenEvent2.AddcarVictoryScreenView)
    }

    override fun onDetailClick() {
        // The profile is loaded again before leaving: a first car makes the user an owner, and the
        // main screen's tab bar follows the stored user.
        collectFlow(profileRepository.loadPreferences()) {
            onSuccess { pushState(CloseRegistration) }
            onError { pushState(CloseRegistration) }
        }
        eventSink.trackEvent(ScreenEvent2.AddcarContinueBtn("addcar_victory_screen"))
    }
}
