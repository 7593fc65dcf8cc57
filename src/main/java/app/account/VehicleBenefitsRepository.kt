/*
 * Emits the remote driver-benefits response for the caller id once, each time the flow is
 * collected.
 */
package app.account

import cz.telsatia.smilecarweb.data.remote.RemoteService
import kotlinx.coroutines.flow.flow

class VehicleBenefitsRepository(private val client: RemoteService,) : SocialLoginApi {
    override fun loginWithSocial(callerId: String) = flow { emit(client.getVehicleBenefitsForDriver(callerId)) }
}
