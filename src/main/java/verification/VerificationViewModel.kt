package verification

import androidx.lifecycle.LifecycleOwner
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
) : BaseViewModel(), DetailHandler {

    override fun getViewState(): VerificationState = state

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        eventSink.trackEvent(ScreenEvent2.AddcarVictoryScreenView)
    }

    override fun onDetailClick() {
        pushState(CloseRegistration)
        eventSink.trackEvent(ScreenEvent2.AddcarContinueBtn("addcar_victory_screen"))
    }
}
