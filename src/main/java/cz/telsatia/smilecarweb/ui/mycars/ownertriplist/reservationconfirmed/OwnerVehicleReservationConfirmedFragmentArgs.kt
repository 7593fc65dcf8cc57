/*
 * Holds the two arguments of the reservation-confirmed screen and rebuilds them from a navigation
 * Bundle. withOwnInsurance gets a default, while a missing or null vehicleHash is rejected with
 * IllegalArgumentException.
 */
package cz.telsatia.smilecarweb.ui.mycars.ownertriplist.reservationconfirmed

import android.os.Bundle
import androidx.navigation.NavArgs

data class OwnerVehicleReservationConfirmedFragmentArgs(
  public val vehicleHash: String,
  public val withOwnInsurance: Boolean,
) : NavArgs {
  override fun toString(): String {
    return "OwnerVehicleReservationConfirmedFragmentArgs(vehicleHash=" + vehicleHash +
        ", withOwnInsurance=" + withOwnInsurance + ")"
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OwnerVehicleReservationConfirmedFragmentArgs {
      // Set before any read, so that values stored in the bundle are loaded through this class's
      // loader.
      bundle.setClassLoader(OwnerVehicleReservationConfirmedFragmentArgs::class.java.classLoader)
      val withOwnInsurance : Boolean
      if (bundle.containsKey("withOwnInsurance")) {
        withOwnInsurance = bundle.getBoolean("withOwnInsurance")
      } else {
        // An absent key yields false, so a bundle holding only vehicleHash "v1" gives vehicleHash
        // "v1" and withOwnInsurance false.
        withOwnInsurance = false
      }
      val vehicleHash : String?
      if (bundle.containsKey("vehicleHash")) {
        vehicleHash = bundle.getString("vehicleHash")
        // The key can be present with a null value, for example after putString with null. That
        // case is rejected separately from a missing key.
        if (vehicleHash == null) {
          throw IllegalArgumentException("Argument \"vehicleHash\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vehicleHash\" is missing and does not have an android:defaultValue")
      }
      return OwnerVehicleReservationConfirmedFragmentArgs(vehicleHash, withOwnInsurance)
    }
  }
}
