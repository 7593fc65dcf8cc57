/*
 * Builds the navigation directions that the favorites screen hands to the navigation component.
 * The companion factories wrap their arguments in private data classes. Each class exposes a fixed
 * action id and a getter that builds a new Bundle on every access. SearchCriteria is stored as
 * Parcelable or Serializable, depending on which interface its class implements, checked by
 * reflection.
 */
package cz.telsatia.smilecarweb.ui.profile.favorites

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.SearchCriteria
import java.io.Serializable

abstract class FavoritesNavigation {
    companion object {
        fun toCarDetail(vehicleHashCode: String, searchCriteria: SearchCriteria): NavDirections =
            ActionToCarDetail(vehicleHashCode, searchCriteria)


        fun toSearch(
            searchCriteria: SearchCriteria? = null,
            openTimeAndPlaceSearch: Boolean = true
        ): NavDirections =
            ActionToSearch(searchCriteria, openTimeAndPlaceSearch)
    }

    private data class ActionToCarDetail(
        /** Hash code of vehicle which will be opened */
        val vehicleHashCode: String,
        val searchCriteria: SearchCriteria
    ) : NavDirections {

        override val actionId: Int = R.id.action_to_car_detail

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("vehicleHashCode", vehicleHashCode)
                // The check is on the SearchCriteria class, not the instance, so every call takes
                // the same branch; Parcelable wins when both interfaces apply.
                if (Parcelable::class.java.isAssignableFrom(SearchCriteria::class.java)) {
                    putParcelable("searchCriteria", searchCriteria as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SearchCriteria::class.java)) {
                    putSerializable("searchCriteria", searchCriteria as Serializable)
                } else {
                    // If the class implements neither interface, reading the arguments throws
                    // rather than silently dropping the criteria.
                    throw UnsupportedOperationException(SearchCriteria::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }

    private data class ActionToSearch(
        val searchCriteria: SearchCriteria?,
        /**
         * Should app open time and place search?
         */
        val openTimeAndPlaceSearch: Boolean
    ) : NavDirections {

        override val actionId: Int = R.id.action_to_search

        override val arguments: Bundle
            get() = Bundle().apply {
                // Here there is no failing branch: if neither interface fits, the criteria key is
                // left out, and a null criteria is stored as null under the key.
                if (Parcelable::class.java.isAssignableFrom(SearchCriteria::class.java)) {
                    putParcelable("searchCriteria", searchCriteria as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SearchCriteria::class.java)) {
                    putSerializable("searchCriteria", searchCriteria as Serializable?)
                }
                putBoolean("openTimeAndPlaceSearch", openTimeAndPlaceSearch)
            }
    }
}
