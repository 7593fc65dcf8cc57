/*
 * Holds the owner trip list's navigation arguments: the list type and the vehicle hash, both
 * required and non-null. fromBundle reads both from a Bundle and throws IllegalArgumentException
 * if either key is missing or holds null. Because the fragment builds its view model from these
 * args, a bad bundle fails at the first view-model access.
 */
package cz.telsatia.smilecarweb.ui.mycars.ownertriplist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cz.telsatia.smilecarweb.data.ui.OwnerTripListType
import java.io.Serializable

data class OwnerTripListFragmentArgs(
    val type: OwnerTripListType,
    val vehicleHash: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OwnerTripListFragmentArgs {
            // The class loader is set so that Parcelable or Serializable values in the bundle can
            // be unmarshalled with this app's classes.
            bundle.setClassLoader(OwnerTripListFragmentArgs::class.java.classLoader)
            val __type : OwnerTripListType?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(OwnerTripListType::class.java) ||
                        Serializable::class.java.isAssignableFrom(OwnerTripListType::class.java)) {
                    // The unchecked cast throws ClassCastException if something other than an
                    // OwnerTripListType is stored under "type".
                    __type = bundle.get("type") as OwnerTripListType?
                    if (__type == null) {
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(OwnerTripListType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            // Checking containsKey first tells a missing key apart from a key that holds null;
            // both cases throw, but with different messages.
            if (!bundle.containsKey("vehicleHash")) {
                throw IllegalArgumentException("Required argument \"vehicleHash\" is missing and does not have an android:defaultValue")
            }
            val __vehicleHash : String?
            __vehicleHash = bundle.getString("vehicleHash")
            if (__vehicleHash == null) {
                throw IllegalArgumentException("Argument \"vehicleHash\" is marked as non-null but was passed a null value.")
            }
            // Both values are known to be non-null here because of the null checks above.
            return OwnerTripListFragmentArgs(__type, __vehicleHash)
        }
    }
}
