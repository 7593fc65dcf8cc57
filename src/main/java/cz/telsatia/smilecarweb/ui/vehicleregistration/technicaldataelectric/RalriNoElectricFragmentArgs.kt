/*
 * Reads this screen's navigation arguments from a `Bundle` into a value object. `vehicleHash` is
 * required and must not be null, while `isLongRegistration` is optional. For example, a bundle
 * holding only `vehicleHash`="abc" produces `("abc", false)`.
 */
package cz.telsatia.smilecarweb.ui.vehicleregistration.technicaldataelectric

import android.os.Bundle
import androidx.navigation.NavArgs

data class RalriNoElectricFragmentArgs(
    val vehicleHash: String,
    val isLongRegistration: Boolean = false,
) : NavArgs {
    companion object ArgsFactory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RalriNoElectricFragmentArgs {
            // The class loader is set before any value is read, so objects stored in the bundle
            // can be unmarshalled with this app's classes.
            bundle.classLoader = RalriNoElectricFragmentArgs::class.java.classLoader
            val __vehicleHash : String?
            if (bundle.containsKey("vehicleHash")) {
                __vehicleHash = bundle.getString("vehicleHash")
                // A key that is present but holds null is rejected with its own message, separate
                // from a key that is missing.
                if (__vehicleHash == null) {
                    throw IllegalArgumentException("Argument \"vehicleHash\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vehicleHash\" is missing and does not have an android:defaultValue")
            }
            val __isLongRegistration : Boolean
            if (bundle.containsKey("isLongRegistration")) {
                __isLongRegistration = bundle.getBoolean("isLongRegistration")
            } else {
                // An absent flag falls back to false, which matches the constructor default.
                __isLongRegistration = false
            }
            return RalriNoElectricFragmentArgs(__vehicleHash, __isLongRegistration)
        }
    }
}
