/*
 * Callbacks through which the trip history list hands trip openings, error messages and criteria
 * searches back to its host.
 */
package cz.telsatia.smilecarweb.ui.trip.mybytype;

import cz.telsatia.smilecarweb.data.model.SearchCriteria;
import cz.telsatia.smilecarweb.data.model.TripDetail;

public interface TripHistoryListener {
    void openTrip(TripDetail tripDetail);

    void showTripId(String vehicleId);

    void showTripError(String errorMessage);

    void showTripsWithCriteria(String addrPickup, SearchCriteria criteria);
}
