/*
 * Fluent setters that configure one trip history row; each returns the builder so that calls
 * chain, and setId takes a CharSequence key.
 */
package cz.telsatia.smilecarweb.ui.trip.mybytype;

import android.view.View;

import cz.telsatia.smilecarweb.data.model.TripDetail;

public interface MyTripHistoryModelBuilder {
    MyTripHistoryModelBuilder setTripListener(View.OnClickListener listener);

    MyTripHistoryModelBuilder setId(CharSequence key);

    MyTripHistoryModelBuilder setTrip(TripDetail trip);

    MyTripHistoryModelBuilder setCarListener(View.OnClickListener listener);
}
