/*
 * Parses this screen's navigation arguments from a Bundle, in which vehicleHash is required and
 * must be non-null.
 */
package cz.telsatia.smilecarweb.ui.vehicleregistration.technicaldataextended

import android.os.Bundle
import androidx.navigation.NavArgs

data class RalriNoExtendedFragmentArgs(
    val vehicleHash : String
) : NavArgs {

    companion object {
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        @JvmStatic
        fun fromBundle(bundle: Bundle): RalriNoExtendedFragmentArgs {
            // Setting the class loader lets values in the bundle be unparceled with this class's
            // loader.
            bundle.setClassLoader(RalriNoExtendedFragmentArgs::class.java.classLoader)
            // A missing key and a present-but-null value are separate cases, and each throws its
            // own message.
            if (!bundle.containsKey("vehicleHash")) {
                throw IllegalArgumentException("Required argument \"vehicleHash\" is missing and does not have an android:defaultValue")
            }
            val vehicleHash = bundle.getString("vehicleHash")
                ?: throw IllegalArgumentException("Argument \"vehicleHash\" is marked as non-null but was passed a null value.")
            return RalriNoExtendedFragmentArgs(vehicleHash)
        }
    }
}
