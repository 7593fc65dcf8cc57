/*
 * Holds the availability screen's navigation arguments and converts them to and from a Bundle
 * under the keys vehicleHashCode and showTips. fromBundle must read the same keys that toBundle
 * writes.
 */
package cz.telsatia.smilecarweb.ui.mycars.availability

import android.os.Bundle
import androidx.navigation.NavArgs

data class AvailabilityFragmentArgs(
    val vehicleHashCode: String,
    val showTips: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("vehicleHashCode", this.vehicleHashCode)
        bundle.putBoolean("showTips", this.showTips)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AvailabilityFragmentArgs {
            bundle.classLoader = AvailabilityFragmentArgs::class.java.classLoader
            val __vehicleHashCode : String?
            if (bundle.containsKey("vehicleHashCode")) {
                __vehicleHashCode = bundle.getString("vehicleHashCode")
                if (__vehicleHashCode == null) {
                    throw IllegalArgumentException("Argument \"vehicleHashCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vehicleHashCode\" is missing and does not have an android:defaultValue")
            }
            val __showTips : Boolean
            // showTips is optional: a bundle holding only vehicleHashCode "abc" yields
            // AvailabilityFragmentArgs("abc", false).
            if (bundle.containsKey("showTips")) {
                __showTips = bundle.getBoolean("showTips")
            } else {
                __showTips = false
            }
            return AvailabilityFragmentArgs(__vehicleHashCode, __showTips)
        }
    }
}
