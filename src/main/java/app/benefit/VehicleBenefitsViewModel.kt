package app.benefit

import app.account.EventTrackingApi
import app.analytics.events.EventSink
import app.analytics.events.TrackedButton
import app.base4.BaseViewModel
import app.util.booleanOrFalse
import app.util.messageOrEmpty
import app.util.showLoadingWhile
import cz.telsatia.smilecarweb.data.model.MyVehicleBenefit
import timber.log.Timber

class VehicleBenefitsViewModel(
    private val dependencies: VehicleBenefitsViewState,
    private val repository: EventTrackingApi,
    private val navigator: EventSink,
) : BaseViewModel() {

    init {
        // Benefits start loading as soon as the view model is created.
        loadBenefits()
    }

    override val viewState: VehicleBenefitsViewState
        get() = dependencies

    private fun loadBenefits() {
        repository
            .trackEvent(viewState.vehicleId())
            .showLoadingWhile(viewState.loading())
            .subscribeFlow {
                onSuccess {
                    // Index the benefits by their transaction code
                    val map = successData?.associate { it.transCode to it }

                    // Copied into a HashMap so toggleBenefit can replace entries; null data
                    // becomes an empty map.
                    viewState.benefits().value = HashMap(map ?: emptyMap())
                }

                onClientError {
                    Timber.e(it)
                    pushState(ErrorState(it.messageOrEmpty()))
                }
            }
    }

    private fun requestBenefitChange() {
        repository
            .trackEventWithParams(viewState.vehicleId(), viewState.params())
            .showLoadingWhile(viewState.changeLoading())
            .subscribeFlow {
                onSuccess {
                    // After a successful save, ResetState is pushed.
                    pushState(ResetState)
                }

                onClientError {
                    Timber.e(it)
                    pushState(ErrorState(it.messageOrEmpty()))
                }
            }
    }

    fun toggleBenefit(benefit: MyVehicleBenefit) {
        viewState.benefits().let { map ->
            map.value = map.value?.apply {
                // A null isAvailable counts as false, so the first toggle makes it true.
                this[benefit.transCode] = benefit.copy(isAvailable = !benefit.isAvailable.booleanOrFalse)
            }
        }
    }

    fun onBenefitToggled() {
        requestBenefitChange()
        // Tracking fires at once and does not wait for the save to finish.
        dispatchNavigation(TrackedButton.MycarsBenefitsSaveBtn)
    }

    fun dispatchNavigation(button: TrackedButton) {
        navigator.navigate(button)
    }

    fun resetState() = pushState(ResetState)
}
