package util

import android.content.res.Resources
import app.util.TripStates
import cz.telsatia.smilecarweb.data.model.TripCancelledBy
import cz.telsatia.smilecarweb.data.model.TripState
import cz.telsatia.smilecarweb.data.ui.FeedCardHandoverUI
import java.util.Date

/*
 * Kotlin forms of [TripStates] for the trip screens.
 */

/** Waiting for hand-in, hand-in or the ride itself. */
val TripState.isHandinOrTripRunning: Boolean get() = TripStates.isHandinOrTripRunning(this)

/** The hand-in is done (ride, hand-out, completion): its protocol can be shown. */
fun TripState.isHandinVisible(): Boolean = TripStates.isHandoutStage(this)

/** The hand-out is done (completion): its protocol can be shown. */
fun TripState.isHandoutVisible(): Boolean = TripStates.isCompletionStage(this)

/** A reservation that still waits for its payment before the hand-in. */
fun TripState.isPayable(): Boolean = TripStates.isReservationPending(this)

/** From the hand-in wait to the completion the two parties may call each other. */
fun TripState.isContactAllowed(): Boolean = TripStates.isHandoverOrTripOngoing(this)

fun TripState.statusTitleRes(
    isOwner: Boolean,
    paid: Boolean?,
    cancelledBy: TripCancelledBy?,
    handover: FeedCardHandoverUI?,
    isProlonged: Boolean,
): Int = TripStates.getStatusStringRes(this, isOwner, paid, cancelledBy, handover, isProlonged)

fun TripState.statusSubtitle(
    resources: Resources,
    isOwner: Boolean,
    paid: Boolean?,
    expiration: Date?,
    isProlonged: Boolean,
): CharSequence? = TripStates.getStatusDescription(this, resources, isOwner, paid, expiration, isProlonged)

fun TripState.statusIconRes(paid: Boolean?, callerIsOwner: Boolean, handover: FeedCardHandoverUI?): Int =
    TripStates.getStatusIconRes(this, paid, callerIsOwner, handover)
