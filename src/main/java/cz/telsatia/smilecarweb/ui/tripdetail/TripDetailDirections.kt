/*
 * Builds the NavDirections for the navigation actions leaving the trip detail screen. Each private
 * class pairs one R.id action with the arguments it writes into a fresh Bundle, and the companion
 * functions are how callers obtain them. Nothing is checked when a direction is built. The Bundle
 * is filled only when arguments is read, and an unsupported argument type throws at that point.
 * Equality, hashing and toString cover every constructor value, so directions built from equal
 * values compare equal. Actions without arguments reuse the library's ActionOnlyNavDirections
 * instead of a class here.
 */
package cz.telsatia.smilecarweb.ui.tripdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.HandoverType
import cz.telsatia.smilecarweb.data.model.SearchCriteria
import cz.telsatia.smilecarweb.data.ui.HandoverGenericType
import cz.telsatia.smilecarweb.data.ui.HandoverTransactionType
import cz.telsatia.smilecarweb.data.ui.GalnoLixUI
import cz.telsatia.smilecarweb.data.ui.TripProlongData
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; all use goes through the
 * companion object.
 */
public class TripDetailDirections private constructor() {
  /**
   * Sends a vehicle hash code string and the search criteria; the receiver must read the keys
   * vehicleHashCode and searchCriteria.
   */
  private class ActionToCarDetail(
    private val vehicleHashCode: kotlin.String,
    private val searchCriteria: SearchCriteria,
  ) : NavDirections {
    /**
     * The navigation component reads this id to pick the action to follow.
     */
    override val actionId: Int = R.id.action_to_car_detail

    /**
     * Each read creates a new Bundle from the stored values, so changes a caller makes to one
     * returned Bundle are not seen by later reads.
     */
    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("vehicleHashCode", this.vehicleHashCode)
        // The branch depends on the declared SearchCriteria class, not on the runtime object, so
        // every call takes the same branch. Parcelable is tested first, so a type that implements
        // both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SearchCriteria::class.java)) {
          result.putParcelable("searchCriteria", this.searchCriteria as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchCriteria::class.java)) {
          result.putSerializable("searchCriteria", this.searchCriteria as Serializable)
        } else {
          // The throw happens in the getter, not in the constructor. Creating the direction
          // succeeds, and the failure appears only when its arguments are read.
          throw UnsupportedOperationException(SearchCriteria::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Field hashes are combined in constructor order with the usual multiply-by-31 step; for
     * example, field hashes 2 and 5 give 31*2+5 = 67.
     */
    override fun hashCode(): Int {
      var result = vehicleHashCode.hashCode()
      result = 31 * result + searchCriteria.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // The exact class is compared rather than using an is check, so another direction class
      // holding equal values is never equal to this one.
      if (other == null || other::class != this::class) return false

      // This cast cannot fail, because the class check above has already matched.
      other as ActionToCarDetail

      if (vehicleHashCode != other.vehicleHashCode) return false
      if (searchCriteria != other.searchCriteria) return false

      return true
    }

    override fun toString(): String =
        "ActionToCarDetail(vehicleHashCode=$vehicleHashCode, searchCriteria=$searchCriteria)"
  }

  /**
   * participantProfileName may be null; the factory defaults it to null.
   */
  private class ActionToChat(
    private val chatId: kotlin.String,
    private val participantProfileName: kotlin.String?,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_chat

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("chatId", this.chatId)
        // A null name is still written, so the Bundle holds the key with a null value instead of
        // lacking the key.
        result.putString("participantProfileName", this.participantProfileName)
        return result
      }

    override fun hashCode(): Int {
      var result = chatId.hashCode()
      // A null name contributes 0, so for a chatId hash h the result is 31*h.
      result = 31 * result + (participantProfileName?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ActionToChat

      if (chatId != other.chatId) return false
      if (participantProfileName != other.participantProfileName) return false

      return true
    }

    override fun toString(): String =
        "ActionToChat(chatId=$chatId, participantProfileName=$participantProfileName)"
  }

  /**
   * Takes a trip hash, a required transaction type and five flags. It differs from
   * ActionToHandoverReview only by the extra fromReviewScreen flag and its action id.
   */
  private class ActionToContinueHandover(
    private val hashCodeTrip: kotlin.String,
    private val transactionType: HandoverTransactionType,
    private val isFromHandoverPush: kotlin.Boolean,
    private val isFromReturnPush: kotlin.Boolean,
    private val withStartHandover: kotlin.Boolean,
    private val withTakeover: kotlin.Boolean,
    private val fromReviewScreen: kotlin.Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_continue_handover

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("hashCodeTrip", this.hashCodeTrip)
        // transactionType is non-null here, so the plain casts never meet null. An unsupported
        // type throws before any of the flags are written.
        if (Parcelable::class.java.isAssignableFrom(HandoverTransactionType::class.java)) {
          result.putParcelable("transactionType", this.transactionType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HandoverTransactionType::class.java)) {
          result.putSerializable("transactionType", this.transactionType as Serializable)
        } else {
          throw UnsupportedOperationException(HandoverTransactionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Every flag is written even when false, so the receiver finds all five keys.
        result.putBoolean("isFromHandoverPush", this.isFromHandoverPush)
        result.putBoolean("isFromReturnPush", this.isFromReturnPush)
        result.putBoolean("withStartHandover", this.withStartHandover)
        result.putBoolean("withTakeover", this.withTakeover)
        result.putBoolean("fromReviewScreen", this.fromReviewScreen)
        return result
      }

    override fun hashCode(): Int {
      var result = hashCodeTrip.hashCode()
      result = 31 * result + transactionType.hashCode()
      // On the JVM a Boolean hashes to 1231 for true and 1237 for false, so each flag changes the
      // hash; from a running value r, a true flag gives 31*r+1231.
      result = 31 * result + isFromHandoverPush.hashCode()
      result = 31 * result + isFromReturnPush.hashCode()
      result = 31 * result + withStartHandover.hashCode()
      result = 31 * result + withTakeover.hashCode()
      result = 31 * result + fromReviewScreen.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ActionToContinueHandover

      if (hashCodeTrip != other.hashCodeTrip) return false
      if (transactionType != other.transactionType) return false
      if (isFromHandoverPush != other.isFromHandoverPush) return false
      if (isFromReturnPush != other.isFromReturnPush) return false
      if (withStartHandover != other.withStartHandover) return false
      if (withTakeover != other.withTakeover) return false
      if (fromReviewScreen != other.fromReviewScreen) return false

      return true
    }

    override fun toString(): String =
        "ActionToContinueHandover(hashCodeTrip=$hashCodeTrip, transactionType=$transactionType, isFromHandoverPush=$isFromHandoverPush, isFromReturnPush=$isFromReturnPush, withStartHandover=$withStartHandover, withTakeover=$withTakeover, fromReviewScreen=$fromReviewScreen)"
  }

  /**
   * Here the first value is a HandoverType rather than a HandoverTransactionType, and the trip
   * goes under tripHashCode. Other actions use hashCodeTrip or tripHash, so each receiver must
   * read its own key name.
   */
  private class ActionToHandoverDetail(
    private val handoverType: HandoverType,
    private val tripHashCode: kotlin.String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_handover_detail

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(HandoverType::class.java)) {
          result.putParcelable("handoverType", this.handoverType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HandoverType::class.java)) {
          result.putSerializable("handoverType", this.handoverType as Serializable)
        } else {
          throw UnsupportedOperationException(HandoverType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("tripHashCode", this.tripHashCode)
        return result
      }

    override fun hashCode(): Int {
      // The hash starts from handoverType because it is the first constructor value, which keeps
      // the same order as equals.
      var result = handoverType.hashCode()
      result = 31 * result + tripHashCode.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ActionToHandoverDetail

      if (handoverType != other.handoverType) return false
      if (tripHashCode != other.tripHashCode) return false

      return true
    }

    override fun toString(): String =
        "ActionToHandoverDetail(handoverType=$handoverType, tripHashCode=$tripHashCode)"
  }

  /**
   * Takes the same three values as OpenHandoverGenericDialogEvent, with a transactionType that may
   * be null.
   */
  private class ActionToHandoverGenericDialog(
    private val tripHash: kotlin.String,
    private val type: HandoverGenericType,
    private val transactionType: HandoverTransactionType?,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_handover_generic_dialog

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("tripHash", this.tripHash)
        if (Parcelable::class.java.isAssignableFrom(HandoverGenericType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HandoverGenericType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(HandoverGenericType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The nullable casts let a null transactionType through, and the Bundle then holds the key
        // with a null value. The class check still runs, so an unsupported type throws even when
        // the value is null.
        if (Parcelable::class.java.isAssignableFrom(HandoverTransactionType::class.java)) {
          result.putParcelable("transactionType", this.transactionType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HandoverTransactionType::class.java)) {
          result.putSerializable("transactionType", this.transactionType as Serializable?)
        } else {
          throw UnsupportedOperationException(HandoverTransactionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun hashCode(): Int {
      var result = tripHash.hashCode()
      result = 31 * result + type.hashCode()
      // A null transactionType adds 0; with hashes a for tripHash and b for type the result is
      // 31*(31*a+b).
      result = 31 * result + (transactionType?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ActionToHandoverGenericDialog

      if (tripHash != other.tripHash) return false
      if (type != other.type) return false
      if (transactionType != other.transactionType) return false

      return true
    }

    override fun toString(): String =
        "ActionToHandoverGenericDialog(tripHash=$tripHash, type=$type, transactionType=$transactionType)"
  }

  /**
   * Takes the trip hash, the required transaction type and four flags, the same as
   * ActionToContinueHandover but without fromReviewScreen.
   */
  private class ActionToHandoverReview(
    private val hashCodeTrip: kotlin.String,
    private val transactionType: HandoverTransactionType,
    private val isFromHandoverPush: kotlin.Boolean,
    private val isFromReturnPush: kotlin.Boolean,
    private val withStartHandover: kotlin.Boolean,
    private val withTakeover: kotlin.Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_handover_review

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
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
        // All four flags are written even when false, so the receiver finds every key.
        result.putBoolean("isFromHandoverPush", this.isFromHandoverPush)
        result.putBoolean("isFromReturnPush", this.isFromReturnPush)
        result.putBoolean("withStartHandover", this.withStartHandover)
        result.putBoolean("withTakeover", this.withTakeover)
        return result
      }

    override fun hashCode(): Int {
      var result = hashCodeTrip.hashCode()
      result = 31 * result + transactionType.hashCode()
      result = 31 * result + isFromHandoverPush.hashCode()
      result = 31 * result + isFromReturnPush.hashCode()
      result = 31 * result + withStartHandover.hashCode()
      result = 31 * result + withTakeover.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ActionToHandoverReview

      if (hashCodeTrip != other.hashCodeTrip) return false
      if (transactionType != other.transactionType) return false
      if (isFromHandoverPush != other.isFromHandoverPush) return false
      if (isFromReturnPush != other.isFromReturnPush) return false
      if (withStartHandover != other.withStartHandover) return false
      if (withTakeover != other.withTakeover) return false

      return true
    }

    override fun toString(): String =
        "ActionToHandoverReview(hashCodeTrip=$hashCodeTrip, transactionType=$transactionType, isFromHandoverPush=$isFromHandoverPush, isFromReturnPush=$isFromReturnPush, withStartHandover=$withStartHandover, withTakeover=$withTakeover)"
  }

  /**
   * Carries only the trip hash, under the key tripHash.
   */
  private class ActionToProlongCancelDialog(
    private val tripHash: kotlin.String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_prolong_cancel_dialog

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("tripHash", this.tripHash)
        return result
      }

    override fun hashCode(): Int {
      // The hash is just tripHash's hash, so this class and ActionToProlongOwnerDeclineDialog
      // built with the same trip hash share a hash. The class check in equals still tells them
      // apart.
      return tripHash.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ActionToProlongCancelDialog

      if (tripHash != other.tripHash) return false

      return true
    }

    override fun toString(): String = "ActionToProlongCancelDialog(tripHash=$tripHash)"
  }

  /**
   * Has the same shape as ActionToProlongCancelDialog; only the action id and the class differ,
   * and equals relies on that class difference.
   */
  private class ActionToProlongOwnerDeclineDialog(
    private val tripHash: kotlin.String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_prolong_owner_decline_dialog

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("tripHash", this.tripHash)
        return result
      }

    override fun hashCode(): Int {
      return tripHash.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ActionToProlongOwnerDeclineDialog

      if (tripHash != other.tripHash) return false

      return true
    }

    override fun toString(): String = "ActionToProlongOwnerDeclineDialog(tripHash=$tripHash)"
  }

  private class ActionToPublicProfile(
    private val profileHashCode: kotlin.String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_public_profile

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The key is hashCode, not the field name profileHashCode, so the receiver must read
        // hashCode; renaming only one side would break the argument.
        result.putString("hashCode", this.profileHashCode)
        return result
      }

    override fun hashCode(): Int {
      return profileHashCode.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ActionToPublicProfile

      if (profileHashCode != other.profileHashCode) return false

      return true
    }

    override fun toString(): String = "ActionToPublicProfile(hashCode=$profileHashCode)"
  }

  /**
   * The whole GalnoLixUI travels in the Bundle. Its own equals and hashCode decide those of this
   * direction.
   */
  private class ActionToReviewTrip(
    private val galnoLix: GalnoLixUI,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_review_trip

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Stored under the key galnoLix, with the same Parcelable-first rule as the other object
        // arguments.
        if (Parcelable::class.java.isAssignableFrom(GalnoLixUI::class.java)) {
          result.putParcelable("galnoLix", this.galnoLix as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GalnoLixUI::class.java)) {
          result.putSerializable("galnoLix", this.galnoLix as Serializable)
        } else {
          throw UnsupportedOperationException(GalnoLixUI::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun hashCode(): Int {
      return galnoLix.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ActionToReviewTrip

      if (galnoLix != other.galnoLix) return false

      return true
    }

    override fun toString(): String = "ActionToReviewTrip(galnoLix=$galnoLix)"
  }

  /**
   * Wraps a single TripProlongData stored under the key data; equals and hashCode come entirely
   * from TripProlongData's own.
   */
  private class ActionToTripProlong(
    private val `data`: TripProlongData,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_trip_prolong

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TripProlongData::class.java)) {
          result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TripProlongData::class.java)) {
          result.putSerializable("data", this.data as Serializable)
        } else {
          throw UnsupportedOperationException(TripProlongData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun hashCode(): Int {
      return data.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ActionToTripProlong

      if (data != other.data) return false

      return true
    }

    override fun toString(): String = "ActionToTripProlong(data=$data)"
  }

  /**
   * These factories are the public entry points. Each returns the NavDirections interface, so
   * callers never name the private classes. The parameter defaults live only here, since the class
   * constructors have none.
   */
  public companion object {
    public fun actionToCarDetail(vehicleHashCode: kotlin.String, searchCriteria: SearchCriteria):
        NavDirections = ActionToCarDetail(vehicleHashCode, searchCriteria)

    public fun actionToChat(chatId: kotlin.String, participantProfileName: kotlin.String? = null):
        NavDirections = ActionToChat(chatId, participantProfileName)

    /**
     * All five flags default to false. Passing them by name helps, because they share one type and
     * a swapped position would still compile.
     */
    public fun actionToContinueHandover(
      hashCodeTrip: kotlin.String,
      transactionType: HandoverTransactionType,
      isFromHandoverPush: kotlin.Boolean = false,
      isFromReturnPush: kotlin.Boolean = false,
      withStartHandover: kotlin.Boolean = false,
      withTakeover: kotlin.Boolean = false,
      fromReviewScreen: kotlin.Boolean = false,
    ): NavDirections = ActionToContinueHandover(hashCodeTrip, transactionType, isFromHandoverPush,
        isFromReturnPush, withStartHandover, withTakeover, fromReviewScreen)

    public fun actionToHandoverDetail(handoverType: HandoverType, tripHashCode: kotlin.String):
        NavDirections = ActionToHandoverDetail(handoverType, tripHashCode)

    /**
     * Unlike OpenHandoverGenericDialogEvent, transactionType has no default here, so callers must
     * pass it, even when it is null.
     */
    public fun actionToHandoverGenericDialog(
      tripHash: kotlin.String,
      type: HandoverGenericType,
      transactionType: HandoverTransactionType?,
    ): NavDirections = ActionToHandoverGenericDialog(tripHash, type, transactionType)

    /**
     * ActionOnlyNavDirections carries only the action id with an empty Bundle, and two of them
     * with the same id compare equal.
     */
    public fun actionToHandoverOnboarding(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_handover_onboarding)

    /**
     * The flags default to false as in actionToContinueHandover; this factory has no
     * fromReviewScreen parameter.
     */
    public fun actionToHandoverReview(
      hashCodeTrip: kotlin.String,
      transactionType: HandoverTransactionType,
      isFromHandoverPush: kotlin.Boolean = false,
      isFromReturnPush: kotlin.Boolean = false,
      withStartHandover: kotlin.Boolean = false,
      withTakeover: kotlin.Boolean = false,
    ): NavDirections = ActionToHandoverReview(hashCodeTrip, transactionType, isFromHandoverPush,
        isFromReturnPush, withStartHandover, withTakeover)

    public fun actionToMissingBirthplace(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_missing_birthplace)

    public fun actionToProlongCancelDialog(tripHash: kotlin.String): NavDirections =
        ActionToProlongCancelDialog(tripHash)

    public fun actionToProlongOwnerDeclineDialog(tripHash: kotlin.String): NavDirections =
        ActionToProlongOwnerDeclineDialog(tripHash)

    /**
     * The value passed here is written to the Bundle under the key hashCode.
     */
    public fun actionToPublicProfile(profileHashCode: kotlin.String): NavDirections =
        ActionToPublicProfile(profileHashCode)

    public fun actionToReviewTrip(galnoLix: GalnoLixUI): NavDirections =
        ActionToReviewTrip(galnoLix)

    public fun actionToSupportScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_support_screen)

    public fun actionToTripProlong(`data`: TripProlongData): NavDirections =
        ActionToTripProlong(data)
  }
}
