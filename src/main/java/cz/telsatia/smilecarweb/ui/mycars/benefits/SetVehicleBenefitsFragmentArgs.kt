/*
 * Holds the single required navigation argument, vehicleHashCode, and rebuilds it from a Bundle,
 * throwing IllegalArgumentException when the key is absent or mapped to null.
 */
package cz.telsatia.smilecarweb.ui.mycars.benefits

import android.os.Bundle
import androidx.navigation.NavArgs

data class SetVehicleBenefitsFragmentArgs(val vehicleHashCode: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SetVehicleBenefitsFragmentArgs {
            // The bundle's contents are unmarshalled with this class's loader before any value is
            // read.
            bundle.classLoader = SetVehicleBenefitsFragmentArgs::class.java.classLoader
            // An absent key and a key mapped to null fail separately, so each message names the
            // real cause.
            if (!bundle.containsKey("vehicleHashCode")) {
                throw IllegalArgumentException("Required argument \"vehicleHashCode\" is missing and does not have an android:defaultValue")
            }
            val vehicleHashCode = bundle.getString("vehicleHashCode")
                ?: throw IllegalArgumentException("Argument \"vehicleHashCode\" is marked as non-null but was passed a null value.")
            return SetVehicleBenefitsFragmentArgs(vehicleHashCode)
        }
    }
}
