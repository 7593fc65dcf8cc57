/*
 * Builds the Epoxy rows for a trip list of one fixed TripListType from the TripDetail list passed
 * to setData. CANCELLED and FINISHED lists get one myTripHistoryModel per trip, and its two click
 * handlers call back into the TripHistoryListener. Every other type gets a tripByTypeBindingModel
 * carrying the trip, the listener, its button flags, a date status, the first location's address
 * and a price. REQUESTED rows start collapsed, and when a trip has an unconfirmed prolong they
 * show that prolong's interval and price with a divider.
 */
package cz.telsatia.smilecarweb.ui.trip.mybytype

import android.content.Context
import android.content.res.Resources
import com.airbnb.epoxy.TypedEpoxyController
import cz.telsatia.smilecarweb.data.model.DateInterval
import cz.telsatia.smilecarweb.data.model.SearchCriteria
import cz.telsatia.smilecarweb.data.model.TripDetail
import cz.telsatia.smilecarweb.data.model.TripState
import cz.telsatia.smilecarweb.data.model.orDefault
import cz.telsatia.smilecarweb.data.model.toCurrency
import cz.telsatia.smilecarweb.data.ui.TripListType
import cz.telsatia.smilecarweb.design.l10n.R
import cz.telsatia.smilecarweb.tripByTypeBindingModel
import gardezo.TripDetailModelBuilder
import app.util.emptyString
import app.util.formatAddress
import util.toDisplayText
import util.getCurrency
import util.handoverInProgress
import util.hasUnconfirmedProlong
import util.unconfirmedDateInterval

class TripListByTypeController(
    private val view: TripHistoryListener,
    private val type: TripListType,
    private val resources: Resources,
    private val context: Context
) : TypedEpoxyController<List<TripDetail>>() {
    /**
     * Runs once per setData call and emits one model per trip in list order, so an empty list
     * produces no rows. Because type is fixed in the constructor, every row in one controller
     * comes from the same branch.
     */
    override fun buildModels(data: List<TripDetail>) {
        data.forEach { trip ->

            when (type) {
                TripListType.CANCELLED, TripListType.FINISHED -> {
                    myTripHistoryModel {
                        // The id is derived from trip.hashCode, so Epoxy can diff rows between
                        // rebuilds. Two trips with the same hashCode would produce duplicate ids.
                        setId("trip" + trip.hashCode)
                        setTrip(trip)
                        // The search uses the trip's own currency if it has one. Otherwise it uses
                        // the currency from the vehicle's price, and orDefault covers the case
                        // where both are null.
                        setCarListener { _ ->
                            // Falls back to the vehicle's price currency when the trip has none
                            view.showTripsWithCriteria(
                                trip.vehicle.hash,
                                SearchCriteria(
                                    currency = (trip.getCurrency()
                                        ?: trip.vehicle.price?.currency?.toCurrency()).orDefault()
                                )
                            )
                        }
                        setTripListener { _ ->
                            view.openTrip(
                                trip
                            )
                        }
                    }
                }
                else -> {
                    // The prolong view applies only to REQUESTED lists. For example, a trip with
                    // an unconfirmed prolong shown in any other non-history list still displays
                    // its booked interval and price.
                    val hasUnconfirmedProlong =
                        trip.hasUnconfirmedProlong() && type == TripListType.REQUESTED

                    // Only REQUESTED rows start collapsed.
                    val isExpanded = type != TripListType.REQUESTED
                    tripByTypeBindingModel {
                        id(trip.hashCode)
                        tripDetail(trip)
                        tripByTypeCallback(view)
                        isExpanded(isExpanded)
                        // Passes this builder so handleButtons can set its visible, cancelable and
                        // selected flags. This relies on the binding model builder also being a
                        // TripDetailModelBuilder.
                        handleButtons(this,trip)
                        // With a prolong pending, the status is the unconfirmed interval's text,
                        // or null when that interval is missing. Otherwise it is the text of the
                        // trip's from..to interval.
                        val statusPrefix = if(hasUnconfirmedProlong) {
                            trip.unconfirmedDateInterval?.toDisplayText(context, emptyString())
                        } else {
                            DateInterval(trip.from,trip.to).toDisplayText(context, emptyString())
                        }
                        status(statusPrefix)
                        // Only the first vehicle location is formatted. With no locations the
                        // address is null, and a location that cannot be formatted falls back to
                        // the label_address_unknown string.
                        val address = trip.vehicle.locations.firstOrNull()?.let {
                            it.formatAddress(resources.getString(R.string.label_address_unknown))
                        }
                        carName(address)
                        showDivider(hasUnconfirmedProlong)
                       // With a prolong pending, the price is the prolong's formatted price, or an
                       // empty string when the prolong or its price is missing. Otherwise it is
                       // the trip price without the deposit.
                       val price = if(hasUnconfirmedProlong) {
                            trip.unconfirmedProlong?.price?.toFormattedPrice(resources).orEmpty()
                        } else {
                            trip.priceWithoutDeposit.toFormattedPrice(resources)
                        }
                        tripDate(price)
                    }
                }
            }
        }
    }

    /**
     * Every path sets selected to false. A trip is cancelable and hidden only when no handover is
     * in progress and its state is RESERVATION_REQUEST. Whenever handover is in progress, every
     * state gets visible and not cancelable.
     */
    private fun handleButtons(model: TripDetailModelBuilder, trip: TripDetail) {
        if(trip.handoverInProgress) {
            when (trip.state) {
                TripState.WAITING_FOR_HANDIN, TripState.HANDIN_IN_PROGRESS,
                TripState.TRIP_IN_PROGRESS, TripState.HANDOUT_IN_PROGRESS -> {
                    with(model) {
                        isVisible(true)
                        isCancelable(false)
                        isSelected(false)
                    }
                }
                else -> with(model) {
                    isSelected(false)
                    isCancelable(false)
                    isVisible(true)
                }
            }
        } else {
            when (trip.state) {
                TripState.RESERVATION_REQUEST -> {
                    with(model) {
                        isCancelable(true)
                        isSelected(false)
                        isVisible(false)
                    }
                }
                else -> {
                    with(model) {
                        isSelected(false)
                        isCancelable(false)
                        isVisible(true)
                    }
                }
            }
        }
    }

}
