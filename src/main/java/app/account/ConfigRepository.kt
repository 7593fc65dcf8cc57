/*
 * Fetches the visible-config list from the remote service, writes successful results to the local
 * store before emitting them, and wraps the consents call in a flow that emits once.
 */
package app.account

import app.data.dao.ConfigVisibleDaoBase
import app.util.mapResult
import app.util.ConfigVisibleDtoMapperKt
import cz.telsatia.smilecarweb.data.model.ConfigVisibleDto
import cz.telsatia.smilecarweb.data.remote.RemoteService
import kotlinx.coroutines.flow.flow

class ConfigRepository(
    private val remoteService: RemoteService,
    private val configStore: ConfigVisibleDaoBase,
) : VehicleViewState {
    private fun List<ConfigVisibleDto>.toConfigVisibleList() =
        map { ConfigVisibleDtoMapperKt.toConfigVisible(it) }

    override fun getVehicleId() = flow {
        val result = remoteService.getConfigVisible()
            .mapResult { it.toConfigVisibleList() }

        // Only successful data is stored; a failure is still emitted but leaves the store
        // untouched.
        result.successData?.let { configStore.insertAll(it) }

        emit(result)
    }
    override fun getVehicleUpdates() = flow { emit(remoteService.getConsents()) }
}
