/*
 * Turns calls on the companion object into androidx Navigation NavDirections values, each pairing
 * an action resource id from R.id with the arguments that destination reads. Routes without
 * arguments return ActionOnlyNavDirections. Routes with arguments return one of the private
 * classes below, which hold the values given to the factory and copy them into a new Bundle under
 * fixed string keys whenever arguments is read. Values of the app's own types are put in as
 * Parcelable or Serializable after a runtime class check. The classes share no state, and equals,
 * hashCode and toString on each cover all of its held values, so two requests built from the same
 * values compare equal.
 */
package cz.telsatia.smilecarweb.ui.mycars

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.HandoverGenericType
import cz.telsatia.smilecarweb.data.ui.HandoverTransactionType
import cz.telsatia.smilecarweb.data.ui.OwnerTripListType
import cz.telsatia.smilecarweb.data.ui.SupportScreenType
import cz.telsatia.smilecarweb.tools.constant.Constants.ReviewObjectType
import java.io.Serializable

/**
 * Abstract with a private constructor, so it is never instantiated; it only hosts the companion
 * factories, whose results are handed to whatever navigates with NavDirections.
 */
abstract class MyCarsDirections private constructor() {
  public companion object {
    /**
     * Routes with no arguments use ActionOnlyNavDirections, whose arguments bundle is empty, so
     * the destination receives only the action id.
     */
    public fun actionToIncompleteProfile(): NavDirections = ActionOnlyNavDirections(R.id.action_to_incomplete_profile)

    public fun navigateToCarOnboarding(): NavDirections = ActionOnlyNavDirections(R.id.navigate_to_car_onboarding)

    /**
     * Both parameters have defaults, so a bare call sends vehicleHashCode as null and
     * skipChecklist as false; the null is still written into the bundle under its key rather than
     * left out.
     */
    public fun actionToVehicleRegistration(vehicleHashCode: String? = null, skipChecklist: Boolean =
        false): NavDirections = ActionToVehicleRegistration(vehicleHashCode, skipChecklist)

    /**
     * Unlike actionToVehicleRegistration, the vehicle hash here is required and non-null, though
     * it travels under the same key vehicleHashCode.
     */
    public fun actionToDeleteVehicle(vehicleHashCode: String): NavDirections =
        ActionToDeleteVehicle(vehicleHashCode)

    /**
     * Sends vehicleHashCode and showTips under the same keys as navigateToCalendarAvailability;
     * only the action id given to the navigator differs between the two.
     */
    public fun navigateToOwnersCarDetail(vehicleHashCode: String, showTips: Boolean):
        NavDirections = NavigateToOwnersCarDetail(vehicleHashCode, showTips)

    public fun navigateToCalendarAvailability(vehicleHashCode: String, showTips: Boolean):
        NavDirections = NavigateToCalendarAvailability(vehicleHashCode, showTips)

    /**
     * The hash parameter is written under the key hashCode, not hash, so the receiving side must
     * read that key name.
     */
    public fun actionToReviews(
      hash: String,
      reviewType: ReviewObjectType,
      asPublic: Boolean,
    ): NavDirections = ActionToReviews(hash, reviewType, asPublic)

    /**
     * The type value goes into the bundle under the key type and the vehicle hash under
     * vehicleHash.
     */
    public fun navigateToOwnerTripList(type: OwnerTripListType, vehicleHash: String):
        NavDirections = NavigateToOwnerTripList(type, vehicleHash)

    public fun actionToHandoverOnboarding(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_handover_onboarding)

    /**
     * transactionType may be null and the null is passed through to the bundle, while tripHash and
     * type are required.
     */
    public fun actionToHandoverGenericDialog(
      tripHash: String,
      type: HandoverGenericType,
      transactionType: HandoverTransactionType?,
    ): NavDirections = ActionToHandoverGenericDialog(tripHash, type, transactionType)

    /**
     * All five flags default to false, so callers only name the ones they need; each flag is
     * written into the bundle whatever its value, so the destination reads false for any flag the
     * caller left out.
     */
    public fun actionToContinueHandover(
      hashCodeTrip: String,
      transactionType: HandoverTransactionType,
      isFromHandoverPush: Boolean = false,
      isFromReturnPush: Boolean = false,
      withStartHandover: Boolean = false,
      withTakeover: Boolean = false,
      fromReviewScreen: Boolean = false,
    ): NavDirections = ActionToContinueHandover(hashCodeTrip, transactionType, isFromHandoverPush,
        isFromReturnPush, withStartHandover, withTakeover, fromReviewScreen)

    /**
     * Like actionToReviews, sends the trip hash under the key hashCode, here alongside isOwner.
     */
    public fun actionToTripDetail(hash: String, isOwner: Boolean): NavDirections =
        ActionToTripDetail(hash, isOwner)

    /**
     * Takes the same arguments as actionToContinueHandover except fromReviewScreen and leads to a
     * different action id, so switching a call between the two changes both the target and the
     * bundle contents.
     */
    public fun actionToHandoverReview(
      hashCodeTrip: String,
      transactionType: HandoverTransactionType,
      isFromHandoverPush: Boolean = false,
      isFromReturnPush: Boolean = false,
      withStartHandover: Boolean = false,
      withTakeover: Boolean = false,
    ): NavDirections = ActionToHandoverReview(hashCodeTrip, transactionType, isFromHandoverPush,
        isFromReturnPush, withStartHandover, withTakeover)

    /**
     * participantProfileName defaults to null and is written to the bundle even when null.
     */
    public fun actionToChat(chatId: String, participantProfileName: String? = null):
        NavDirections = ActionToChat(chatId, participantProfileName)

    public fun actionToHelpPhotos(): NavDirections = ActionOnlyNavDirections(R.id.action_to_help_photos)

    /**
     * The name lacks the action prefix used elsewhere, but it still resolves to the
     * action_to_all_cars_rentable_equipment id and carries no arguments.
     */
    public fun allCarsRentableEquipment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_all_cars_rentable_equipment)

