/*
 * Builds the NavDirections a review screen uses to leave for seven destinations. Each destination
 * is a private data class that pairs an action id with a Bundle of arguments. Callers reach them
 * only through the companion factories, which return the NavDirections interface. Every arguments
 * getter builds a fresh Bundle on each access. Strings and booleans are written directly, while
 * HandoverTransactionType and SupportScreenType go through putParcelable or putSerializable,
 * chosen by checking their class. The key names written here must match what the receiving screen
 * reads, as HandoverReviewFragmentArgs.fromBundle reads hashCodeTrip and transactionType.
 */
package cz.telsatia.smilecarweb.ui.handover.review

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.HandoverTransactionType
import cz.telsatia.smilecarweb.data.ui.SupportScreenType
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; it only groups the factory
 * methods and action classes.
 */
class HandoverReviewFragmentDirections private constructor() {
  private data class ActionToSupportScreen(
    val screenType: SupportScreenType
  ) : NavDirections {
    /**
     * The id comes from the generated R class, and NavController uses it to find the action and
     * its destination in the graph.
     */
    override val actionId: Int = R.id.action_to_support_screen

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is written with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(SupportScreenType::class.java)) {
          result.putParcelable("screenType", this.screenType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SupportScreenType::class.java)) {
          result.putSerializable("screenType", this.screenType as Serializable)
        }
        return result
      }
  }

  private data class ActionToEditMileageFuel(
    val hashCodeTrip: String,
    val transactionType: HandoverTransactionType,
    val fromReviewScreen: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_edit_mileage_fuel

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
        result.putBoolean("fromReviewScreen", this.fromReviewScreen)
        return result
      }
  }

  /**
   * Carries the same four flags as HandoverReviewFragmentArgs, so the review screen can forward
   * them unchanged, plus fromReviewScreen.
   */
  private data class ActionToEditPhotos(
    val hashCodeTrip: String,
    val transactionType: HandoverTransactionType,
    val isFromHandoverPush: Boolean,
    val isFromReturnPush: Boolean,
    val withStartHandover: Boolean,
    val withTakeover: Boolean,
    val fromReviewScreen: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_edit_photos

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
        result.putBoolean("isFromHandoverPush", this.isFromHandoverPush)
        result.putBoolean("isFromReturnPush", this.isFromReturnPush)
        result.putBoolean("withStartHandover", this.withStartHandover)
        result.putBoolean("withTakeover", this.withTakeover)
        // Each flag is written even when false, so the receiving Bundle always holds all five
        // keys.
        result.putBoolean("fromReviewScreen", this.fromReviewScreen)
        return result
      }
  }

  private data class ActionToHandoverIdVerification(
    val hashCodeTrip: String,
    val transactionType: HandoverTransactionType,
    val fromReviewScreen: Boolean,
    val isOwner: Boolean
  ) : NavDirections {
    /**
     * The only action that sends both fromReviewScreen and isOwner together with the trip and
     * transaction type.
     */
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
        result.putBoolean("fromReviewScreen", this.fromReviewScreen)
        result.putBoolean("isOwner", this.isOwner)
        return result
      }
  }

  /**
   * This action stores the transaction type under the key handoverType rather than
   * transactionType, so the destination has to read that name.
   */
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
        // The analytics label is passed through as given, with no validation.
        result.putString("analyticsType", this.analyticsType)
        return result
      }
  }

  /**
   * Uses the key tripHashCode, unlike the hashCodeTrip key used by the other trip actions.
   */
  private data class ActionToSuccessHandoutScreen(
    val tripHashCode: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_success_handout_screen

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tripHashCode", this.tripHashCode)
        return result
      }
  }

  private data class ActionToSuccessHandinScreen(
    val isOwner: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_success_handin_screen

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isOwner", this.isOwner)
        return result
      }
  }

  companion object {
    /**
     * Each factory only wraps its parameters, and the Bundle is not built until NavController
     * reads arguments.
     */
    fun actionToSupportScreen(screenType: SupportScreenType): NavDirections =
        ActionToSupportScreen(screenType)

    fun actionToEditMileageFuel(
      hashCodeTrip: String,
      transactionType: HandoverTransactionType,
      fromReviewScreen: Boolean
    ): NavDirections = ActionToEditMileageFuel(hashCodeTrip, transactionType, fromReviewScreen)

    /**
     * With the defaults, actionToEditPhotos(hash, type) produces all five flags as false, and they
     * are still written explicitly into the Bundle.
     */
    fun actionToEditPhotos(
      hashCodeTrip: String,
      transactionType: HandoverTransactionType,
      isFromHandoverPush: Boolean = false,
      isFromReturnPush: Boolean = false,
      withStartHandover: Boolean = false,
      withTakeover: Boolean = false,
      fromReviewScreen: Boolean = false
    ): NavDirections = ActionToEditPhotos(hashCodeTrip, transactionType, isFromHandoverPush,
        isFromReturnPush, withStartHandover, withTakeover, fromReviewScreen)

    /**
     * Every parameter is required here, so callers must state both fromReviewScreen and isOwner.
     */
    fun actionToHandoverIdVerification(
      hashCodeTrip: String,
      transactionType: HandoverTransactionType,
      fromReviewScreen: Boolean,
      isOwner: Boolean
    ): NavDirections = ActionToHandoverIdVerification(hashCodeTrip, transactionType,
        fromReviewScreen, isOwner)

    fun actionToWaitingForConfirmation(handoverType: HandoverTransactionType, analyticsType: String):
        NavDirections = ActionToWaitingForConfirmation(handoverType, analyticsType)

    fun actionToSuccessHandoutScreen(tripHashCode: String): NavDirections =
        ActionToSuccessHandoutScreen(tripHashCode)

    /**
     * Passes only the owner flag, with no trip hash, unlike the hand-out success action above.
     */
    fun actionToSuccessHandinScreen(isOwner: Boolean): NavDirections =
        ActionToSuccessHandinScreen(isOwner)
  }
}
