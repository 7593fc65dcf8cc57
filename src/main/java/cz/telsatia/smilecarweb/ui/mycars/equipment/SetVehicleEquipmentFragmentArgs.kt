/*
 * Carries the required "vehicleHashCode" string for the equipment screen. The fragment calls
 * fromBundle when it resolves its view model. Equality, hashing and toString use only that one
 * string.
 */
package cz.telsatia.smilecarweb.ui.mycars.equipment

import android.os.Bundle
import androidx.navigation.NavArgs

class SetVehicleEquipmentFragmentArgs(
    val vehicleHashCode: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SetVehicleEquipmentFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader =
                SetVehicleEquipmentFragmentArgs::class.java.classLoader
            val __vehicleHashCode: String?
            if (bundle.containsKey("vehicleHashCode")) {
                __vehicleHashCode = bundle.getString("vehicleHashCode")
                if (__vehicleHashCode == null) {
                    throw IllegalArgumentException("Argument \"vehicleHashCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vehicleHashCode\" is missing and does not have an android:defaultValue")
            }
            return SetVehicleEquipmentFragmentArgs(__vehicleHashCode)
        }
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetVehicleEquipmentFragmentArgs) return false
        // Two args objects are equal exactly when their vehicleHashCode strings are equal.
        if (vehicleHashCode != other.vehicleHashCode) return false
        return true
    }
    override fun hashCode(): Int {
        // Matches equals: equal strings give equal hashes.
        return vehicleHashCode.hashCode()
    }
    override fun toString(): String {
        return "SetVehicleEquipmentFragmentArgs(vehicleHashCode=$vehicleHashCode)"
    }
}
