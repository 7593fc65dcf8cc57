/*
 * Exposes remote payment-card calls as cold flows that each emit the single Result of one remote
 * call on collection, alongside a shared session event stream.
 */
package app.account

import cz.telsatia.smilecarweb.data.model.BraintreeCanDeleteCard
import cz.telsatia.smilecarweb.data.model.BraintreeClientToken
import cz.telsatia.smilecarweb.data.model.BraintreePaymentMethodAdd
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.data.model.Country
import cz.telsatia.smilecarweb.data.remote.RemoteService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow

class BraintreePaymentRepository(
    private val remoteService: RemoteService
) : LoginRepository {

    /**
     * With no replay, values emitted while nothing collects are dropped.
     */
    private val events = MutableSharedFlow<Any?>()

    /**
     * Collecting twice makes two remote calls, and the argument is lowercased with
     * locale-invariant rules first.
     */
    override fun getBenefits(x: String): Flow<Result<BraintreeClientToken>> = flow {
        emit(remoteService.getBraintreeClientToken(x.lowercase()))
    }

    override fun getSettings(): Flow<Result<BraintreeCanDeleteCard>> = flow {
        emit(remoteService.canUserDeleteBraintreeCard())
    }

    /**
     * The country goes out as its lowercased iso code, and the nonce is wrapped in the request
     * body.
     */
    override fun updateProfile(nonce: String, x: Country): Flow<Result<Unit>> = flow {
        emit(remoteService.addBraintreePaymentCard(x.iso.lowercase(), BraintreePaymentMethodAdd(nonce)))
    }

    /**
     * This is the same instance as events, so outside callers can emit into it.
     */
    override val session: MutableSharedFlow<Any?> = events

}
