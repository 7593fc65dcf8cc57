/*
 * Typed navigation arguments carrying a single required Boolean, rebuilt from a fragment argument
 * bundle through fromBundle.
 */
package cz.telsatia.smilecarweb.ui.user.dl.add

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class DrivingLicenseAddFragmentArgs(
    val fromHandover: Boolean,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DrivingLicenseAddFragmentArgs {
            bundle.classLoader = DrivingLicenseAddFragmentArgs::class.java.classLoader
            // The key is checked first because Bundle.getBoolean returns false for a missing key,
            // which would hide an absent argument.
            require(bundle.containsKey("fromHandover")) {
                "Required argument \"fromHandover\" is missing and does not have an android:defaultValue"
            }
            return DrivingLicenseAddFragmentArgs(bundle.getBoolean("fromHandover"))
        }
    }
}
