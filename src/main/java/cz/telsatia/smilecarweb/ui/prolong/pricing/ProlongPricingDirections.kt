/*
 * Builds the navigation action from the pricing screen to the prolong success screen and packs the
 * trip detail into the Bundle under the "tripDetail" key. The constructor and the action class are
 * private, so callers can get a NavDirections only through toProlongSuccessScreen.
 */
package cz.telsatia.smilecarweb.ui.prolong.pricing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.TripDetail
import java.io.Serializable

class ProlongPricingDirections private constructor() {
  private data class ActionToProlongSuccessScreen(
    val tripDetail: TripDetail
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_prolong_success_screen

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type that implements both is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(TripDetail::class.java)) {
          result.putParcelable("tripDetail", this.tripDetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TripDetail::class.java)) {
          result.putSerializable("tripDetail", this.tripDetail as Serializable)
        } else {
          throw UnsupportedOperationException(TripDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun toProlongSuccessScreen(tripDetail: TripDetail): NavDirections =
        ActionToProlongSuccessScreen(tripDetail)
  }
}
