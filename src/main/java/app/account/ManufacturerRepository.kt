/*
 * Serves the remote manufacturer list as a VehicleLoader through a cold, single-value flow.
 */
package app.account

import cz.telsatia.smilecarweb.data.model.VehicleCheckResponseManufacturer
import cz.telsatia.smilecarweb.data.remote.RemoteService
import cz.telsatia.smilecarweb.data.remote.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ManufacturerRepository(
    private val remoteService: RemoteService
) : VehicleLoader {
    override fun load(): Flow<Result<List<VehicleCheckResponseManufacturer>?>> {
        return flow {
            // The call runs once per collection, not when load is called.
            emit(remoteService.getManufacturers())
        }
    }
}
