/*
 * Reads this screen's navigation arguments from a Bundle. `vehicleHashCode` is required and must
 * not be null. `isVehicleRegistration` falls back to true when it is absent.
 */
package cz.telsatia.smilecarweb.ui.mycars.photos

import android.os.Bundle
import androidx.navigation.NavArgs

data class SetCyvoNiaFragmentArgs(val vehicleHashCode: String, val isVehicleRegistration: Boolean = true) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): cz.telsatia.smilecarweb.ui.mycars.photos.SetCyvoNiaFragmentArgs {
            // The class loader is set so that any values are unparceled with the app's classes.
            bundle.classLoader = cz.telsatia.smilecarweb.ui.mycars.photos.SetCyvoNiaFragmentArgs::class.java.classLoader
            val __vehicleHashCode : String?
            if (bundle.containsKey("vehicleHashCode")) {
                __vehicleHashCode = bundle.getString("vehicleHashCode")
                // A key that is present but holds null is rejected in the same way as a missing
                // key.
                if (__vehicleHashCode == null) {
                    throw IllegalArgumentException("Argument \"vehicleHashCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vehicleHashCode\" is missing and does not have an android:defaultValue")
            }
            val __isVehicleRegistration : Boolean
            // The default of true applies only when the key is absent. A key that is present is
            // read with `getBoolean`.
            if (bundle.containsKey("isVehicleRegistration")) {
                __isVehicleRegistration = bundle.getBoolean("isVehicleRegistration")
            } else {
                __isVehicleRegistration = true
            }
            return cz.telsatia.smilecarweb.ui.mycars.photos.SetCyvoNiaFragmentArgs(
                __vehicleHashCode,
                __isVehicleRegistration
            )
        }
    }
}
