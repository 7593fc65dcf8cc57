/*
 * Holds this screen's single navigation argument, the vehicleHashCode string. The argument is read
 * from a Bundle, and a missing or null value fails at once.
 */
package cz.telsatia.smilecarweb.ui.mycars.rentallength

import androidx.navigation.NavArgs
import android.os.Bundle
import kotlin.jvm.JvmStatic

data class RentalLengthFragmentArgs(
    val vehicleHashCode: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RentalLengthFragmentArgs {
            // Setting the class loader lets parcelled values in the bundle be unpacked with this
            // app's classes.
            bundle.classLoader = RentalLengthFragmentArgs::class.java.classLoader
            // A missing key and a key holding null throw separate IllegalArgumentExceptions, so
            // the message shows which case occurred.
            return RentalLengthFragmentArgs(
                vehicleHashCode =
                    if (!bundle.containsKey("vehicleHashCode")) {
                        throw IllegalArgumentException("Required argument \"vehicleHashCode\" is missing and does not have an android:defaultValue")
                    } else {
                        bundle.getString("vehicleHashCode") ?: throw IllegalArgumentException("Argument \"vehicleHashCode\" is marked as non-null but was passed a null value.")
                    },
            )
        }
    }
}