    /**
     * Same pattern as allCarsRentableEquipment: an argument-less direction for the
     * action_to_all_cars_reservation_calendar id.
     */
    public fun allCarsReservationCalendar(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_all_cars_reservation_calendar)

    /**
     * screenType is required and is the only value this route carries.
     */
    public fun actionToSupportScreen(screenType: SupportScreenType): NavDirections =
        ActionToSupportScreen(screenType)
  }

  /**
   * Holds the two values for the vehicle registration action; the getter below rebuilds the bundle
   * from them on each read, and the fields are vals, so the object does not change after
   * construction.
   */
  private class ActionToVehicleRegistration(
    private val vehicleHashCode: String?,
    private val skipChecklist: Boolean,
  ) : NavDirections {
    /**
     * Fixed per class: the navigator uses this id to find the action in the graph, and it takes no
     * part in equals or hashCode because the class check already pins it.
     */
    public override val actionId: Int = R.id.action_to_vehicle_registration

    /**
     * Returns a fresh Bundle on each access, so a caller that edits the returned bundle does not
     * change this direction or later reads of arguments.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // putString accepts null, so a missing vehicle hash is stored as a null entry under
        // vehicleHashCode instead of being omitted.
        result.putString("vehicleHashCode", this.vehicleHashCode)
        result.putBoolean("skipChecklist", this.skipChecklist)
        return result
      }

    /**
     * Two instances are equal only when they are of the same class and both carried values match,
     * so two requests built from the same inputs are treated as one.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Comparing runtime classes means only another ActionToVehicleRegistration can match; after
      // this check the cast below cannot fail.
      if (other == null || other::class != this::class) return false

      other as ActionToVehicleRegistration

      if (vehicleHashCode != other.vehicleHashCode) return false
      if (skipChecklist != other.skipChecklist) return false

      return true
    }

    /**
     * Combines the fields with the multiply-by-31 scheme, using 0 for a null hash; for example a
     * null vehicleHashCode with skipChecklist true gives 0 * 31 + 1231 = 1231, since
     * Boolean.hashCode is 1231 for true and 1237 for false.
     */
    public override fun hashCode(): Int {
      var result = vehicleHashCode?.hashCode() ?: 0
      result = 31 * result + skipChecklist.hashCode()
      return result
    }

    /**
     * Lists the held values for logs and debugging; it has no effect on navigation.
     */
    public override fun toString(): String =
        "ActionToVehicleRegistration(vehicleHashCode=$vehicleHashCode, skipChecklist=$skipChecklist)"
  }

  /**
   * Carries a single required vehicle hash for the delete action.
   */
  private class ActionToDeleteVehicle(
    private val vehicleHashCode: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_delete_vehicle

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("vehicleHashCode", this.vehicleHashCode)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ActionToDeleteVehicle

      if (vehicleHashCode != other.vehicleHashCode) return false

      return true
    }

    /**
     * With one field the hash is just the string's hash, consistent with equals comparing only
     * vehicleHashCode.
     */
    public override fun hashCode(): Int = vehicleHashCode.hashCode()

    public override fun toString(): String =
        "ActionToDeleteVehicle(vehicleHashCode=$vehicleHashCode)"
  }

  /**
   * Same shape as NavigateToCalendarAvailability, differing only in actionId; since equals checks
   * the class, a car-detail direction never equals a calendar direction with the same values.
   */
  private class NavigateToOwnersCarDetail(
    private val vehicleHashCode: String,
    private val showTips: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_to_owners_car_detail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("vehicleHashCode", this.vehicleHashCode)
        result.putBoolean("showTips", this.showTips)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as NavigateToOwnersCarDetail

      if (vehicleHashCode != other.vehicleHashCode) return false
      if (showTips != other.showTips) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = vehicleHashCode.hashCode()
      result = 31 * result + showTips.hashCode()
      return result
    }

    public override fun toString(): String =
        "NavigateToOwnersCarDetail(vehicleHashCode=$vehicleHashCode, showTips=$showTips)"
  }

  /**
   * Carries vehicleHashCode and showTips for the calendar availability action, under the same keys
   * as NavigateToOwnersCarDetail.
   */
  private class NavigateToCalendarAvailability(
    private val vehicleHashCode: String,
    private val showTips: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_to_calendar_availability

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("vehicleHashCode", this.vehicleHashCode)
        result.putBoolean("showTips", this.showTips)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as NavigateToCalendarAvailability

      if (vehicleHashCode != other.vehicleHashCode) return false
      if (showTips != other.showTips) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = vehicleHashCode.hashCode()
      result = 31 * result + showTips.hashCode()
      return result
    }

    public override fun toString(): String =
        "NavigateToCalendarAvailability(vehicleHashCode=$vehicleHashCode, showTips=$showTips)"
  }

  /**
   * Carries the hash, review type and visibility flag for the reviews action; the field named hash
   * is published under the name hashCode in both the bundle and toString.
   */
  private class ActionToReviews(
    private val hash: String,
    private val reviewType: ReviewObjectType,
    private val asPublic: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_reviews

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("hashCode", this.hash)
        // Picks the Bundle method at run time from the class of ReviewObjectType: Parcelable is
        // tried first, then Serializable, so a type that implements both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ReviewObjectType::class.java)) {
          result.putParcelable("reviewType", this.reviewType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReviewObjectType::class.java)) {
          result.putSerializable("reviewType", this.reviewType as Serializable)
        } else {
          // Reached only when ReviewObjectType is neither Parcelable nor Serializable; the
          // exception surfaces when arguments is read, not when actionToReviews builds the
          // direction.
          throw UnsupportedOperationException(ReviewObjectType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("asPublic", this.asPublic)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ActionToReviews

      if (hash != other.hash) return false
      if (reviewType != other.reviewType) return false
      if (asPublic != other.asPublic) return false

      return true
    }

    /**
     * Folds hash, reviewType and asPublic in that order with the factor 31, matching the fields
     * that equals compares, so equal directions yield equal hash codes.
     */
    public override fun hashCode(): Int {
      var result = hash.hashCode()
      result = 31 * result + reviewType.hashCode()
      result = 31 * result + asPublic.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionToReviews(hashCode=$hash, reviewType=$reviewType, asPublic=$asPublic)"
  }

  /**
   * Carries the trip list type and vehicle hash; the type is stored first, so the same runtime
   * check and exception as in ActionToReviews apply before the vehicle hash is added.
   */
  private class NavigateToOwnerTripList(
    private val type: OwnerTripListType,
    private val vehicleHash: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_to_owner_trip_list

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OwnerTripListType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OwnerTripListType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(OwnerTripListType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Reached only after the type was stored; if the check above throws, no bundle is returned
        // at all.
        result.putString("vehicleHash", this.vehicleHash)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as NavigateToOwnerTripList

      if (type != other.type) return false
      if (vehicleHash != other.vehicleHash) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = type.hashCode()
      result = 31 * result + vehicleHash.hashCode()
      return result
    }

    public override fun toString(): String =
        "NavigateToOwnerTripList(type=$type, vehicleHash=$vehicleHash)"
  }

  /**
   * Carries a trip hash plus two typed values; each typed value goes through its own
   * Parcelable/Serializable check, so either type lacking both interfaces makes reading arguments
   * throw.
   */
  private class ActionToHandoverGenericDialog(
    private val tripHash: String,
    private val type: HandoverGenericType,
    private val transactionType: HandoverTransactionType?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_handover_generic_dialog

    public override val arguments: Bundle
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
        // The nullable casts let a null transactionType pass straight into putParcelable or
        // putSerializable, storing a null entry under transactionType.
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

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ActionToHandoverGenericDialog

      if (tripHash != other.tripHash) return false
      if (type != other.type) return false
      if (transactionType != other.transactionType) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = tripHash.hashCode()
      result = 31 * result + type.hashCode()
      // A null transactionType contributes 0, so it hashes like a value whose hashCode is 0;
      // equals still tells the two apart.
      result = 31 * result + (transactionType?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "ActionToHandoverGenericDialog(tripHash=$tripHash, type=$type, transactionType=$transactionType)"
  }

  /**
   * Holds the trip hash, transaction type and five boolean flags for the continue-handover action;
   * all seven values take part in equals, hashCode and toString.
   */
  private class ActionToContinueHandover(
    private val hashCodeTrip: String,
    private val transactionType: HandoverTransactionType,
    private val isFromHandoverPush: Boolean,
    private val isFromReturnPush: Boolean,
    private val withStartHandover: Boolean,
    private val withTakeover: Boolean,
    private val fromReviewScreen: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_continue_handover

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The trip hash is keyed as hashCodeTrip here, matching the field name, unlike the
        // hashCode key used by ActionToTripDetail and ActionToReviews.
        result.putString("hashCodeTrip", this.hashCodeTrip)
        if (Parcelable::class.java.isAssignableFrom(HandoverTransactionType::class.java)) {
          result.putParcelable("transactionType", this.transactionType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HandoverTransactionType::class.java)) {
          result.putSerializable("transactionType", this.transactionType as Serializable)
        } else {
          throw UnsupportedOperationException(HandoverTransactionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Every flag is written explicitly, so the destination finds all five keys even when the
        // caller relied on the false defaults.
        result.putBoolean("isFromHandoverPush", this.isFromHandoverPush)
        result.putBoolean("isFromReturnPush", this.isFromReturnPush)
        result.putBoolean("withStartHandover", this.withStartHandover)
        result.putBoolean("withTakeover", this.withTakeover)
        result.putBoolean("fromReviewScreen", this.fromReviewScreen)
        return result
      }

    public override fun equals(other: Any?): Boolean {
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

    /**
     * As a worked step: for whatever running result r is reached after withTakeover, a true
     * fromReviewScreen gives 31 * r + 1231 and a false one 31 * r + 1237, with Int overflow
     * wrapping silently.
     */
    public override fun hashCode(): Int {
      var result = hashCodeTrip.hashCode()
      result = 31 * result + transactionType.hashCode()
      result = 31 * result + isFromHandoverPush.hashCode()
      result = 31 * result + isFromReturnPush.hashCode()
      result = 31 * result + withStartHandover.hashCode()
      result = 31 * result + withTakeover.hashCode()
      result = 31 * result + fromReviewScreen.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionToContinueHandover(hashCodeTrip=$hashCodeTrip, transactionType=$transactionType, isFromHandoverPush=$isFromHandoverPush, isFromReturnPush=$isFromReturnPush, withStartHandover=$withStartHandover, withTakeover=$withTakeover, fromReviewScreen=$fromReviewScreen)"
  }

  /**
   * Carries the trip hash and the isOwner flag for the trip detail action.
   */
  private class ActionToTripDetail(
    private val hash: String,
    private val isOwner: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_trip_detail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Written under hashCode, the same key ActionToReviews uses for its hash.
        result.putString("hashCode", this.hash)
        result.putBoolean("isOwner", this.isOwner)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ActionToTripDetail

      if (hash != other.hash) return false
      if (isOwner != other.isOwner) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = hash.hashCode()
      result = 31 * result + isOwner.hashCode()
      return result
    }

    public override fun toString(): String = "ActionToTripDetail(hashCode=$hash, isOwner=$isOwner)"
  }

  /**
   * Mirrors ActionToContinueHandover minus fromReviewScreen; the two are separate classes with
   * separate action ids, so one never equals the other even when the shared values match.
   */
  private class ActionToHandoverReview(
    private val hashCodeTrip: String,
    private val transactionType: HandoverTransactionType,
    private val isFromHandoverPush: Boolean,
    private val isFromReturnPush: Boolean,
    private val withStartHandover: Boolean,
    private val withTakeover: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_handover_review

    public override val arguments: Bundle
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
        // Only four flags are written; a destination reading fromReviewScreen from this bundle
        // finds no such key.
        result.putBoolean("isFromHandoverPush", this.isFromHandoverPush)
        result.putBoolean("isFromReturnPush", this.isFromReturnPush)
        result.putBoolean("withStartHandover", this.withStartHandover)
        result.putBoolean("withTakeover", this.withTakeover)
        return result
      }

    public override fun equals(other: Any?): Boolean {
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

    public override fun hashCode(): Int {
      var result = hashCodeTrip.hashCode()
      result = 31 * result + transactionType.hashCode()
      result = 31 * result + isFromHandoverPush.hashCode()
      result = 31 * result + isFromReturnPush.hashCode()
      result = 31 * result + withStartHandover.hashCode()
      result = 31 * result + withTakeover.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionToHandoverReview(hashCodeTrip=$hashCodeTrip, transactionType=$transactionType, isFromHandoverPush=$isFromHandoverPush, isFromReturnPush=$isFromReturnPush, withStartHandover=$withStartHandover, withTakeover=$withTakeover)"
  }

  /**
   * Carries the chat id and an optional participant name for the chat action.
   */
  private class ActionToChat(
    private val chatId: String,
    private val participantProfileName: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_chat

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("chatId", this.chatId)
        // A null name is stored as a null entry under participantProfileName rather than being
        // left out.
        result.putString("participantProfileName", this.participantProfileName)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ActionToChat

      if (chatId != other.chatId) return false
      if (participantProfileName != other.participantProfileName) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = chatId.hashCode()
      // A null name counts as 0 in the hash, following the same rule as vehicleHashCode in
      // ActionToVehicleRegistration.
      result = 31 * result + (participantProfileName?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "ActionToChat(chatId=$chatId, participantProfileName=$participantProfileName)"
  }

  /**
   * Carries only the support screen type for the support screen action.
   */
  private class ActionToSupportScreen(
    private val screenType: SupportScreenType,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_support_screen

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses the same Parcelable-then-Serializable runtime choice as the other typed routes,
        // storing the value under the key screenType.
        if (Parcelable::class.java.isAssignableFrom(SupportScreenType::class.java)) {
          result.putParcelable("screenType", this.screenType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SupportScreenType::class.java)) {
          result.putSerializable("screenType", this.screenType as Serializable)
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ActionToSupportScreen

      if (screenType != other.screenType) return false

      return true
    }

    /**
     * With a single field the hash is that of screenType alone, in line with equals.
     */
    public override fun hashCode(): Int = screenType.hashCode()

    public override fun toString(): String = "ActionToSupportScreen(screenType=$screenType)"
  }
}
