/*
 * Parses the front-side camera fragment's one required argument, vehicleHash, from a navigation
 * Bundle, using the same key and the same failure rules as the back-side Args class.
 */
package cz.telsatia.smilecarweb.ui.vehicleregistration.certificate.front

import androidx.navigation.NavArgs
import android.os.Bundle
import kotlin.jvm.JvmStatic

data class VehicleRegistrationCertificateCameraFrontFragmentArgs(
    val vehicleHash: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VehicleRegistrationCertificateCameraFrontFragmentArgs {
            // The Bundle is given this class's loader before any value is read, so unparcelling
            // its contents uses that loader.
            bundle.classLoader = VehicleRegistrationCertificateCameraFrontFragmentArgs::class.java.classLoader
            // A Bundle without vehicleHash fails with the missing-argument error, and one that
            // maps vehicleHash to null fails with the null-value error.
            return if (bundle.containsKey("vehicleHash")) {
                val vehicleHash = bundle.getString("vehicleHash")
                if (vehicleHash == null) {
                    throw IllegalArgumentException("Argument \"vehicleHash\" is marked as non-null but was passed a null value.")
                } else {
                    VehicleRegistrationCertificateCameraFrontFragmentArgs(vehicleHash)
                }
            } else {
                throw IllegalArgumentException("Required argument \"vehicleHash\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
