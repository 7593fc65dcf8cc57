/*
 * Builds navigation requests from the trip screen. Each companion factory wraps its arguments in a
 * private NavDirections data class, whose actionId names the navigation action and whose arguments
 * getter packs the fields into a Bundle under keys equal to the field names. A caller hands the
 * returned NavDirections to a navigation controller, which reads both properties to navigate and
 * to deliver the values to the destination.
 */
package cz.telsatia.smilecarweb.ui.trip.mybytype

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.SearchCriteria
import java.io.Serializable

public class TripFragmentDirections private constructor() {
  public companion object {
    public fun actionToCarDetail(vehicleHashCode: String, searchCriteria: SearchCriteria):
        NavDirections = ActionToCarDetail(vehicleHashCode, searchCriteria)

    /**
     * participantProfileName defaults to null and is still written to the Bundle, as a null string
     * under its key rather than left out.
     */
    public fun actionToChat(chatId: String, participantProfileName: String? = null): NavDirections =
        ActionToChat(chatId, participantProfileName)

    public fun navigateToTripDetail(hashCode: String, isOwner: Boolean = false): NavDirections =
        NavigateToTripDetail(hashCode, isOwner)
  }

  private data class ActionToCarDetail(
    public val vehicleHashCode: String,
    public val searchCriteria: SearchCriteria,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_car_detail

    public override val arguments: Bundle
      get() {
        // A new Bundle is made on every read of arguments, so changes to one returned Bundle do
        // not carry into the next.
        val result = Bundle()
        result.putString("vehicleHashCode", this.vehicleHashCode)
        // The check looks at the SearchCriteria class, not the instance. Parcelable wins when both
        // interfaces are implemented, and if neither is, every read of arguments throws, while
        // creating the directions object does not.
        if (Parcelable::class.java.isAssignableFrom(SearchCriteria::class.java)) {
          result.putParcelable("searchCriteria", this.searchCriteria as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchCriteria::class.java)) {
          result.putSerializable("searchCriteria", this.searchCriteria as Serializable)
        } else {
          throw UnsupportedOperationException(SearchCriteria::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionToChat(
    public val chatId: String,
    public val participantProfileName: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_chat

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("chatId", this.chatId)
        result.putString("participantProfileName", this.participantProfileName)
        return result
      }
  }

  private data class NavigateToTripDetail(
    public val hashCode: String,
    public val isOwner: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_to_trip_detail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("hashCode", this.hashCode)
        // isOwner is always written, so the destination gets an explicit false when the factory
        // default is used.
        result.putBoolean("isOwner", this.isOwner)
        return result
      }
  }
}
