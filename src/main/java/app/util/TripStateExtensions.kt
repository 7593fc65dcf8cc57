package app.util

import cz.telsatia.smilecarweb.data.model.TripState
import cz.telsatia.smilecarweb.data.model.UserRole

/**
 * Extension forms of the [TripStates] and [TripDetailUtils] checks.
 */
fun TripState.isPendingOrActive(): Boolean = TripStates.isPendingOrActive(this)

fun TripState.isReservationRequest(): Boolean = TripStates.isReservationRequest(this)

fun TripState.isHandoverOrTripOngoing(): Boolean = TripStates.isHandoverOrTripOngoing(this)

fun getStatusColorAttr(state: TripState): Int = TripStates.getStatusColorAttr(state)

/** A missing role counts as the driver's. */
fun UserRole?.orDefaultRole(): UserRole = TripDetailUtils.orDefaultRole(this)

/** A count that may be missing; missing counts as 0. */
fun Int?.sizeOf(): Int = this ?: 0
