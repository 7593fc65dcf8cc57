/*
 * Holds the address screen's navigation arguments and parses them from a Bundle. vehicleHash is
 * required and must be non-null, while isRegistration falls back to true when the key is absent.
 * These keys and this default match what ActionToPrireTro writes.
 */
package cz.telsatia.smilecarweb.ui.vehicleregistration.address

import android.os.Bundle
import androidx.navigation.NavArgs

public data class VehicleRegistrationAddressFragmentArgs(
    public val vehicleHash: String,
    public val isRegistration: Boolean = true,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): VehicleRegistrationAddressFragmentArgs {
            // The class loader is set before any read so the bundle can unpack its contents with
            // this app's classes.
            bundle.classLoader = VehicleRegistrationAddressFragmentArgs::class.java.classLoader
            val __vehicleHash : String?
            if (bundle.containsKey("vehicleHash")) {
                __vehicleHash = bundle.getString("vehicleHash")
                // A key that is present but holds null is rejected in the same way as a missing
                // key.
                if (__vehicleHash == null) {
                    throw IllegalArgumentException("Argument \"vehicleHash\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vehicleHash\" is missing and does not have an android:defaultValue")
            }
            val __isRegistration : Boolean
            if (bundle.containsKey("isRegistration")) {
                __isRegistration = bundle.getBoolean("isRegistration")
            } else {
                // A missing flag defaults to true, so a caller must send false explicitly to mark
                // the flow as not a registration.
                __isRegistration = true
            }
            return VehicleRegistrationAddressFragmentArgs(__vehicleHash, __isRegistration)
        }
    }
}
