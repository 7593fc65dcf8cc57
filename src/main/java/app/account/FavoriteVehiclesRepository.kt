/*
 * Wraps favorite-vehicle remote calls in cold flows, each emitting one Result per collection;
 * sendMessage removes a vehicle and addFavorite adds one.
 */
package app.account

import cz.telsatia.smilecarweb.data.model.FavoriteVehicles
import cz.telsatia.smilecarweb.data.remote.RemoteService
import cz.telsatia.smilecarweb.data.remote.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FavoriteVehiclesRepository(private val service: RemoteService) :
	MessageApi {
	override fun sendMessage(id: String): Flow<Result<Unit>> = flow {
		emit(service.removeVehicleFromFavorite(id))
	}

	/**
	 * True routes to addFavorite, false to the removal path.
	 */
	override fun sendMessageWithFlag(msg: String, flag: Boolean): Flow<Result<Unit>> {
		return if (flag) addFavorite(msg) else sendMessage(msg)
	}

	/**
	 * Fetches the list afresh on every collection.
	 */
	override fun loadMessages(): Flow<Result<FavoriteVehicles>> = flow {
		emit(service.getFavoriteVehicles())
	}

	fun addFavorite(id: String): Flow<Result<Unit>> = flow {
		emit(service.addVehicleToFavorite(id))
	}
}
