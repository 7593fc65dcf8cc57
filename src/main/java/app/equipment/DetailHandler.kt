/*
 * Drives the car-equipment screen. On creation it loads the car's equipment into the CarsViewModel
 * state as a map keyed by trans code; taps toggle entries in that map, and saving sends the whole
 * map back as trans-code-to-availability pairs. Loading and saving each set their own flag in the
 * state while running. Both report failure as a ShowMessageEffect, while a successful save or a
 * back tap pushes CloseEvent.
 */
package app.equipment

import app.account.AnalyticsApi
import app.analytics.EventData
import app.analytics.events.EventSink
import app.analytics.events.MycarsEvent
import app.base4.BaseViewModel
import app.util.messageOrEmpty
import app.util.showLoadingWhile
import cz.telsatia.smilecarweb.data.model.EquipmentWithAvailability
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.data.ui.EquipmentItem
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

/**
 * The car's equipment: loads which items the car has, toggles them and saves the choice.
 */
class DetailHandler(
    private val state: CarsViewModel,
    private val repository: AnalyticsApi,
    private val navigator: EventSink,
) : BaseViewModel() {

    /**
     * Loading starts in the constructor, so the state begins filling as soon as the view model
     * exists.
     */
    init {
        loadEquipment()
    }

    override fun getViewState(): CarsViewModel = state

    private fun loadEquipment() {
        @Suppress("UNCHECKED_CAST")
        val equipment = repository.sendAnalyticsEvent(state.vehicleId) as Flow<Result<List<EquipmentWithAvailability>>>
        collectFlow(equipment.showLoadingWhile(state.isValid)) {
            // A null list gives an empty map, and a duplicate trans code keeps the last item. For
            // example, [X available, Y not] gives {X: true, Y: false}, in list order.
            onSuccess { result ->
                state.items().value = LinkedHashMap(
                    result.successData.orEmpty().associate { it.equipment.transCode to EquipmentItem(it.equipment, it.isAvailable) }
                )
            }
            onError {
                Timber.e(it)
                pushState(ShowMessageEffect(it.messageOrEmpty()))
            }
        }
    }

    /** A tap on an item turns it on or off. */
    fun selectEquipment(item: EquipmentItem) {
        // Taps are ignored until a load has succeeded.
        val items = state.items().value ?: return
        // A new map is set so the LiveData publishes a change; putting an existing key keeps its
        // position.
        state.items().value = LinkedHashMap(items).apply {
            // The flag is flipped from the tapped item itself, so an X shown as available is
            // stored as unavailable.
            this[item.equipment.transCode] = item.copy(isAvailable = !item.isAvailable)
        }
    }

    fun onSaveClick() {
        navigator.track(MycarsEvent.MycarsEquipmentSaveBtn)
        // If nothing has loaded yet, this sends an empty map.
        val params = state.items().value.orEmpty().values.associate { it.equipment.transCode to it.isAvailable }
        @Suppress("UNCHECKED_CAST")
        val save = repository.sendAnalyticsEventWithParams(state.vehicleId, params) as Flow<Result<Any>>
        collectFlow(save.showLoadingWhile(state.isLoading)) {
            onSuccess { pushState(CloseEvent) }
            onError {
                Timber.e(it)
                pushState(ShowMessageEffect(it.messageOrEmpty()))
            }
        }
    }

    /**
     * Leaves without saving.
     */
    fun onBackClick() = pushState(CloseEvent)

    fun sendEvent(event: EventData) = navigator.track(event)
}
