/*
 * Serves vehicle data from the remote service and keeps a local store of vehicle-check models up
 * to date. Most queries wrap one remote call in a flow that emits a single result.
 * getVehicleByIndex reads models from the store, and when the stored sync time is more than a day
 * old it starts a background download through usedVehicleModels. That download saves the models
 * and then records the new sync time.
 */
package app.account

import app.data.dao.VehicleCheckSync
import app.prefs.AppPreferences
import app.util.mapSuccessKeepingBlockers
import app.util.VehicleCheckModelDaoMapper
import app.util.VehicleCheckModelDtoMapper
import cz.telsatia.smilecarweb.data.model.VehicleCheckModel
import cz.telsatia.smilecarweb.data.model.VehicleCheckModelDto
import cz.telsatia.smilecarweb.data.remote.RemoteService
import cz.telsatia.smilecarweb.data.remote.Result
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import java.util.Date
import java.util.concurrent.TimeUnit

open class VehicleRepository(
    private val remoteService: RemoteService,
    private val timestamps: AppPreferences,
    private val modelStore: VehicleCheckSync,
) : VehicleQueries {
    /**
     * Merges the models of each manufacturer into one list and converts them; a manufacturer whose
     * models are null adds nothing.
     */
    open fun usedVehicleModels() = flow { emit(remoteService.getUsedVehicleModels()) }
        .mapSuccessKeepingBlockers { manufacturerDtos ->
            val modelDtos = mutableListOf<VehicleCheckModelDto>()
            manufacturerDtos.forEach { manufacturer ->
                val modelDtoLists = manufacturer.models ?: emptyList()
                modelDtos.addAll(modelDtoLists)
            }

            val models = modelDtos.map { VehicleCheckModelDtoMapper.toVehicleCheckModel(it) }
            when {
                // An empty list is treated as a failure, so neither the store nor the sync time
                // changes; for example, two manufacturers that both have null models produce a
                // Failure.
                models.isEmpty() -> Result.Failure()
                else -> {
                    // The models are stored first, and the sync time is written only after that.
                    modelStore.saveChecks(models)
                    timestamps.setLastModelsSync(Date().time)
                    Result.Success(models)
                }
            }
        }

    override fun getVehicleSummary(vehicleId: String) = flow { emit(remoteService.getVehicleDocuments(vehicleId)) }
    override fun getVehicleInsurance(vehicleId: String) = flow { emit(remoteService.getVehicleAttributes(vehicleId)) }
    override fun getVehicle(vin: String, currentUserGuid: String?, updateUid: String?) = flow { emit(remoteService.getVehicle(vin, currentUserGuid, updateUid)) }
    override fun getVehicleStatus(vehicleId: String) = flow { emit(remoteService.getVehiclePrices(vehicleId)) }
    override fun getVehicleByIndex(id: Int): Flow<List<VehicleCheckModel>> {
        val nowTime = DateTime().millis

        // Refresh the stored models in the background once the last sync is more than a day old
        if (nowTime - timestamps.getLastModelsSync() > TimeUnit.DAYS.toMillis(1)) {
            // The empty collect only drives the save. Comparing in milliseconds means any gap over
            // 24 hours starts a refresh.
            MainScope().launch { usedVehicleModels().collect { } }
        }

        // Converts each list the store emits for this id; the returned flow does not wait for the
        // background refresh started above.
        return modelStore.observeChecks(id).map { models -> models.map { VehicleCheckModelDaoMapper.toVehicleCheckModel(it) } }
    }
}
