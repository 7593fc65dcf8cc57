/*
 * Creates the two navigation actions that leave the front-side camera screen: one to the support
 * screen and one onward with a vehicle hash. Each is a private data class exposed through the
 * companion only as NavDirections, and it builds a new Bundle each time its arguments are read.
 */
package cz.telsatia.smilecarweb.ui.vehicleregistration.certificate.front

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.SupportScreenType
import java.io.Serializable

class VehicleRegistrationCertificateCameraFrontFragmentDirections private constructor() {
    private data class ActionToSupportScreen(
        val screenType: SupportScreenType = SupportScreenType.VEHICLE_REGISTRATION,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_support_screen

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tried first and Serializable second. A type that implements
                // neither leaves the Bundle empty.
                if (Parcelable::class.java.isAssignableFrom(SupportScreenType::class.java)) {
                    result.putParcelable("screenType", this.screenType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SupportScreenType::class.java)) {
                    result.putSerializable("screenType", this.screenType as Serializable)
                }
                return result
            }
    }

    /**
     * vehicleHash is non-null here, unlike the back side's optional vehicleHashCode, so this key
     * always holds a real string.
     */
    private data class ActionToVehiclesPhotoBack(
        val vehicleHash: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_vehicles_photo_back

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("vehicleHash", this.vehicleHash)
                return result
            }
    }

    companion object {
        fun actionToSupportScreen(screenType: SupportScreenType = SupportScreenType.VEHICLE_REGISTRATION):
                NavDirections = ActionToSupportScreen(screenType)

        fun actionToVehiclesPhotoBack(vehicleHash: String): NavDirections =
                ActionToVehiclesPhotoBack(vehicleHash)
    }
}
