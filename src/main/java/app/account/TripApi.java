/*
 * Trip operations keyed by String id, mostly as Flow<Result<...>>. Paged trip lists are filtered
 * by UserRole and TripGroup and come either as a Flow or, through fetchTripsAsync, as a Deferred
 * delivered via a Continuation. DefaultImpls supplies defaults for the decline message and for
 * page, page size and query.
 */
package app.account;

import cz.telsatia.smilecarweb.data.model.TripGroup;
import cz.telsatia.smilecarweb.data.model.UserRole;

import cz.telsatia.smilecarweb.data.model.TripDetail;
import cz.telsatia.smilecarweb.data.model.Trips;
import cz.telsatia.smilecarweb.data.remote.Result;

import kotlin.Unit;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

public interface TripApi {

    abstract class DefaultImpls {
        /**
         * Bit 2 marks message as omitted and replaces it with the empty string rather than null; a
         * non-null obj throws UnsupportedOperationException.
         */
        public static Flow declineTripFlow$default(TripApi tripApi, String id, String message, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: declineTripFlow");
            }
            if ((mask & 2) != 0) {
                message = "";
            }
            return tripApi.declineTripFlow(id, message);
        }

        /**
         * Bits 4, 8 and 16 default page to 1, pageSize to 20 and query to null; userRole and
         * tripGroup have no default. For example, mask 12 calls fetchTrips(userRole, tripGroup, 1,
         * 20, query), keeping the caller's query.
         */
        public static Flow fetchTrips$default(TripApi tripApi, UserRole userRole, TripGroup tripGroup, int page, int pageSize, String query, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchTrips");
            }
            if ((mask & 4) != 0) {
                page = 1;
            }
            if ((mask & 8) != 0) {
                pageSize = 20;
            }
            if ((mask & 16) != 0) {
                query = null;
            }
            return tripApi.fetchTrips(userRole, tripGroup, page, pageSize, query);
        }

        /**
         * Uses the same defaults as fetchTrips, but each bit is shifted up one place because
         * coroutineScope is the third parameter: 8 for page, 16 for pageSize and 32 for query.
         * Mask 48 keeps page, sets pageSize to 20 and sets query to null; the continuation is
         * passed through unchanged.
         */
        public static Object fetchTripsAsync$default(TripApi tripApi, UserRole userRole, TripGroup tripGroup, kotlinx.coroutines.CoroutineScope coroutineScope, int page, int pageSize, String query, Continuation continuation, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchTripsAsync");
            }
            if ((mask & 8) != 0) {
                page = 1;
            }
            if ((mask & 16) != 0) {
                pageSize = 20;
            }
            if ((mask & 32) != 0) {
                query = null;
            }
            return tripApi.fetchTripsAsync(userRole, tripGroup, coroutineScope, page, pageSize, query, continuation);
        }
    }

    Flow<Result<TripDetail>> cancelTrip(String id);

    Flow<Result<Unit>> declineTripFlow(String id, String message);

    /**
     * page and pageSize are primitive ints, which become 1 and 20 when omitted through
     * DefaultImpls.
     */
    Flow<Result<Trips>> fetchTrips(UserRole userRole, TripGroup tripFilterState, int page, int pageSize, String query);

    Object fetchTripsAsync(UserRole userRole, TripGroup tripFilterState, kotlinx.coroutines.CoroutineScope coroutineScope, int page, int pageSize, String query, Continuation<? super Deferred<Result<Trips>>> continuation);

    Object loadTripDetails(String id, Continuation<? super Result<Unit>> continuation);

    Flow<Result<TripDetail>> loadTripHistory(String id);

    Flow<Result<Unit>> loadTripPhotos(String id);

    Flow<Result<TripDetail>> loadTripStatus(String id);

    Flow<Result<TripDetail>> loadTrip(String id);

    Flow<Result<Unit>> rateTrip(String id, String value);

    Flow<Result<Unit>> updateTrip(String id, String first, String second);
}
