/*
 * Carries the optional selectedVehicleId navigation argument for the my-cars screen. toBundle and
 * fromBundle pass it in both directions under the key "selectedVehicleId", and equals, hashCode
 * and toString depend only on that field.
 */
package cz.telsatia.smilecarweb.ui.mycars

import android.os.Bundle
import androidx.navigation.NavArgs

class MyCarsFragmentArgs(
    val selectedVehicleId: String?,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("selectedVehicleId", this.selectedVehicleId)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyCarsFragmentArgs) return false
        if (selectedVehicleId != other.selectedVehicleId) return false
        return true
    }

    override fun hashCode(): Int {
        // For a null id, Kotlin's nullable hashCode returns 0, so equal args, including two nulls,
        // give equal hashes.
        return selectedVehicleId.hashCode()
    }

    override fun toString(): String {
        return "MyCarsFragmentArgs(selectedVehicleId=$selectedVehicleId)"
    }

    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): MyCarsFragmentArgs {
            // The class loader is set on the bundle before any values are read from it.
            bundle.classLoader = MyCarsFragmentArgs::class.java.classLoader
            val __selectedVehicleId : String?
            if (bundle.containsKey("selectedVehicleId")) {
                __selectedVehicleId = bundle.getString("selectedVehicleId")
            } else {
                __selectedVehicleId = null
            }
            return MyCarsFragmentArgs(
                selectedVehicleId = __selectedVehicleId,
            )
        }
    }
}
