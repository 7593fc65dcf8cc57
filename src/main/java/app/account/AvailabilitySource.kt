package app.account

import app.util.combineResults
import app.util.mapResult
import cz.telsatia.smilecarweb.data.model.Equipment
import cz.telsatia.smilecarweb.data.model.EquipmentWithAvailability
import cz.telsatia.smilecarweb.data.model.VehicleAttribute
import cz.telsatia.smilecarweb.data.remote.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class AvailabilitySource(
    private val dataSource: VehicleApi,
    private val equipmentSource: ProfileSource
) : AnalyticsApi {
    @Suppress("UNCHECKED_CAST")
    override fun sendAnalyticsEvent(eventType: String): Flow<Result<List<EquipmentWithAvailability>>> {
        // Emits nothing until both sources have emitted. After that, each new result from either
        // side is merged with the latest result from the other. The vehicle's settings are its
        // attributes (VehicleQueries.getVehicleInsurance loads them).
        return combine(
            dataSource.getVehicleInsurance(eventType) as Flow<Result<List<VehicleAttribute>>>,
            equipmentSource.loadProfile() as Flow<Result<List<Equipment>>>
        ) { settingsResult, allEquipmentResult ->
            merge(settingsResult, allEquipmentResult)
        }
    }

    /**
     * Passes straight to the vehicle settings update, with no equipment merge.
     */
    @Suppress("UNCHECKED_CAST")
    override fun sendAnalyticsEventWithParams(eventType: String, params: MutableMap<Any?, Any?>): Flow<*> {
        return dataSource.updateVehicleSettings(eventType, params as MutableMap<String, Any>)
    }

    fun merge(
        settingsResult: Result<List<VehicleAttribute>>,
        allEquipmentResult: Result<List<Equipment>>
    ): Result<List<EquipmentWithAvailability>> {
        val combined = combineResults(settingsResult, allEquipmentResult)
        return mapResult(combined) { buildAvailability(it) }
    }

    // An equipment item is available when a set vehicle attribute has the same trans code
    private fun buildAvailability(
        pair: Pair<List<VehicleAttribute>, List<Equipment>>
    ): List<EquipmentWithAvailability> {
        val settings = pair.first
        val allEquipment = pair.second
        // Unset attributes never count, so with no set attributes every item is unavailable. The
        // code set is rebuilt for each item.
        return allEquipment.map { equipment ->
            EquipmentWithAvailability(
                equipment,
                settings
                    .filter { it.isValueSet() }
                    .map { it.transCode }
                    .toSet()
                    .contains(equipment.transCode)
            )
        }
    }
}
