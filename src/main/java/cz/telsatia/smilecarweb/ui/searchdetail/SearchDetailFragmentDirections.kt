/*
 * Builds the NavDirections for each navigation action that leaves the search detail screen. Each
 * companion factory wraps its values in a private direction class. That class pairs a fixed action
 * id with an arguments getter that packs the values into a new Bundle under fixed keys, and the
 * destination must read the same keys. The not-confirmed dialog carries no values, so it uses
 * ActionOnlyNavDirections with only the id. Equality and hashing in each class use only the
 * constructor values, so two directions built from equal values compare equal.
 */
package cz.telsatia.smilecarweb.ui.searchdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.SearchDetail
import cz.telsatia.smilecarweb.data.ui.OrderCalendarDataParams
import cz.telsatia.smilecarweb.tools.constant.Constants
import java.io.Serializable

abstract class SearchDetailFragmentDirections   {

    companion object {

        fun actionToOrderCalendar(data: OrderCalendarDataParams): NavDirections {
            return ActionToOrderCalendar(data)
        }

        fun navigateToOrderFragment(searchDetail: SearchDetail): NavDirections {
            return NavigateToOrderFragment(searchDetail)
        }

        fun actionToNotConfirmedDialog(): NavDirections {
            // No Bundle values are attached here; only the action id reaches the navigator.
            return ActionOnlyNavDirections(R.id.action_to_not_confirmed_dialog)
        }

        fun actionToPublicProfile(hashCode: String): NavDirections {
            return ActionToPublicProfile(hashCode)
        }

        fun actionToReviews(hashCode: String, reviewType: Constants.ReviewObjectType, asPublic: Boolean): NavDirections {
            return ActionToReviews(hashCode, reviewType, asPublic)
        }

        fun actionToDlMissing(fromHandover: Boolean): NavDirections {
            return ActionToDlMissing(fromHandover)
        }

    }

    /**
     * Carries the calendar parameters under the key "data".
     */
    private class ActionToOrderCalendar(val data: OrderCalendarDataParams) : NavDirections {

        override val actionId: Int = R.id.action_to_order_calendar

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so two reads return separate
                // Bundles.
                val result = Bundle()
                // Parcelable is tested before Serializable, so a type that implements both is
                // stored with putParcelable. A type that implements neither makes every read of
                // arguments throw, while constructing the direction still succeeds.
                if (Parcelable::class.java.isAssignableFrom(OrderCalendarDataParams::class.java)) {
                        result.putParcelable("data", this.data)
                    } else if (Serializable::class.java.isAssignableFrom(OrderCalendarDataParams::class.java)) {
                        result.putSerializable("data", this.data as Serializable)
                    } else {
                        throw UnsupportedOperationException(OrderCalendarDataParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToOrderCalendar) return false
            if (data != other.data) return false
            return true
        }

        override fun hashCode(): Int {
            return data.hashCode()
        }

        override fun toString(): String {
            return "ActionToOrderCalendar(data=$data)"
        }

    }

    /**
     * Carries the chosen SearchDetail under the key "searchDetail", using the same
     * Parcelable-then-Serializable choice as the calendar action.
     */
    private class NavigateToOrderFragment(val searchDetail: SearchDetail) : NavDirections {

        override val actionId: Int = R.id.navigate_to_order_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SearchDetail::class.java)) {
                        result.putParcelable("searchDetail", this.searchDetail)
                    } else if (Serializable::class.java.isAssignableFrom(SearchDetail::class.java)) {
                        result.putSerializable("searchDetail", this.searchDetail as Serializable)
                    } else {
                        throw UnsupportedOperationException(SearchDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NavigateToOrderFragment) return false
            if (searchDetail != other.searchDetail) return false
            return true
        }

        override fun hashCode(): Int {
            return searchDetail.hashCode()
        }

        override fun toString(): String {
            return "NavigateToOrderFragment(searchDetail=$searchDetail)"
        }

    }

    /**
     * The String property here is named hashCode, which is separate from the overridden hashCode()
     * function.
     */
    private class ActionToPublicProfile(val hashCode: String) : NavDirections {

        override val actionId: Int = R.id.action_to_public_profile

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("hashCode", this.hashCode)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToPublicProfile) return false
            if (hashCode != other.hashCode) return false
            return true
        }

        override fun hashCode(): Int {
            // Without parentheses, hashCode refers to the String property, so this returns that
            // string's hash.
            return hashCode.hashCode()
        }

        override fun toString(): String {
            return "ActionToPublicProfile(hashCode=$hashCode)"
        }

    }

    /**
     * Stores three values under the keys "hashCode", "reviewType" and "asPublic", which the
     * reviews destination must read back under the same names.
     */
    private class ActionToReviews(
        val hashCode: String,
        val reviewType: Constants.ReviewObjectType,
        val asPublic: Boolean
    ) : NavDirections {

        override val actionId: Int = R.id.action_to_reviews

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("hashCode", this.hashCode)
                // The casts are needed because the code picks the storage call from the interface
                // that ReviewObjectType's class implements, not from the declared parameter type.
                if (Parcelable::class.java.isAssignableFrom(Constants.ReviewObjectType::class.java)) {
                        result.putParcelable("reviewType", this.reviewType as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(Constants.ReviewObjectType::class.java)) {
                        result.putSerializable("reviewType", this.reviewType as Serializable)
                    } else {
                        throw UnsupportedOperationException(Constants.ReviewObjectType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                result.putBoolean("asPublic", this.asPublic)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToReviews) return false
            if (hashCode != other.hashCode) return false
            if (reviewType != other.reviewType) return false
            if (asPublic != other.asPublic) return false
            return true
        }

        override fun hashCode(): Int {
            // For example, with hashCode "a" (hash 97), a reviewType hash of 0 and asPublic true
            // (Boolean hash 1231), the result is (31 * 97 + 0) * 31 + 1231 = 94448. Longer inputs
            // can overflow Int and wrap, which still yields a valid hash.
            var result = hashCode.hashCode()
            result = 31 * result + reviewType.hashCode()
            result = 31 * result + asPublic.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionToReviews(hashCode=$hashCode, reviewType=$reviewType, asPublic=$asPublic)"
        }

    }

    /**
     * Passes one flag under the key "fromHandover" to the missing driving licence destination.
     */
    private class ActionToDlMissing(val fromHandover: Boolean) : NavDirections {

        override val actionId: Int = R.id.action_to_dl_missing

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("fromHandover", this.fromHandover)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToDlMissing) return false
            if (fromHandover != other.fromHandover) return false
            return true
        }

        override fun hashCode(): Int {
            // Boolean hashing gives 1231 for true and 1237 for false, so the two possible
            // directions never share a hash.
            return fromHandover.hashCode()
        }

        override fun toString(): String {
            return "ActionToDlMissing(fromHandover=$fromHandover)"
        }

    }

}
