package app.account

import cz.telsatia.smilecarweb.data.remote.RemoteService
import cz.telsatia.smilecarweb.data.remote.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PublicProfileRepository(private val service: RemoteService) :
	ContactDataSource {
	/**
	 * The request runs again on every collection.
	 */
	override fun loadContact(id: String): Flow<Result> = flow {
		emit(service.getPublicUserProfile(id))
	}
}
