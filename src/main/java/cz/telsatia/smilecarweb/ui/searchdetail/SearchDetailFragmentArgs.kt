/*
 * Reads the two required arguments of the search detail screen from a navigation Bundle and holds
 * them as a NavArgs value object. fromBundle checks vehicleHashCode first and then searchCriteria.
 * It throws IllegalArgumentException when a key is absent or its value is null, so any instance it
 * returns has both fields non-null. equals, hashCode and toString all use both fields.
 */
package cz.telsatia.smilecarweb.ui.searchdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cz.telsatia.smilecarweb.data.model.SearchCriteria
import java.io.Serializable

class SearchDetailFragmentArgs(
    val vehicleHashCode: String,
    val searchCriteria: SearchCriteria,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchDetailFragmentArgs {
            // The class loader is set before any value is read so the Bundle can rebuild the
            // stored SearchCriteria object with this app's classes.
            bundle.classLoader = SearchDetailFragmentArgs::class.java.classLoader
            val vehicleHashCode: String
            // Checking the key first separates a missing argument from one stored as null, and
            // each case gets its own error message.
            if (bundle.containsKey("vehicleHashCode")) {
                vehicleHashCode = bundle.getString("vehicleHashCode")
                    ?: throw IllegalArgumentException("Argument \"vehicleHashCode\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"vehicleHashCode\" is missing and does not have an android:defaultValue")
            }
            val searchCriteria: SearchCriteria
            if (bundle.containsKey("searchCriteria")) {
                // This check runs on the declared class, so it gives the same answer on every
                // call; a stored value of another type fails the cast with ClassCastException.
                searchCriteria = if (Parcelable::class.java.isAssignableFrom(SearchCriteria::class.java) || Serializable::class.java.isAssignableFrom(SearchCriteria::class.java)) {
                        bundle.get("searchCriteria") as SearchCriteria?
                            ?: throw IllegalArgumentException("Argument \"searchCriteria\" is marked as non-null but was passed a null value.")
                    } else {
                        throw UnsupportedOperationException(SearchCriteria::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
            } else {
                throw IllegalArgumentException("Required argument \"searchCriteria\" is missing and does not have an android:defaultValue")
            }
            // Because vehicleHashCode is checked first, a Bundle missing both keys reports only
            // vehicleHashCode.
            return SearchDetailFragmentArgs(vehicleHashCode, searchCriteria)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchDetailFragmentArgs) return false
        if (vehicleHashCode != other.vehicleHashCode) return false
        if (searchCriteria != other.searchCriteria) return false
        return true
    }

    override fun hashCode(): Int {
        // For example, if the two field hashes were 2 and 5, the result would be 31 * 2 + 5 = 67.
        var result = vehicleHashCode.hashCode()
        result = 31 * result + searchCriteria.hashCode()
        return result
    }

    override fun toString(): String {
        return "SearchDetailFragmentArgs(vehicleHashCode=$vehicleHashCode, searchCriteria=$searchCriteria)"
    }
}
