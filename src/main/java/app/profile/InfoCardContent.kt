package app.profile

import android.content.res.Resources
import android.text.Spanned
import app.base4.ViewModelState
import app.util.fromHtml
import cz.telsatia.smilecarweb.design.l10n.R
import cz.telsatia.smilecarweb.ui.mycars.ownertriplist.reservationconfirmed.OwnerVehicleReservationConfirmedFragmentArgs

/**
 * The texts of the card an owner sees once a trip request is accepted: what comes next depends on
 * whether the car has the owner's own insurance.
 */
class InfoCardContent(args: OwnerVehicleReservationConfirmedFragmentArgs, resources: Resources) : ViewModelState {
    val vehicleHash: String = args.vehicleHash
    val titleText: Spanned = resources.getString(R.string.my_cars_reservation_confirmed_title).fromHtml()
    val detailsText: Spanned = resources.getString(
        if (args.withOwnInsurance) R.string.my_cars_reservation_confirmed_own_insurance
        else R.string.my_cars_reservation_confirmed_description
    ).fromHtml()
    val actionText: String = resources.getString(R.string.my_cars_reservation_confirmed_button)
    val footerText: String = resources.getString(R.string.my_cars_reservation_confirmed_footer)
}

/** The trip is confirmed and nothing is missing: on to the confirmed trips of the car. */
object OpenOwnerTripListEvent : ProfileStateBase()

/** The owner's birthplace is missing: ask for it first. */
object MissingBirthplaceEvent : ProfileStateBase()

/**
 * The reservation-confirmed screen as its layout knows it (bound as its details listener).
 */
interface InfoCardListener
