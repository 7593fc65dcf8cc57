/*
 * ItemActions holds the loaded checklist and derives one done flag per step from it, and
 * ListActions fills it. The checklist is loaded on each resume, with the loading flag raised
 * meanwhile, and only when a car hash exists. The skip flag moves the screen on to the next step
 * once: at creation when there is no car, else after the first successful load. Buttons push
 * navigation events and track analytics.
 */
package registration.checklist

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.account.VehicleApi
import app.analytics.events.EventSink
import app.analytics.events.ScreenEvent2
import app.base4.BaseViewModel
import app.base4.ViewModelState
import app.data.observable.NonNullLiveData
import app.util.showLoadingWhile
import cz.telsatia.smilecarweb.data.model.VehicleRegistrationChecklist
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.ui.vehicleregistration.checklist.VehicleRegistrationChecklistFragmentArgs

/** The checklist screen as its layout's handler variable. */
interface ChecklistFragmentCallbacks

/** The car being registered (none before its basic info is saved) and the steps it has done. */
class ItemActions(args: VehicleRegistrationChecklistFragmentArgs) : ViewModelState {
    val vehicleHashCode: String? = args.vehicleHashCode
    val skipChecklist: Boolean = args.skipChecklist
    val loading = NonNullLiveData(false)
    val checklist = MutableLiveData<VehicleRegistrationChecklist?>(null)

    /**
     * Each flag is false while checklist is null: before a load, with no car, or when a loaded
     * result is not a checklist.
     */
    val aboutDone: LiveData<Boolean> = checklist.map { it?.about == true }
    val technicalCertificateDone: LiveData<Boolean> = checklist.map { it?.technicalCertificate == true }
    val priceListDone: LiveData<Boolean> = checklist.map { it?.priceListAndAccountNumber == true }
    val addressDone: LiveData<Boolean> = checklist.map { it?.address == true }
    val picturesDone: LiveData<Boolean> = checklist.map { it?.pictures == true }
    val allDone: LiveData<Boolean> = checklist.map { it?.isAllStepsCompleted == true }
}

/**
 * Loads the car's checklist (again on each return to the screen) and leads on to the next step
 * through the dispatcher; with skipChecklist it goes on at once.
 */
class ListActions(
    private val state: ItemActions,
    private val vehicleApi: VehicleApi,
    private val eventSink: EventSink,
) : BaseViewModel() {

    /** The screen's one-off events. */
    val checklistEvent: LiveData<*> get() = stateHolder

    /**
     * Cleared before each skip push, so the skip happens at most once per view model even though
     * loadChecklist runs on every resume.
     */
    private var skipPending = state.skipChecklist

    init {
        // With no car there is nothing to load, so the skip cannot wait for a checklist and moves
        // on at once with neither.
        if (state.vehicleHashCode == null && skipPending) {
            skipPending = false
            pushState(NavigateToNextStep(null, null))
        }
    }

    override fun getViewState(): ItemActions = state

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        eventSink.trackEvent(ScreenEvent2.AddcarChecklistView)
        loadChecklist()
    }

    private fun loadChecklist() {
        // Without a car hash nothing is loaded and checklist stays null.
        val hash = state.vehicleHashCode ?: return
        collectFlow(vehicleApi.getVehicleLocation(hash).showLoadingWhile(state.loading)) {
            onSuccess { result ->
                val checklist = (result as? Result<*>)?.successData as? VehicleRegistrationChecklist
                state.checklist.value = checklist
                if (skipPending) {
                    skipPending = false
                    pushState(NavigateToNextStep(checklist, hash))
                }
            }
            // Errors are ignored: checklist keeps its last value and a pending skip waits for a
            // later resume.
            onError { }
        }
    }

    fun onContinueClicked() {
        // Passes the checklist and hash as they stand, which may be null if loading has not
        // finished.
        pushState(NavigateToNextStep(state.checklist.value, state.vehicleHashCode))
        eventSink.trackEvent(ScreenEvent2.AddcarContinueBtn("addcar_checklist"))
    }

    fun onBackClicked() = pushState(NavigateBack)

    fun onCloseClicked() {
        pushState(CloseFlow)
        eventSink.trackEvent(ScreenEvent2.AddcarContinueLaterBtn("addcar_checklist", state.vehicleHashCode.orEmpty()))
    }

    fun onSupportClicked() {
        pushState(OpenSupport)
        eventSink.trackEvent(ScreenEvent2.AddcarSupportBtn("addcar_checklist"))
    }

    fun onHelpPhotosClicked() = pushState(OpenHelpPhotos)
}
