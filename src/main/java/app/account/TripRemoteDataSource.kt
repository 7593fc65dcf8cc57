/*
 * Adapts remote service calls for trip ordering and prolonging to the OrderApi contract. Suspend
 * methods switch to Dispatchers.IO and return one result. The flow methods are cold: they call the
 * service only when collected and run on the collector's context. Date ranges are sent as strings
 * made by formatIsoDate.
 */
package app.account

import app.util.formatIsoDate
import app.util.mapResult
import cz.telsatia.smilecarweb.data.model.TripDetail
import cz.telsatia.smilecarweb.data.model.request.OrderCreateParams
import cz.telsatia.smilecarweb.data.model.request.ProlongCalculatePriceRequest
import cz.telsatia.smilecarweb.data.model.request.ProlongCreateRequest
import cz.telsatia.smilecarweb.data.remote.RemoteService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import java.util.Date

class TripRemoteDataSource(
    private val service: RemoteService
) : OrderApi {

    override suspend fun checkAvailability(
        vehicleId: String,
        from: Date,
        to: Date
    ) =
        withContext(Dispatchers.IO) {
            // The list inside the result is mapped through mapResult, converting each item with
            // toAdditionalServices.
            service.getAdditionalServicesLegacy(
                vehicleId,
                formatIsoDate(from),
                formatIsoDate(to)
            ).mapResult { list -> list.map { it.toAdditionalServices() } }
        }

    override suspend fun createOrder(params: OrderCreateParams) =
        withContext(Dispatchers.IO) {
            // The pricing response's data is cast to TripDetail, so any other type, or null data,
            // makes the cast throw.
            service.getOrderPricing(params).mapResult { it.data as TripDetail }
        }

    override fun calculateProlongPrice(
        id: String,
        request: ProlongCalculatePriceRequest
    ) = flow {
        emit(service.tripProlongCalculatePrice(id, request))
    }

    override suspend fun getBookedDates(
        vehicleId: String,
        from: Date,
        to: Date
    ) =
        withContext(Dispatchers.IO) {
            // Returns the service result unmapped, unlike checkAvailability.
            service.getAdditionalServices(
                vehicleId,
                formatIsoDate(from),
                formatIsoDate(to)
            )
        }

    override fun submitOrder(params: OrderCreateParams) = flow {
        emit(service.createTripOrder(params))
    }

    override suspend fun getPriceQuote(
        vehicleId: String,
        from: Date,
        to: Date
    ) =
        withContext(Dispatchers.IO) {
            service.getAvailableInsurances(
                vehicleId,
                formatIsoDate(from),
                formatIsoDate(to)
            )
        }

    override fun previewOrder(params: OrderCreateParams) = flow {
        // Same pricing request and cast as createOrder, but emitted from a flow rather than run on
        // Dispatchers.IO.
        emit(service.getOrderPricing(params).mapResult { it.data as TripDetail })
    }

    override fun createProlong(
        id: String,
        request: ProlongCreateRequest
    ) = flow {
        // Emits the single service response for the prolong creation, and the flow completes after
        // that one value.
        emit(service.tripProlongCreate(id, request))
    }
}
