/*
 * Holds the search screen's two navigation arguments, optional search criteria and whether to open
 * the time-and-place search, and converts them to and from a Bundle under fixed keys.
 */
package cz.telsatia.smilecarweb.ui.search

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import cz.telsatia.smilecarweb.data.model.SearchCriteria
import java.io.Serializable

data class SearchFragmentArgs(
    val searchCriteria: SearchCriteria? = null,
    val openTimeAndPlaceSearch: Boolean = true
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The storage form is chosen at runtime by checking whether SearchCriteria is Parcelable,
        // then Serializable; if it is neither, no criteria entry is written.
        if (Parcelable::class.java.isAssignableFrom(SearchCriteria::class.java)) {
            result.putParcelable("searchCriteria", this.searchCriteria as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SearchCriteria::class.java)) {
            result.putSerializable("searchCriteria", this.searchCriteria as Serializable?)
        }
        result.putBoolean("openTimeAndPlaceSearch", this.openTimeAndPlaceSearch)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchFragmentArgs {
            // Sets the bundle's class loader so the SearchCriteria class can be unmarshalled.
            bundle.classLoader = SearchFragmentArgs::class.java.classLoader
            val __searchCriteria: SearchCriteria?
            if (bundle.containsKey("searchCriteria")) {
                // A present key throws when SearchCriteria is neither Parcelable nor Serializable;
                // a present key holding null gives null criteria, as does a missing key.
                if (Parcelable::class.java.isAssignableFrom(SearchCriteria::class.java) || Serializable::class.java.isAssignableFrom(
                        SearchCriteria::class.java
                    )
                ) {
                    __searchCriteria = bundle.get("searchCriteria") as SearchCriteria?
                } else {
                    throw UnsupportedOperationException(SearchCriteria::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __searchCriteria = null
            }
            val __openTimeAndPlaceSearch: Boolean
            // A missing key falls back to true, the same default as the constructor.
            if (bundle.containsKey("openTimeAndPlaceSearch")) {
                __openTimeAndPlaceSearch = bundle.getBoolean("openTimeAndPlaceSearch")
            } else {
                __openTimeAndPlaceSearch = true
            }
            return SearchFragmentArgs(__searchCriteria, __openTimeAndPlaceSearch)
        }
    }
}
