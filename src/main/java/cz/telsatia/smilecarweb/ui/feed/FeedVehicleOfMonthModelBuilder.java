/*
 * Chainable setters that FeedVehicleOfMonthModel implements with covariant returns, so an id, a
 * click listener and a vehicle can be set in one chain typed as the builder.
 */
package cz.telsatia.smilecarweb.ui.feed;

import com.airbnb.epoxy.OnModelClickListener;

import cz.telsatia.smilecarweb.data.model.HomeScreenVehicle;

public interface FeedVehicleOfMonthModelBuilder {
  FeedVehicleOfMonthModelBuilder setId(CharSequence key);

  FeedVehicleOfMonthModelBuilder setClickListener(
      OnModelClickListener<FeedVehicleOfMonthModel, FeedVehicleModel3.Holder> clickListener);

  FeedVehicleOfMonthModelBuilder vehicle(HomeScreenVehicle vehicle);
}
