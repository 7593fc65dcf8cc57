/*
 * Builds the navigation actions that leave the search screen: to car detail, to the car search and
 * to the search filter. The class cannot be instantiated; callers use the companion factories.
 * Each factory returns NavDirections pairing an action id with its arguments, and the two
 * data-class actions build a new argument Bundle each time arguments is read.
 */
package cz.telsatia.smilecarweb.ui.search

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.SearchCriteria
import java.io.Serializable

abstract class SearchFragmentDirections private constructor() {
    /**
     * Requires both a vehicle hash code and non-null criteria; reading arguments throws
     * UnsupportedOperationException if SearchCriteria is neither Parcelable nor Serializable.
     */
    private data class ActionToCarDetail(
        val vehicleHashCode: String,
        val searchCriteria: SearchCriteria
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_car_detail

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("vehicleHashCode", this.vehicleHashCode)
                if (Parcelable::class.java.isAssignableFrom(SearchCriteria::class.java)) {
                    result.putParcelable("searchCriteria", this.searchCriteria as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SearchCriteria::class.java)) {
                    result.putSerializable("searchCriteria", this.searchCriteria as Serializable)
                } else {
                    throw UnsupportedOperationException(SearchCriteria::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Criteria may be null and are then stored as a null value, so the searchCriteria key is
     * present even when no criteria are given.
     */
    private data class ActionToSearchFilter(val searchCriteria: SearchCriteria?) : NavDirections {
        override val actionId: Int = R.id.action_to_search_filter

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SearchCriteria::class.java)) {
                    result.putParcelable("searchCriteria", this.searchCriteria as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SearchCriteria::class.java)) {
                    result.putSerializable("searchCriteria", this.searchCriteria as Serializable?)
                } else {
                    throw UnsupportedOperationException(SearchCriteria::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionToCarDetail(
            vehicleHashCode: String,
            searchCriteria: SearchCriteria
        ): NavDirections = ActionToCarDetail(vehicleHashCode, searchCriteria)

        /**
         * Carries no arguments, so it uses the plain action-only directions with an empty argument
         * bundle.
         */
        fun actionToSearchCar(): NavDirections = ActionOnlyNavDirections(R.id.action_to_search_car)

        fun actionToSearchFilter(searchCriteria: SearchCriteria?): NavDirections =
            ActionToSearchFilter(searchCriteria)
    }
}
