/*
 * Builds the NavDirections for each navigation action that leaves the feed. Each companion factory
 * wraps its parameters in a private data class. That class's actionId names the graph action, and
 * its arguments getter packs the parameters into a Bundle under fixed string keys.
 * NavController.navigate(NavDirections) reads both properties from the returned object. The keys
 * and the way each value type is stored must match the arguments the destination declares, so
 * renaming a key or changing a storage branch breaks the receiving screen. Actions without
 * parameters use ActionOnlyNavDirections instead of a private class.
 */
package cz.telsatia.smilecarweb.ui.feed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import cz.telsatia.smilecarweb.AppResources
import cz.telsatia.smilecarweb.data.model.SearchCriteria
import cz.telsatia.smilecarweb.data.ui.HandoverGenericType
import cz.telsatia.smilecarweb.data.ui.HandoverTransactionType
import cz.telsatia.smilecarweb.data.ui.GalnoLixUI
import java.io.Serializable

/**
 * Provides static access to all navigation directions of this navigation graph.
 */
public abstract class FeedDirections private constructor() {
  /**
   * Being a data class, two instances with the same hashCode string and isOwner flag compare
   * equal. The property named hashCode is a plain String field and does not replace the hashCode()
   * function.
   */
  private data class ActionToTripDetail(
    private val hashCode: String,
    private val isOwner: Boolean
  ) : NavDirections {
    /**
     * Initialised once per instance from the action id resource; it tells the navigator which
     * action of the graph to follow.
     */
    override val actionId: Int = AppResources.ViewIds.action_to_trip_detail


    /**
     * A custom getter, so every read builds a new Bundle. The keys hashCode and isOwner have to
     * equal the argument names declared for the destination.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("hashCode", this@ActionToTripDetail.hashCode)
      result.putBoolean("isOwner", this@ActionToTripDetail.isOwner)
      return result
    }
  }

  private data class ActionToCarDetail(
    private val vehicleHashCode: String,
    private val searchCriteria: SearchCriteria
  ) : NavDirections {
    override val actionId: Int = AppResources.ViewIds.action_to_car_detail

    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("vehicleHashCode", this@ActionToCarDetail.vehicleHashCode)
      // The check runs on the class at run time. A Parcelable SearchCriteria goes through
      // putParcelable and a Serializable one through putSerializable. A class that is neither
      // makes reading arguments throw, so the failure shows up when the Bundle is requested, not
      // when the object is built.
      if (Parcelable::class.java.isAssignableFrom(SearchCriteria::class.java)) {
        result.putParcelable("searchCriteria", this@ActionToCarDetail.searchCriteria)
      } else if (Serializable::class.java.isAssignableFrom(SearchCriteria::class.java)) {
        result.putSerializable("searchCriteria", this@ActionToCarDetail.searchCriteria)
      } else {
        throw UnsupportedOperationException(SearchCriteria::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionToTripRating(
    private val galnoLix: GalnoLixUI
  ) : NavDirections {
    override val actionId: Int = AppResources.ViewIds.action_to_trip_rating

    public override val arguments: Bundle get() {
      val result = Bundle()
      // Same dispatch for GalnoLixUI. The casts only satisfy the Bundle method signatures, since
      // the branch has already proved that the class implements that interface.
      if (Parcelable::class.java.isAssignableFrom(GalnoLixUI::class.java)) {
        result.putParcelable("galnoLix", this@ActionToTripRating.galnoLix as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(GalnoLixUI::class.java)) {
        result.putSerializable("galnoLix", this@ActionToTripRating.galnoLix as Serializable)
      } else {
        throw UnsupportedOperationException(GalnoLixUI::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Carries the same fields as ActionToHandoverReview plus fromReviewScreen, and writes each one
   * under a key equal to its field name.
   */
  private data class ActionToContinueHandover(
    private val hashCodeTrip: String,
    private val transactionType: HandoverTransactionType,
    private val isFromHandoverPush: Boolean,
    private val isFromReturnPush: Boolean,
    private val withStartHandover: Boolean,
    private val withTakeover: Boolean,
    private val fromReviewScreen: Boolean
  ) : NavDirections {
    override val actionId: Int = AppResources.ViewIds.action_to_continue_handover

    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("hashCodeTrip", this@ActionToContinueHandover.hashCodeTrip)
      // Java enums implement Serializable, so an enum that is not Parcelable takes the second
      // branch, as the exception message allows.
      if (Parcelable::class.java.isAssignableFrom(HandoverTransactionType::class.java)) {
        result.putParcelable("transactionType", this@ActionToContinueHandover.transactionType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(HandoverTransactionType::class.java)) {
        result.putSerializable("transactionType", this@ActionToContinueHandover.transactionType as Serializable)
      } else {
        throw UnsupportedOperationException(HandoverTransactionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The five flags are stored as plain booleans; a flag left at its factory default arrives as
      // false.
      result.putBoolean("isFromHandoverPush", this@ActionToContinueHandover.isFromHandoverPush)
      result.putBoolean("isFromReturnPush", this@ActionToContinueHandover.isFromReturnPush)
      result.putBoolean("withStartHandover", this@ActionToContinueHandover.withStartHandover)
      result.putBoolean("withTakeover", this@ActionToContinueHandover.withTakeover)
      result.putBoolean("fromReviewScreen", this@ActionToContinueHandover.fromReviewScreen)
      return result
    }
  }

  /**
   * Same payload as ActionToContinueHandover without fromReviewScreen, but with a different
   * actionId, so the two actions lead to different destinations.
   */
  private data class ActionToHandoverReview(
    private val hashCodeTrip: String,
    private val transactionType: HandoverTransactionType,
    private val isFromHandoverPush: Boolean,
    private val isFromReturnPush: Boolean,
    private val withStartHandover: Boolean,
    private val withTakeover: Boolean
  ) : NavDirections {
    override val actionId: Int = AppResources.ViewIds.action_to_handover_review

    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("hashCodeTrip", this@ActionToHandoverReview.hashCodeTrip)
      if (Parcelable::class.java.isAssignableFrom(HandoverTransactionType::class.java)) {
        result.putParcelable("transactionType", this@ActionToHandoverReview.transactionType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(HandoverTransactionType::class.java)) {
        result.putSerializable("transactionType", this@ActionToHandoverReview.transactionType as Serializable)
      } else {
        throw UnsupportedOperationException(HandoverTransactionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("isFromHandoverPush", this@ActionToHandoverReview.isFromHandoverPush)
      result.putBoolean("isFromReturnPush", this@ActionToHandoverReview.isFromReturnPush)
      result.putBoolean("withStartHandover", this@ActionToHandoverReview.withStartHandover)
      result.putBoolean("withTakeover", this@ActionToHandoverReview.withTakeover)
      return result
    }
  }

  private data class ActionToHandoverGenericDialog(
    private val tripHash: String,
    private val type: HandoverGenericType,
    private val transactionType: HandoverTransactionType?
  ) : NavDirections {
    override val actionId: Int = AppResources.ViewIds.action_to_handover_generic_dialog

    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("tripHash", this@ActionToHandoverGenericDialog.tripHash)
      if (Parcelable::class.java.isAssignableFrom(HandoverGenericType::class.java)) {
        result.putParcelable("type", this@ActionToHandoverGenericDialog.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(HandoverGenericType::class.java)) {
        result.putSerializable("type", this@ActionToHandoverGenericDialog.type as Serializable)
      } else {
        throw UnsupportedOperationException(HandoverGenericType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      // transactionType is nullable here. Casting to the nullable interface type lets null
      // through, so a null value is stored as a null entry under transactionType instead of the
      // key being left out.
      if (Parcelable::class.java.isAssignableFrom(HandoverTransactionType::class.java)) {
        result.putParcelable("transactionType", this@ActionToHandoverGenericDialog.transactionType as
            Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(HandoverTransactionType::class.java)) {
        result.putSerializable("transactionType", this@ActionToHandoverGenericDialog.transactionType as
            Serializable?)
      } else {
        throw UnsupportedOperationException(HandoverTransactionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class NavigateToSearch(
    private val searchCriteria: SearchCriteria?,
    private val openTimeAndPlaceSearch: Boolean
  ) : NavDirections {
    override val actionId: Int = AppResources.ViewIds.navigate_to_search

    public override val arguments: Bundle get() {
      val result = Bundle()
      // Unlike the other payloads, a SearchCriteria class that is neither Parcelable nor
      // Serializable throws nothing here; the searchCriteria key is simply not written. A null
      // searchCriteria is stored as a null entry.
      if (Parcelable::class.java.isAssignableFrom(SearchCriteria::class.java)) {
        result.putParcelable("searchCriteria", this@NavigateToSearch.searchCriteria as
            Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(SearchCriteria::class.java)) {
        result.putSerializable("searchCriteria", this@NavigateToSearch.searchCriteria as
            Serializable?)
      }
      result.putBoolean("openTimeAndPlaceSearch", this@NavigateToSearch.openTimeAndPlaceSearch)
      return result
    }
  }

  private data class ActionToChat(
    private val chatId: String,
    private val participantProfileName: String?
  ) : NavDirections {
    override val actionId: Int = AppResources.ViewIds.action_to_chat

    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("chatId", this@ActionToChat.chatId)
      // participantProfileName may be null, in which case the key holds null.
      result.putString("participantProfileName", this@ActionToChat.participantProfileName)
      return result
    }
  }

  /**
   * Each factory returns the NavDirections interface, which keeps the private classes hidden.
   * Default values let callers name only the arguments that differ. For example,
   * actionToContinueHandover(hash, type, withTakeover = true) leaves the other four flags false.
   */
  public companion object {
    public fun actionToTripDetail(hashCode: String, isOwner: Boolean): NavDirections =
        ActionToTripDetail(hashCode, isOwner)

    public fun actionToCarDetail(vehicleHashCode: String, searchCriteria: SearchCriteria):
        NavDirections = ActionToCarDetail(vehicleHashCode, searchCriteria)

    /**
     * @param galnoLix Payload data that are passed to Rating screen.
     */
    public fun actionToTripRating(galnoLix: GalnoLixUI): NavDirections =
        ActionToTripRating(galnoLix)

    public fun actionToContinueHandover(
      hashCodeTrip: String,
      transactionType: HandoverTransactionType,
      isFromHandoverPush: Boolean = false,
      isFromReturnPush: Boolean = false,
      withStartHandover: Boolean = false,
      withTakeover: Boolean = false,
      fromReviewScreen: Boolean = false
    ): NavDirections = ActionToContinueHandover(hashCodeTrip, transactionType, isFromHandoverPush,
        isFromReturnPush, withStartHandover, withTakeover, fromReviewScreen)

    public fun actionToHandoverReview(
      hashCodeTrip: String,
      transactionType: HandoverTransactionType,
      isFromHandoverPush: Boolean = false,
      isFromReturnPush: Boolean = false,
      withStartHandover: Boolean = false,
      withTakeover: Boolean = false
    ): NavDirections = ActionToHandoverReview(hashCodeTrip, transactionType, isFromHandoverPush,
        isFromReturnPush, withStartHandover, withTakeover)

    /**
     * ActionOnlyNavDirections carries only the action id, with an empty arguments Bundle.
     */
    public fun actionToUserRegistrationFlow(): NavDirections =
        ActionOnlyNavDirections(AppResources.ViewIds.action_to_user_registration_flow)

    public fun actionToHandoverOnboarding(): NavDirections =
        ActionOnlyNavDirections(AppResources.ViewIds.action_to_handover_onboarding)

    /**
     * transactionType has no default, so a caller has to pass it explicitly, even when it is null.
     */
    public fun actionToHandoverGenericDialog(
      tripHash: String,
      type: HandoverGenericType,
      transactionType: HandoverTransactionType?
    ): NavDirections = ActionToHandoverGenericDialog(tripHash, type, transactionType)

    /**
     * @param searchCriteria The initial search criteria for the search screens.
     * @param openTimeAndPlaceSearch Should open immediately time and place search screen.
     */
    public fun navigateToSearch(searchCriteria: SearchCriteria? = null,
        openTimeAndPlaceSearch: Boolean = true): NavDirections =
        NavigateToSearch(searchCriteria, openTimeAndPlaceSearch)

    /**
     * actionToChat(id) alone stores participantProfileName as null.
     */
    public fun actionToChat(chatId: String, participantProfileName: String? = null): NavDirections =
        ActionToChat(chatId, participantProfileName)
  }
}
