/*
 * Reads the one required string argument, vehicleHash, from a navigation Bundle and wraps it in a
 * NavArgs value for the back-side camera fragment.
 */
package cz.telsatia.smilecarweb.ui.vehicleregistration.certificate.back

import androidx.navigation.NavArgs
import android.os.Bundle
import kotlin.jvm.JvmStatic

data class VehicleRegistrationCertificateCameraBackFragmentArgs(
    val vehicleHash: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VehicleRegistrationCertificateCameraBackFragmentArgs {
            bundle.classLoader = VehicleRegistrationCertificateCameraBackFragmentArgs::class.java.classLoader
            // A missing key and a key holding null are rejected separately, each with its own
            // IllegalArgumentException, so callers never get an args object with a null hash.
            return if (bundle.containsKey("vehicleHash")) {
                val vehicleHash = bundle.getString("vehicleHash")
                if (vehicleHash == null) {
                    throw IllegalArgumentException("Argument \"vehicleHash\" is marked as non-null but was passed a null value.")
                } else {
                    VehicleRegistrationCertificateCameraBackFragmentArgs(vehicleHash)
                }
            } else {
                throw IllegalArgumentException("Required argument \"vehicleHash\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
