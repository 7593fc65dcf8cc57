/*
 * Builds the NavDirections objects for the four destinations reachable from the handout success
 * screen. Each private data class pairs a fixed R.id action with a Bundle that is built fresh on
 * every read of arguments. The outer constructor and the classes are private, so callers can only
 * use the companion factories. Because they are data classes, two directions with equal arguments
 * compare equal.
 */
package cz.telsatia.smilecarweb.ui.handover.handoutsuccess

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.OwnerTripListType
import cz.telsatia.smilecarweb.data.ui.GalnoLixUI
import java.io.Serializable

public class HandoutSuccessDirections private constructor() {
  private data class ActionToReviewTrip(
    private val galnoLix: GalnoLixUI
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_to_review_trip

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // The class is checked for Parcelable first and for Serializable second. A type
        // implementing neither throws UnsupportedOperationException only when arguments is read,
        // not when the direction is created.
        if (Parcelable::class.java.isAssignableFrom(GalnoLixUI::class.java)) {
          result.putParcelable("galnoLix", this.galnoLix as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GalnoLixUI::class.java)) {
          result.putSerializable("galnoLix", this.galnoLix as Serializable)
        } else {
          throw UnsupportedOperationException(GalnoLixUI::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class NavigateToMyCars(
    private val selectedVehicleId: String?
  ) : NavDirections {
    public override val actionId: Int =
        R.id.navigate_to_my_cars

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // The value may be null, so a call to navigateToMyCars() with no arguments stores a null
        // selectedVehicleId under the key.
        result.putString("selectedVehicleId", this.selectedVehicleId)
        return result
      }
  }

  private data class NavigateToOwnerTripList(
    private val type: OwnerTripListType,
    private val vehicleHash: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.navigate_to_owner_trip_list

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // The type argument goes through the same check as galnoLix, with Parcelable before
        // Serializable and an exception otherwise. The vehicle hash is then added as a plain
        // string.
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

  private data class NavigateToTripDetail(
    private val hashCode: String,
    private val isOwner: Boolean
  ) : NavDirections {
    public override val actionId: Int =
        R.id.navigate_to_trip_detail

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // The trip hash is stored under "hashCode" and the owner flag under "isOwner"; these keys
        // must match the names the destination reads.
        result.putString("hashCode", this.hashCode)
        result.putBoolean("isOwner", this.isOwner)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionToReviewTrip(galnoLix: GalnoLixUI): NavDirections =
        ActionToReviewTrip(galnoLix)

    @CheckResult
    public fun navigateToMyCars(selectedVehicleId: String? = null): NavDirections =
        NavigateToMyCars(selectedVehicleId)

    @CheckResult
    public fun navigateToOwnerTripList(
      type: OwnerTripListType,
      vehicleHash: String
    ): NavDirections = NavigateToOwnerTripList(type, vehicleHash)

    @CheckResult
    public fun navigateToTripDetail(hashCode: String, isOwner: Boolean = false): NavDirections =
        NavigateToTripDetail(hashCode, isOwner)
  }
}
