package app.trips

import app.base4.ViewModelState
import cz.telsatia.smilecarweb.ui.mycars.ownertriplist.OwnerTripListFragmentArgs

/**
 * Which of a car's trips the owner's trip list shows: confirmed, requested or finished.
 */
class OwnerTripListParams(args: OwnerTripListFragmentArgs) : ViewModelState {
    val type = args.type
    val vehicleHash: String = args.vehicleHash
}

/** A message for the owner (a refused action, or the result of one). */
data class NavigateToDetailEvent(val message: String) : SealedBaseVariant()

/** The trip request is accepted; whether the car goes with the owner's own insurance. */
data class OpenChatEvent(val isInsured: Boolean) : SealedBaseVariant()

/** The owner declines a prolongation of the trip. */
data class OpenDriverEvent(val tripHash: String) : SealedBaseVariant()

/**
 * The owner's trip list as its layout knows it (bound as its callbacks).
 */
interface OwnerTripListCallbacks
