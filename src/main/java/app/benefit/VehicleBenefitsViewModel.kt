/*
 * Drives a vehicle benefits screen: on creation it loads the vehicle's benefits into a map keyed
 * by transaction code, lets the user flip availability locally, then submits the change and tracks
 * the save button. Both network calls follow one pattern: they show a loading flag while running
 * and report a failure as a message event.
 */
package app.benefit

import app.account.EventTrackingApi
import app.analytics.events.EventSink
import app.analytics.events.MycarsEvent as TrackedButton
import cz.telsatia.smilecarweb.data.remote.Result
import app.base4.BaseViewModel
import app.util.booleanOrFalse
import app.util.messageOrEmpty
import app.util.showLoadingWhile
import cz.telsatia.smilecarweb.data.model.MyVehicleBenefit
import timber.log.Timber

class VehicleBenefitsViewModel(
    private val dependencies: ListStateHandler,
    private val repository: EventTrackingApi,
    private val navigator: EventSink,
) : BaseViewModel() {

    /**
     * dependencies is assigned before this block runs, so viewState is usable when loading starts.
     */
    init {
        loadBenefits()
    }

    override fun getViewState(): ListStateHandler = dependencies

    private fun loadBenefits() {
        collectFlow((repository
            .trackEvent(viewState.vehicleId) as kotlinx.coroutines.flow.Flow<Result<List<MyVehicleBenefit>>>)
            .showLoadingWhile(viewState.loadingSource)) {
                onSuccess { result ->
                    // Index the benefits by their transaction code
                    val map = result.successData?.associate { it.transCode to it }

                    // Copied into a HashMap so that toggleBenefit can write entries into it.
                    viewState.benefits.value = HashMap(map ?: emptyMap())
                }

                onError {
                    Timber.e(it)
                    pushState(ShowMessageEvent(it.messageOrEmpty()))
                }
            }
    }

    private fun requestBenefitChange() {
        collectFlow((repository
            .trackEventWithParams(viewState.vehicleId, viewState.params) as kotlinx.coroutines.flow.Flow<Result<Any>>)
            .showLoadingWhile(viewState.submittingSource)) {
                onSuccess {
                    // After a successful save, the screen closes.
                    pushState(NavigateUpEvent)
                }

                onError {
                    Timber.e(it)
                    pushState(ShowMessageEvent(it.messageOrEmpty()))
                }
            }
    }

    fun toggleBenefit(benefit: MyVehicleBenefit) {
        viewState.benefits.let { map ->
            map.value = map.value?.apply {
                this[benefit.transCode] = benefit.copy(isAvailable = !benefit.isAvailable.booleanOrFalse)
            }
        }
    }

    fun onBenefitToggled() {
        requestBenefitChange()
        // Runs on every call, whatever the outcome of the request.
        dispatchNavigation(TrackedButton.MycarsBenefitsSaveBtn)
    }

    fun dispatchNavigation(button: TrackedButton) {
        navigator.track(button)
    }

    fun resetState() = pushState(NavigateUpEvent)
}
