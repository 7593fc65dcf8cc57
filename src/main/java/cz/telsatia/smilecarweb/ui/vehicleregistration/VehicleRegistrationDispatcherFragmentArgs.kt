/*
 * Reads the vehicle registration arguments from a Bundle; both keys are optional, and a missing
 * key yields null.
 */
package cz.telsatia.smilecarweb.ui.vehicleregistration

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import cz.telsatia.smilecarweb.data.model.VehicleRegistrationChecklist

import java.io.Serializable

data class VehicleRegistrationDispatcherFragmentArgs(
    val vehicleHashCode: String?,
    val checklist: VehicleRegistrationChecklist?,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): VehicleRegistrationDispatcherFragmentArgs {
            // The class loader is set so that a custom Parcelable value can be unmarshalled from
            // the bundle.
            bundle.setClassLoader(VehicleRegistrationDispatcherFragmentArgs::class.java.classLoader)

            val vehicleHashCode =
                if (bundle.containsKey("vehicleHashCode")) bundle.getString("vehicleHashCode") else null

            val checklist =
                if (bundle.containsKey("checklist")) {
                    when {
                        // The test checks the class, not the value, so it gives the same result
                        // for every bundle. If the class is neither Parcelable nor Serializable,
                        // any bundle holding "checklist" throws. Otherwise the stored value is
                        // cast, and a null value stays null.
                        Parcelable::class.java.isAssignableFrom(VehicleRegistrationChecklist::class.java) ||
                                Serializable::class.java.isAssignableFrom(VehicleRegistrationChecklist::class.java) ->
                            bundle.get("checklist") as VehicleRegistrationChecklist?

                        else -> throw UnsupportedOperationException("${VehicleRegistrationChecklist::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    null
                }

            return VehicleRegistrationDispatcherFragmentArgs(vehicleHashCode, checklist)
        }
    }
}
