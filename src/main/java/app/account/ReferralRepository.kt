/*
 * Wraps the two referral calls of RemoteService in cold flows: loadItems fetches the user's
 * referral and loadItem sends a code edit for the given id, each emitting its single result when
 * collected.
 */
package app.account

import cz.telsatia.smilecarweb.data.model.request.ReferralCodeEditRequest
import cz.telsatia.smilecarweb.data.remote.RemoteService
import kotlinx.coroutines.flow.flow

class ReferralRepository(
    private val remoteService: RemoteService
) : ReferralRepositoryContract {
    override fun loadItems() = flow {
        val result = remoteService.getUserReferral()
        emit(result)
    }

    override fun loadItem(id: Int, code: String) = flow {
        val result = remoteService.updateUserReferral(id, ReferralCodeEditRequest(code))
        emit(result)
    }
}
