/*
 * Loads a public user profile by id as a cold flow that calls the remote service on each
 * collection and emits its Result.
 */
package app.account

import cz.telsatia.smilecarweb.data.model.PublicProfile
import cz.telsatia.smilecarweb.data.remote.RemoteService
import cz.telsatia.smilecarweb.data.remote.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PublicProfileRepository(private val service: RemoteService) :
	ContactApi {
	override fun loadContact(id: String): Flow<Result<PublicProfile>> = flow {
		emit(service.getPublicUserProfile(id))
	}
}
