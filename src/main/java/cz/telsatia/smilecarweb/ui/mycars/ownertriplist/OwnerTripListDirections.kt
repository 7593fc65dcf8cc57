/*
 * Builds the navigation actions that leave the owner trip list. There is one private data class
 * per destination, and each one is reached only through a factory in the companion object. Each
 * class pairs a fixed action id from R.id with an arguments getter that packs its constructor
 * values into a Bundle under string keys, which the destination reads back under the same names.
 * The getter builds a new Bundle on every read, so edits to a returned bundle are not kept. Being
 * data classes, two directions holding equal values compare equal.
 */
package cz.telsatia.smilecarweb.ui.mycars.ownertriplist

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.GalnoLixUI
import java.io.Serializable

/**
 * Abstract with a private constructor, so it is never instantiated; callers only use the companion
 * factories.
 */
abstract class OwnerTripListDirections private constructor() {
  private data class NavigateToTripDetail(
    public val hashCode: String,
    public val isOwner: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_to_trip_detail

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("hashCode", this.hashCode)
        result.putBoolean("isOwner", this.isOwner)
        return result
      }
  }

  /**
   * Carries the whole GalnoLixUI object rather than a key, so the value itself has to fit into a
   * Bundle.
   */
  private data class ActionToReviewTrip(
    public val galnoLix: GalnoLixUI,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_review_trip

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The check runs on GalnoLixUI's class at runtime, and Parcelable is tried first. If the
        // class implements neither interface, building the bundle throws instead of leaving the
        // argument out.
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
  }

  private data class ActionToChat(
    public val chatId: String,
    public val participantProfileName: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_chat

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("chatId", this.chatId)
        // participantProfileName may be null, and putString then stores null under the key. The
        // key is present either way, so actionToChat("c1") yields chatId "c1" and
        // participantProfileName null.
        result.putString("participantProfileName", this.participantProfileName)
        return result
      }
  }

  private data class ActionToOwnerVehicleReservationConfirmed(
    public val vehicleHash: String,
    public val withOwnInsurance: Boolean,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_to_owner_vehicle_reservation_confirmed

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // These keys are the ones OwnerVehicleReservationConfirmedFragmentArgs.fromBundle reads.
        // If vehicleHash were renamed here, that read would throw, and if withOwnInsurance were
        // renamed, it would silently fall back to false.
        result.putBoolean("withOwnInsurance", this.withOwnInsurance)
        result.putString("vehicleHash", this.vehicleHash)
        return result
      }
  }

  private data class ActionToProlongOwnerDeclineDialog(
    public val tripHash: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_prolong_owner_decline_dialog

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("tripHash", this.tripHash)
        return result
      }
  }

  private data class ActionToPublicProfile(
    public val hashCode: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_public_profile

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // Uses the same "hashCode" key as NavigateToTripDetail, but sends no isOwner flag.
        result.putString("hashCode", this.hashCode)
        return result
      }
  }

  companion object {
    fun navigateToTripDetail(hashCode: String, isOwner: Boolean): NavDirections =
        OwnerTripListDirections.NavigateToTripDetail(hashCode, isOwner)

    public fun actionToReviewTrip(galnoLix: GalnoLixUI): NavDirections =
        OwnerTripListDirections.ActionToReviewTrip(galnoLix)

    /**
     * participantProfileName defaults to null, so callers may pass only the chat id.
     */
    public fun actionToChat(chatId: String, participantProfileName: String? = null): NavDirections =
        OwnerTripListDirections.ActionToChat(chatId, participantProfileName)

    public fun
        actionToOwnerVehicleReservationConfirmed(vehicleHash: String, withOwnInsurance: Boolean):
        NavDirections =
        OwnerTripListDirections.ActionToOwnerVehicleReservationConfirmed(vehicleHash,
        withOwnInsurance)

    public fun actionToProlongOwnerDeclineDialog(tripHash: String): NavDirections =
        OwnerTripListDirections.ActionToProlongOwnerDeclineDialog(tripHash)

    public fun actionToPublicProfile(hashCode: String): NavDirections =
        OwnerTripListDirections.ActionToPublicProfile(hashCode)
  }
}
