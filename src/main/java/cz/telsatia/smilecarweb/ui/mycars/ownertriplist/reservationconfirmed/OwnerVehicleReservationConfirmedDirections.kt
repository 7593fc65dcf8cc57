/*
 * Builds the two navigation actions that leave the reservation-confirmed screen. One goes back to
 * the owner trip list and carries a list type and a vehicle hash; the other goes to the
 * missing-birthplace screen with no arguments. OwnerVehicleReservationConfirmedFragment chooses
 * between them according to the event its view model emits.
 */
package cz.telsatia.smilecarweb.ui.mycars.ownertriplist.reservationconfirmed

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.OwnerTripListType
import java.io.Serializable

abstract class OwnerVehicleReservationConfirmedDirections private constructor() {
  private data class ActionToFragmentOwnerTripList(
    public val type: OwnerTripListType,
    public val vehicleHash: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_fragment_owner_trip_list

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The check looks at the OwnerTripListType class, not the value. Java enums implement
        // Serializable, so an enum that is not Parcelable is stored by the second branch.
        if (Parcelable::class.java.isAssignableFrom(OwnerTripListType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OwnerTripListType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(OwnerTripListType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("vehicleHash", this.vehicleHash)
        return result
      }
  }

  companion object {
    public fun actionToFragmentOwnerTripList(type: OwnerTripListType, vehicleHash: String):
        NavDirections = OwnerVehicleReservationConfirmedDirections.ActionToFragmentOwnerTripList(type,
        vehicleHash)

    /**
     * ActionOnlyNavDirections supplies an empty argument bundle, so the destination receives no
     * values.
     */
    public fun actionToMissingBirthplace(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_missing_birthplace)
  }
}
