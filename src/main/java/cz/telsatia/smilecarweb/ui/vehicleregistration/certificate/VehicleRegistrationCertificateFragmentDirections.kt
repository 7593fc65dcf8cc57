/*
 * Builds the navigation actions that leave the certificate intro screen, each as a private
 * NavDirections class reached only through a companion factory. Each action's arguments getter
 * creates a new Bundle on every access, holding the keys for that action.
 */
package cz.telsatia.smilecarweb.ui.vehicleregistration.certificate

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.SupportScreenType
import java.io.Serializable

public abstract class VehicleRegistrationCertificateFragmentDirections private constructor() {
  private data class ActionToSupportScreen(
    public val screenType: SupportScreenType
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_support_screen

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Decided at run time from SupportScreenType: Parcelable is tried first, then
        // Serializable, and a type that implements neither leaves the bundle empty.
        if (Parcelable::class.java.isAssignableFrom(SupportScreenType::class.java)) {
          result.putParcelable("screenType", this.screenType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SupportScreenType::class.java)) {
          result.putSerializable("screenType", this.screenType as Serializable)
        }
        return result
      }
  }

  private data class ActionToVehiclesPhotoFront(
    public val vehicleHash: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_vehicles_photo_front

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The certificate fragment passes its certificate id here, and it is stored under the
        // vehicleHash key.
        result.putString("vehicleHash", this.vehicleHash)
        return result
      }
  }

  public companion object {
    /**
     * Defaults to VEHICLE_REGISTRATION, which the certificate fragment relies on by calling this
     * with no argument.
     */
    public fun actionToSupportScreen(screenType: SupportScreenType =
        SupportScreenType.VEHICLE_REGISTRATION): NavDirections =
        VehicleRegistrationCertificateFragmentDirections.ActionToSupportScreen(screenType)

    public fun actionToVehiclesPhotoFront(vehicleHash: String): NavDirections =
        VehicleRegistrationCertificateFragmentDirections.ActionToVehiclesPhotoFront(vehicleHash)
  }
}
