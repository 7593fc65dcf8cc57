/*
 * Exposes the remote all-equipment request as a ProfileSource flow.
 */
package app.account

import cz.telsatia.smilecarweb.data.remote.RemoteService
import cz.telsatia.smilecarweb.data.remote.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AllEquipmentSource(
    private val remoteService: RemoteService
) : ProfileSource {
    override fun loadProfile(): Flow<Result<List<cz.telsatia.smilecarweb.data.model.Equipment>>> = flow {
        // The request runs anew on each collection, and its one result is the only emission.
        emit(remoteService.getAllEquipment())
    }
}
