/*
 * Exposes the remote password-change call as a flow implementing PasswordChangeApi.
 */
package app.account

import cz.telsatia.smilecarweb.data.model.request.PasswordChangeRequest
import cz.telsatia.smilecarweb.data.remote.RemoteService
import cz.telsatia.smilecarweb.data.remote.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PasswordSource(private val remoteService: RemoteService) : PasswordChangeApi {

    override fun changePassword(request: PasswordChangeRequest): Flow<Result<*>> = flow {
        // Nothing is sent until collection, and each collection resends the request and emits its
        // one result.
        emit(remoteService.passwordChange(request))
    }
}
