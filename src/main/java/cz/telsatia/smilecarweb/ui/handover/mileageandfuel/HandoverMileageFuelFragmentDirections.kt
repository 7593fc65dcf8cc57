/*
 * Builds the NavDirections for each route out of the mileage-and-fuel screen. Callers use the
 * companion factories, which return the NavDirections interface and keep the private data classes
 * hidden. The private constructor prevents instances of the outer class. Each data class pairs a
 * fixed action id with an arguments getter that builds a new Bundle from its fields on every
 * access. Because they are data classes, two directions with equal fields compare equal.
 */
package cz.telsatia.smilecarweb.ui.handover.mileageandfuel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.HandoverTransactionType
import cz.telsatia.smilecarweb.data.ui.SupportScreenType
import java.io.Serializable

class HandoverMileageFuelFragmentDirections private constructor() {
  /**
   * This route stores the transaction type under "handoverType", while
   * ActionToHandoverIdVerification uses "transactionType", so the key name depends on the action.
   */
  private data class NavigateToHandoverMileageCheck(
    val handoverType: HandoverTransactionType,
    val mileage: Float
  ) : NavDirections {
    override val actionId: Int = R.id.navigate_to_handover_mileage_check

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Reflection on the declared class decides whether handoverType is stored as Parcelable or
        // as Serializable, and Parcelable wins if both apply. A type that implements neither
        // throws when arguments is read, not when the directions object is created.
        if (Parcelable::class.java.isAssignableFrom(HandoverTransactionType::class.java)) {
          result.putParcelable("handoverType", this.handoverType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HandoverTransactionType::class.java)) {
          result.putSerializable("handoverType", this.handoverType as Serializable)
        } else {
          throw UnsupportedOperationException(HandoverTransactionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The fragment passes 0f here when the mileage text did not parse as a number.
        result.putFloat("mileage", this.mileage)
        return result
      }
  }

  private data class ActionToHandoverIdVerification(
    val hashCodeTrip: String,
    val transactionType: HandoverTransactionType,
    val fromReviewScreen: Boolean = false,
    val isOwner: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_handover_id_verification

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("hashCodeTrip", this.hashCodeTrip)
        if (Parcelable::class.java.isAssignableFrom(HandoverTransactionType::class.java)) {
          result.putParcelable("transactionType", this.transactionType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HandoverTransactionType::class.java)) {
          result.putSerializable("transactionType", this.transactionType as Serializable)
        } else {
          throw UnsupportedOperationException(HandoverTransactionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Both booleans are always written, even at their false defaults, so the destination
        // always finds these keys.
        result.putBoolean("fromReviewScreen", this.fromReviewScreen)
        result.putBoolean("isOwner", this.isOwner)
        return result
      }
  }

  private data class ActionToWaitingForConfirmation(
    val handoverType: HandoverTransactionType,
    val analyticsType: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_waiting_for_confirmation

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(HandoverTransactionType::class.java)) {
          result.putParcelable("handoverType", this.handoverType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HandoverTransactionType::class.java)) {
          result.putSerializable("handoverType", this.handoverType as Serializable)
        } else {
          throw UnsupportedOperationException(HandoverTransactionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The fragment passes the fixed value "standard" here.
        result.putString("analyticsType", this.analyticsType)
        return result
      }
  }

  private data class ActionToSupportScreen(
    val screenType: SupportScreenType
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_support_screen

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Unlike the other actions, this one has no else branch. If SupportScreenType implemented
        // neither interface, the Bundle would be returned without screenType instead of throwing.
        if (Parcelable::class.java.isAssignableFrom(SupportScreenType::class.java)) {
          result.putParcelable("screenType", this.screenType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SupportScreenType::class.java)) {
          result.putSerializable("screenType", this.screenType as Serializable)
        }
        return result
      }
  }

  companion object {
    fun navigateToHandoverMileageCheck(handoverType: HandoverTransactionType, mileage: Float):
        NavDirections = NavigateToHandoverMileageCheck(handoverType, mileage)

    /**
     * Both boolean parameters default to false, so a caller that gives only the trip hash and the
     * transaction type gets false for each.
     */
    fun actionToHandoverIdVerification(
      hashCodeTrip: String,
      transactionType: HandoverTransactionType,
      fromReviewScreen: Boolean = false,
      isOwner: Boolean = false
    ): NavDirections = ActionToHandoverIdVerification(hashCodeTrip, transactionType, fromReviewScreen, isOwner)

    fun actionToWaitingForConfirmation(handoverType: HandoverTransactionType, analyticsType: String):
        NavDirections = ActionToWaitingForConfirmation(handoverType, analyticsType)

    fun actionToSupportScreen(screenType: SupportScreenType): NavDirections =
        ActionToSupportScreen(screenType)
  }
}
