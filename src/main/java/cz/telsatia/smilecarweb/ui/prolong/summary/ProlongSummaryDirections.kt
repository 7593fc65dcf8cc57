/*
 * Creates the two navigation actions that the prolong summary screen can take. One goes to the
 * price detail screen and carries the pay button flag and the payment data. The other goes to the
 * success screen and carries the trip detail. Each action builds its Bundle only when arguments is
 * read. The keys written here are the ones that ProlongPricingDetailFragmentArgs.fromBundle reads
 * back.
 */
package cz.telsatia.smilecarweb.ui.prolong.summary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.TripDetail
import cz.telsatia.smilecarweb.data.ui.ProlongPricingDetailDataUI
import java.io.Serializable

class ProlongSummaryDirections private constructor() {
  private data class ActionToProlongPriceDetail(
    val isPayButtonEnabled: Boolean,
    val paymentInfo: ProlongPricingDetailDataUI
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_prolong_price_detail

    /**
     * The getter builds a new Bundle on every read, and nothing is cached in the action.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The flag is written with putBoolean under the same key that the receiving side reads
        // with getBoolean. It is written before the type check, so an unsupported payment type
        // still throws after it.
        result.putBoolean("isPayButtonEnabled", this.isPayButtonEnabled)
        if (Parcelable::class.java.isAssignableFrom(ProlongPricingDetailDataUI::class.java)) {
          result.putParcelable("paymentInfo", this.paymentInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProlongPricingDetailDataUI::class.java)) {
          result.putSerializable("paymentInfo", this.paymentInfo as Serializable)
        } else {
          throw UnsupportedOperationException(ProlongPricingDetailDataUI::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionToProlongSuccessScreen(
    val tripDetail: TripDetail
  ) : NavDirections {
    /**
     * This action shares its action id and its Bundle layout with the success action in
     * ProlongPricingDirections.
     */
    override val actionId: Int = R.id.action_to_prolong_success_screen

    override val arguments: Bundle
      get() {
        val result = Bundle()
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
    public fun toProlongPriceDetail(isPayButtonEnabled: Boolean,
        paymentInfo: ProlongPricingDetailDataUI): NavDirections =
        ActionToProlongPriceDetail(isPayButtonEnabled, paymentInfo)

    public fun toProlongSuccessScreen(tripDetail: TripDetail): NavDirections =
        ActionToProlongSuccessScreen(tripDetail)
  }
}
