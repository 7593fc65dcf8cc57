/*
 * Reads the basic-info screen's single required argument, vehicleHashCode, from a navigation
 * Bundle.
 */
package cz.telsatia.smilecarweb.ui.mycars.basicinfo

import android.os.Bundle
import androidx.navigation.NavArgs

data class BasicInfoFragmentArgs(
    val vehicleHashCode: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BasicInfoFragmentArgs {
            bundle.classLoader = BasicInfoFragmentArgs::class.java.classLoader
            val __vehicleHashCode : String?
            if (bundle.containsKey("vehicleHashCode")) {
                __vehicleHashCode = bundle.getString("vehicleHashCode")
                if (__vehicleHashCode == null) {
                    throw IllegalArgumentException("Argument \"vehicleHashCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vehicleHashCode\" is missing and does not have an android:defaultValue")
            }
            return BasicInfoFragmentArgs(__vehicleHashCode)
        }
    }
}
