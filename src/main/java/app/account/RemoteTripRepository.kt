/*
 * Forwards each TripApi operation to one RemoteService request, wrapping payload strings into
 * request models where needed. Most operations return a cold flow that runs its request only when
 * collected and emits that single response. fetchTripsAsync instead starts the listing at once on
 * the given scope with the IO dispatcher and returns a Deferred, while loadTripDetails suspends on
 * IO. No state is held between calls.
 */
package app.account

import cz.telsatia.smilecarweb.data.model.TripCancel
import cz.telsatia.smilecarweb.data.model.TripDecline
import cz.telsatia.smilecarweb.data.model.TripGroup
import cz.telsatia.smilecarweb.data.model.TripPay
import cz.telsatia.smilecarweb.data.model.UserRole
import cz.telsatia.smilecarweb.data.remote.RemoteService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow

/** [TripApi] backed by [RemoteService]; each flow emits the single response of its request. */
class RemoteTripRepository(
    private val sv: RemoteService,
) : TripApi {

    /**
     * Collecting this flow twice sends the request twice.
     */
    override fun fetchTrips(
        role: UserRole,
        group: TripGroup,
        page: Int,
        size: Int,
        query: String?,
    ) = flow {
        emit(sv.getTrips(role, group, page, size, query))
    }

    /**
     * The returned Deferred rethrows any request failure when awaited.
     */
    override suspend fun fetchTripsAsync(
        role: UserRole,
        group: TripGroup,
        scope: CoroutineScope,
        page: Int,
        size: Int,
        query: String?,
    ) = scope.async(Dispatchers.IO) {
        sv.getTrips(role, group, page, size, query)
    }

    override fun cancelTrip(tripId: String) =
        flow { emit(sv.tripProlongConfirm(tripId)) }

    /**
     * Sends the prolong rejection request, the same one loadTripHistory sends.
     */
    override fun loadTrip(tripId: String) =
        flow { emit(sv.tripProlongReject(tripId)) }

    override fun loadTripStatus(tripId: String) =
        flow { emit(sv.getTripDetail(tripId)) }

    // Declines the trip without a reason.
    override suspend fun loadTripDetails(tripId: String) =
        withContext(Dispatchers.IO) { sv.declineTrip(tripId, TripDecline("")) }

    override fun loadTripHistory(tripId: String) =
        flow { emit(sv.tripProlongReject(tripId)) }

    /**
     * The rating string is sent as the TripCancel payload of the cancel request.
     */
    override fun rateTrip(tripId: String, rating: String) =
        flow { emit(sv.cancelTrip(tripId, TripCancel(rating))) }

    override fun loadTripPhotos(tripId: String) =
        flow { emit(sv.confirmTrip(tripId)) }

    /**
     * price and note fill TripPay in that order for the payment request.
     */
    override fun updateTrip(tripId: String, price: String, note: String) =
        flow { emit(sv.payTrip(tripId, TripPay(price, note))) }

    override fun declineTripFlow(tripId: String, reason: String) =
        flow { emit(sv.declineTrip(tripId, TripDecline(reason))) }
}
