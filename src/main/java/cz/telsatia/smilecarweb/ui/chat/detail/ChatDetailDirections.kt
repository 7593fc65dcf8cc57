/*
 * Builds the navigation directions the chat detail screen uses to open the prolong-decline dialog,
 * a public profile, a trip detail and the missing-birthplace destination. The companion functions
 * are the only way to get them, since each argument-carrying class is private and callers see just
 * NavDirections. Each class pairs a fixed action id with a Bundle built from its constructor
 * values. It compares and hashes by those same values, so two directions with equal arguments
 * count as equal.
 */
package cz.telsatia.smilecarweb.ui.chat.detail

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R

abstract class ChatDetailDirections {
    private class ActionToProlongOwnerDeclineDialog(
        private val tripHash: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_prolong_owner_decline_dialog

        /**
         * Each read builds a new Bundle, so changes made to a returned Bundle do not reach the
         * direction or later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("tripHash", tripHash)
                return result
            }

        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is ActionToProlongOwnerDeclineDialog -> false
            tripHash != other.tripHash -> false
            else -> true
        }

        /**
         * Hashes only tripHash, the one field equals compares, so equal directions hash alike.
         */
        override fun hashCode(): Int = tripHash.hashCode()

        override fun toString(): String = "ActionToProlongOwnerDeclineDialog(tripHash=$tripHash)"
    }

    private class PublicProfileAction(
        private val hashCode: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_public_profile

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("hashCode", hashCode)
                return result
            }

        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is PublicProfileAction -> false
            hashCode != other.hashCode -> false
            else -> true
        }

        /**
         * The call is on the String field named hashCode, so this returns that string's hash.
         */
        override fun hashCode(): Int = hashCode.hashCode()

        override fun toString(): String = "ActionToPublicProfile(hashCode=$hashCode)"
    }

    private class NavigateToTripDetailAction(
        private val hashCode: String,
        private val isOwner: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.navigate_to_trip_detail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("hashCode", hashCode)
                result.putBoolean("isOwner", isOwner)
                return result
            }

        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is NavigateToTripDetailAction -> false
            hashCode != other.hashCode -> false
            else -> isOwner == other.isOwner
        }

        /**
         * Mixes both fields in: a hashCode string of "a" (hash 97) with isOwner true gives 97 * 31
         * + 1231 = 4238.
         */
        override fun hashCode(): Int = hashCode.hashCode() * 31 + isOwner.hashCode()

        override fun toString(): String = "NavigateToTripDetail(hashCode=$hashCode, isOwner=$isOwner)"
    }

    companion object {
        /**
         * Carries no arguments, only the action id.
         */
        fun actionToMissingBirthplace(): NavDirections = ActionOnlyNavDirections(R.id.action_to_missing_birthplace)

        fun prolongOwnerDeclineDialog(tripHash: String): NavDirections = ActionToProlongOwnerDeclineDialog(tripHash)

        fun actionToPublicProfile(hashCode: String): NavDirections = PublicProfileAction(hashCode)

        fun navigateToTripDetail(hashCode: String, isOwner: Boolean): NavDirections =
            NavigateToTripDetailAction(hashCode, isOwner)
    }
}
