/*
 * Parses the checklist screen's navigation arguments from a Bundle into an immutable holder,
 * filling in defaults for keys that are absent.
 */
package cz.telsatia.smilecarweb.ui.vehicleregistration.checklist

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Checklist Vehicle Registration fragment argument holder.
 */
data class VehicleRegistrationChecklistFragmentArgs(
    val vehicleHashCode: String?,
    val skipChecklist: Boolean,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): VehicleRegistrationChecklistFragmentArgs {
            // Gives the bundle this class's loader so any parcelled values unmarshal with the
            // app's classes.
            bundle.classLoader = VehicleRegistrationChecklistFragmentArgs::class.java.classLoader
            val __vehicleHashCode: String?
            if (bundle.containsKey("vehicleHashCode")) {
                __vehicleHashCode = bundle.getString("vehicleHashCode")
            } else {
                __vehicleHashCode = null
            }
            val __skipChecklist: Boolean
            // A missing flag defaults to false, so the checklist is shown unless the caller asks
            // to skip it.
            if (bundle.containsKey("skipChecklist")) {
                __skipChecklist = bundle.getBoolean("skipChecklist")
            } else {
                __skipChecklist = false
            }
            return VehicleRegistrationChecklistFragmentArgs(__vehicleHashCode, __skipChecklist)
        }

    }

}
