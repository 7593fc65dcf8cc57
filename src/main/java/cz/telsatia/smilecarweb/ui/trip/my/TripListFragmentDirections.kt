/*
 * Builds NavDirections objects holding an action id and an argument Bundle for two navigation
 * actions from the trip list screen. Because the constructor and data classes are private, callers
 * get instances only through the companion functions, which return them typed as NavDirections.
 * Each arguments getter builds a fresh Bundle on every read. It picks putParcelable or
 * putSerializable by checking at runtime which interface the argument type implements.
 */
package cz.telsatia.smilecarweb.ui.trip.my

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.SearchCriteria
import cz.telsatia.smilecarweb.data.ui.TripListType
import java.io.Serializable

class TripListFragmentDirections private constructor() {
  private data class NavigateToSearch(
    val searchCriteria: SearchCriteria? = null,
    val openTimeAndPlaceSearch: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.navigate_to_search

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is checked before Serializable, so a type implementing both is stored as
      // Parcelable. If it implements neither, "searchCriteria" is left out of the Bundle while the
      // boolean is still added.
      if (Parcelable::class.java.isAssignableFrom(SearchCriteria::class.java)) {
        result.putParcelable("searchCriteria", this.searchCriteria as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(SearchCriteria::class.java)) {
        result.putSerializable("searchCriteria", this.searchCriteria as Serializable?)
      }
      result.putBoolean("openTimeAndPlaceSearch", this.openTimeAndPlaceSearch)
      return result
    }
  }

  private data class NavigateToTripListByType(
    val type: TripListType
  ) : NavDirections {
    override val actionId: Int = R.id.navigate_to_trip_list_by_type

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(TripListType::class.java)) {
        result.putParcelable("type", this.type as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(TripListType::class.java)) {
        result.putSerializable("type", this.type as Serializable?)
      } else {
        // Unlike the search action, an unsupported type throws here, when arguments is read,
        // rather than when the object is created.
        throw UnsupportedOperationException(TripListType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * The defaults match the data class, so a call with no arguments gives null criteria and
     * openTimeAndPlaceSearch true.
     */
    fun actionNavigateToSearch(searchCriteria: SearchCriteria? = null,
        openTimeAndPlaceSearch: Boolean = true): NavDirections = NavigateToSearch(searchCriteria,
        openTimeAndPlaceSearch)

    fun actionNavigateToTripListByType(type: TripListType): NavDirections =
        NavigateToTripListByType(type)
  }
}
