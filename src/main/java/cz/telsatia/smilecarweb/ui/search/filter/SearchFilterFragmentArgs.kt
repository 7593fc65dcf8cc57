/*
 * Reads the search filter screen's navigation argument from a Bundle. The "searchCriteria" key
 * must be present, but its value may be null.
 */
package cz.telsatia.smilecarweb.ui.search.filter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cz.telsatia.smilecarweb.data.model.SearchCriteria
import java.io.Serializable

data class SearchFilterFragmentArgs(val searchCriteria: SearchCriteria?) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchFilterFragmentArgs {
            // Sets the class loader so the stored SearchCriteria can be unmarshalled with this
            // app's classes.
            bundle.classLoader = SearchFilterFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("searchCriteria")) {
                throw IllegalArgumentException("Required argument \"searchCriteria\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(SearchCriteria::class.java) && !Serializable::class.java.isAssignableFrom(SearchCriteria::class.java)) {
                throw UnsupportedOperationException(SearchCriteria::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // A key stored with a null value produces args whose searchCriteria is null.
                val searchCriteria = bundle["searchCriteria"] as SearchCriteria?
                return SearchFilterFragmentArgs(searchCriteria)
            }
        }
    }
}
