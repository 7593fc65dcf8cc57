/*
 * Implements ListingApi over LinkedAccountService, so linked accounts can be listed, added and
 * removed. Each operation is a cold flow that makes one service call per collection and emits its
 * Result.
 */
package app.account

import cz.telsatia.smilecarweb.data.model.request.LinkedAccountAddRequest
import cz.telsatia.smilecarweb.data.remote.LinkedAccountService
import cz.telsatia.smilecarweb.data.remote.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LinkedAccountRepository(
    private val service: LinkedAccountService
) : ListingApi {

    override fun loadListings(): Flow<Result<*>> = flow {
        emit(service.fetchLinkedAccounts())
    }

    /**
     * Adds the linked account with the given ID rather than reading one. The request wraps only
     * accountId.
     */
    override fun loadListing(accountId: String): Flow<Result<*>> = flow {
        emit(service.addLinkedAccount(LinkedAccountAddRequest(accountId)))
    }

    override fun deleteListing(id: String): Flow<Result<*>> = flow {
        emit(service.removeLinkedAccount(id))
    }
}
