/*
 * Builds the NavDirections objects that the app passes to the navigation controller for the
 * graph's global and deeplink actions. Callers go through the Actions companion. Some of its
 * factory methods wrap a bare action id in ActionOnlyNavDirections, and the rest construct one of
 * the private classes below. Each private class keeps its arguments as immutable fields. When the
 * controller reads the arguments, the class writes them into a fresh Bundle under fixed string
 * keys, which the receiving destination reads back. Value-based equals and hashCode make two
 * directions with the same arguments compare equal, and toString lists those arguments.
 */
package cz.telsatia.smilecarweb

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.data.model.SearchCriteria
import cz.telsatia.smilecarweb.data.ui.HandoverTransactionType
import cz.telsatia.smilecarweb.data.ui.MessagesPages
import cz.telsatia.smilecarweb.data.ui.OwnerTripListType
import cz.telsatia.smilecarweb.tools.constant.Constants
import java.io.Serializable

/**
 * Every concrete direction type is private, so the Actions companion is the only way to obtain
 * one. Each factory method returns the NavDirections interface rather than the concrete type.
 */
abstract class NavGraphDirections {
    // Navigations
    private class ToPasswordReset(
        private val validationToken: String,
    ) : NavDirections {
        override val actionId = R.id.global_action_to_password_reset
        /**
         * The getter runs on every read, so each access returns a new Bundle built from the
         * fields, and no Bundle is cached or shared between callers.
         */
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // This key must match the argument name the destination declares, because the
                    // receiver looks the value up by this exact string. The Kotlin field name
                    // plays no part in it.
                    putString("validationToken", validationToken)
                }
            }

        /**
         * After the !is branch, a smart cast lets the following branches read the other instance's
         * private field. The first mismatch returns false, and only a full match falls through to
         * true.
         */
        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other !is ToPasswordReset -> false
                validationToken != other.validationToken -> false
                else -> true
            }
        }

        override fun hashCode(): Int {
            // Equal tokens give equal hashes, which keeps hashCode consistent with equals, since
            // equals compares only this field. The action id is the same for every instance of
            // this class, so it is not mixed in.
            return validationToken.hashCode()
        }

        override fun toString(): String {
            return "GlobalActionToPasswordReset(validationToken=$validationToken)"
        }
    }

    private class ToForceUpdateDialog(
        private val text: String,
        private val allowSkip: Boolean,
    ) : NavDirections {
        override val actionId = R.id.global_action_to_force_update_dialog
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putString("text", text)
                    putBoolean("allowSkip", allowSkip)
                }
            }

        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other !is ToForceUpdateDialog -> false
                text != other.text -> false
                allowSkip != other.allowSkip -> false
                else -> true
            }
        }

        override fun hashCode(): Int {
            var result = text.hashCode()
            // This is the usual 31-multiplier fold, and Boolean hashes are 1231 for true and 1237
            // for false. For example, with text "a" (hash 97) and allowSkip true, the result is 31
            // * 97 + 1231 = 4238.
            result = 31 * result + allowSkip.hashCode()
            return result
        }

        override fun toString(): String {
            return "GlobalActionToForceUpdateDialog(text=$text, allowSkip=$allowSkip)"
        }
    }

    private class ToFeed(
        private val isUserChanged: Boolean,
    ) : NavDirections {
        override val actionId = R.id.global_navigate_to_feed
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // The flag is always written, so the destination sees an explicit false when
                    // toFeed is called with its default.
                    putBoolean("isUserChanged", isUserChanged)
                }
            }

        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other !is ToFeed -> false
                isUserChanged != other.isUserChanged -> false
                else -> true
            }
        }

        override fun hashCode(): Int {
            // Only two hash values are possible here, 1231 for true and 1237 for false.
            return isUserChanged.hashCode()
        }

        override fun toString(): String {
            return "GlobalNavigateToFeed(isUserChanged=$isUserChanged)"
        }
    }

    private class ToMessages(
        private val showPage: MessagesPages,
    ) : NavDirections {
        override val actionId = R.id.global_navigate_to_messages
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // The check tests the class, not the value, so the same branch is chosen on
                    // every call. Parcelable is tried first, so a type that implements both
                    // interfaces is stored as a Parcelable.
                    if (Parcelable::class.java.isAssignableFrom(MessagesPages::class.java)) {
                        putParcelable("showPage", showPage as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(MessagesPages::class.java)) {
                        putSerializable("showPage", showPage)
                    } else {
                        // This exception escapes from the arguments getter. It therefore surfaces
                        // when the arguments are read, not when toMessages builds the object.
                        throw UnsupportedOperationException("${MessagesPages::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }

        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other !is ToMessages -> false
                showPage != other.showPage -> false
                else -> true
            }
        }

        override fun hashCode(): Int {
            return showPage.hashCode()
        }

        override fun toString(): String {
            return "GlobalNavigateToMessages(showPage=$showPage)"
        }
    }

    private class ToMyCars(
        private val selectedVehicleId: String?,
    ) : NavDirections {
        override val actionId = R.id.global_navigate_to_my_cars
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // A null id is stored as a null value under this key, so the key is present in
                    // the Bundle in both cases.
                    putString("selectedVehicleId", selectedVehicleId)
                }
            }

        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other !is ToMyCars -> false
                selectedVehicleId != other.selectedVehicleId -> false
                else -> true
            }
        }

        override fun hashCode(): Int {
            // Kotlin's hashCode on a nullable receiver returns 0 for null. So ToMyCars(null)
            // hashes to 0, and equals treats two null ids as a match.
            return selectedVehicleId.hashCode()
        }

        override fun toString(): String {
            return "GlobalNavigateToMyCars(selectedVehicleId=$selectedVehicleId)"
        }
    }

    // Companion object
    companion object Actions {
        /**
         * Action-only directions carry just the action id and no arguments, and they are used for
         * destinations that need no input.
         */
        fun toUserRegistrationFlow(): NavDirections =
            ActionOnlyNavDirections(R.id.globaL_action_to_user_registration_flow)

        fun toNotificationPermission(): NavDirections =
            ActionOnlyNavDirections(R.id.global_action_to_notification_permission)

        fun toLoginDialog(): NavDirections = ActionOnlyNavDirections(R.id.global_action_to_login_dialog)

        fun toReferrals(): NavDirections = ActionOnlyNavDirections(R.id.global_action_to_referrals)

        /**
         * Callers receive only the NavDirections interface, so the private concrete classes cannot
         * be named or constructed from outside NavGraphDirections.
         */
        fun toPasswordReset(validationToken: String): NavDirections = ToPasswordReset(validationToken)

        fun toForceUpdateDialog(text: String, allowSkip: Boolean): NavDirections =
            ToForceUpdateDialog(text, allowSkip)

        /**
         * Because of the default, toFeed() and toFeed(false) produce directions that compare equal
         * and write the same Bundle.
         */
        fun toFeed(
            isUserChanged: Boolean = false,
        ): NavDirections = ToFeed(isUserChanged)

        fun toMessages(
            showPage: MessagesPages,
        ): NavDirections = ToMessages(showPage)

        fun toMyCars(
            selectedVehicleId: String? = null,
        ): NavDirections = ToMyCars(selectedVehicleId)

        fun toProfile(): NavDirections = ActionOnlyNavDirections(R.id.global_navigate_to_profile)

        fun toTripList(): NavDirections = ActionOnlyNavDirections(R.id.global_navigate_to_trip_list)

        /**
         * The vehicleHash parameter reaches the destination under the Bundle key vehicleHashCode,
         * not under its own name.
         */
        fun toCarDetail(
            vehicleHash: String,
            searchCriteria: SearchCriteria,
        ): NavDirections = DeeplinkNavigateToCarDetail(vehicleHash, searchCriteria)

        fun toAfterTripHandoutSuccess(
            tripHashCode: String,
        ): NavDirections = DeeplinkActionToAfterTripHandoutSuccess(tripHashCode)

        /**
         * All five flags default to false, so a caller names only the ones it sets. The flags are
         * passed by position in the same order as DeeplinkNavigateToCarHandover's constructor.
         * Because all of them are Boolean, reordering one list without the other would still
         * compile but would swap flags.
         */
        fun toCarHandover(
            tripHashCode: String,
            transactionType: HandoverTransactionType,
            isFromHandoverPush: Boolean = false,
            isFromReturnPush: Boolean = false,
            withStartHandover: Boolean = false,
            withTakeover: Boolean = false,
            fromReviewScreen: Boolean = false,
        ): NavDirections = DeeplinkNavigateToCarHandover(
            tripHashCode,
            transactionType,
            isFromHandoverPush,
            isFromReturnPush,
            withStartHandover,
            withTakeover,
            fromReviewScreen
        )

        fun toCalendarAvailability(
            vehicleHash: String,
        ): NavDirections = DeeplinkNavigateToCalendarAvailability(vehicleHash)

        /**
         * The type is passed first to match the constructor order. In the Bundle it is written
         * under the key type, and the hash under vehicleHash.
         */
        fun toOwnerTripList(
            ownerTripListType: OwnerTripListType,
            vehicleHash: String,
        ): NavDirections = DeeplinkNavigateToOwnerTripList(ownerTripListType, vehicleHash)

        /**
         * The string parameter hashCode is held in the field hashCodeValue and written to the
         * Bundle under the key hashCode.
         */
        fun toReviews(
            hashCode: String,
            reviewType: Constants.ReviewObjectType,
            asPublic: Boolean,
        ): NavDirections = DeeplinkNavigateToReviews(hashCode, reviewType, asPublic)

        /**
         * searchCriteria is nullable here, while toCarDetail requires a non-null value.
         */
        fun toSearch(
            searchCriteria: SearchCriteria?,
            openTimeAndPlaceSearch: Boolean,
        ): NavDirections = DeeplinkNavigateToSearch(searchCriteria, openTimeAndPlaceSearch)

        /**
         * Callers that omit isOwner get false, and the flag is always written to the Bundle.
         */
        fun toTripDetail(
            hashCode: String,
            isOwner: Boolean = false,
        ): NavDirections = DeeplinkNavigateToTripDetail(hashCode, isOwner)
    }

    // Deeplink
    private class DeeplinkNavigateToCarDetail(
        private val vehicleHash: String,
        private val searchCriteria: SearchCriteria,
    ) : NavDirections {
        override val actionId = R.id.deeplink_navigate_to_car_detail
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // The key is vehicleHashCode, although the field is named vehicleHash, and the
                    // destination reads it by this key.
                    putString("vehicleHashCode", vehicleHash)
                    // putParcelable accepts searchCriteria without a cast, so SearchCriteria is a
                    // Parcelable type and this branch is the one taken for it.
                    if (Parcelable::class.java.isAssignableFrom(SearchCriteria::class.java)) {
                        putParcelable("searchCriteria", searchCriteria)
                    } else if (Serializable::class.java.isAssignableFrom(SearchCriteria::class.java)) {
                        putSerializable("searchCriteria", searchCriteria)
                    } else {
                        throw UnsupportedOperationException("${SearchCriteria::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }

        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other !is DeeplinkNavigateToCarDetail -> false
                vehicleHash != other.vehicleHash -> false
                searchCriteria != other.searchCriteria -> false
                else -> true
            }
        }

        override fun hashCode(): Int {
            var result = vehicleHash.hashCode()
            // Fields are folded in the same order that equals compares them, so equal directions
            // always produce equal hashes.
            result = 31 * result + searchCriteria.hashCode()
            return result
        }

        override fun toString(): String {
            return "DeeplinkNavigateToCarDetail(vehicleHashCode=$vehicleHash, searchCriteria=$searchCriteria)"
        }
    }

    private class DeeplinkActionToAfterTripHandoutSuccess(
        private val tripHashCode: String,
    ) : NavDirections {
        override val actionId = R.id.deeplink_action_to_after_trip_handout_success
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // In this class the key matches the field name tripHashCode.
                    putString("tripHashCode", tripHashCode)
                }
            }

        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other !is DeeplinkActionToAfterTripHandoutSuccess -> false
                tripHashCode != other.tripHashCode -> false
                else -> true
            }
        }

        override fun hashCode(): Int {
            return tripHashCode.hashCode()
        }

        override fun toString(): String {
            return "DeeplinkActionToAfterTripHandoutSuccess(tripHashCode=$tripHashCode)"
        }
    }

    private class DeeplinkNavigateToCarHandover(
        private val hashCodeTrip: String,
        private val transactionType: HandoverTransactionType,
        private val isFromHandoverPush: Boolean,
        private val isFromReturnPush: Boolean,
        private val withStartHandover: Boolean,
        private val withTakeover: Boolean,
        private val fromReviewScreen: Boolean,
    ) : NavDirections {
        override val actionId = R.id.deeplink_navigate_to_car_handover
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // The value comes from toCarHandover's tripHashCode parameter but is written
                    // under the key hashCodeTrip.
                    putString("hashCodeTrip", hashCodeTrip)
                    // As with SearchCriteria, the uncast putParcelable call means
                    // HandoverTransactionType is Parcelable, so this branch runs.
                    if (Parcelable::class.java.isAssignableFrom(HandoverTransactionType::class.java)) {
                        putParcelable("transactionType", transactionType)
                    } else if (Serializable::class.java.isAssignableFrom(HandoverTransactionType::class.java)) {
                        putSerializable("transactionType", transactionType)
                    } else {
                        throw UnsupportedOperationException("${HandoverTransactionType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                    // Every flag is written, so the destination sees false for any flag left at
                    // its factory default rather than a missing key.
                    putBoolean("isFromHandoverPush", isFromHandoverPush)
                    putBoolean("isFromReturnPush", isFromReturnPush)
                    putBoolean("withStartHandover", withStartHandover)
                    putBoolean("withTakeover", withTakeover)
                    putBoolean("fromReviewScreen", fromReviewScreen)
                }
            }

        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other !is DeeplinkNavigateToCarHandover -> false
                hashCodeTrip != other.hashCodeTrip -> false
                transactionType != other.transactionType -> false
                isFromHandoverPush != other.isFromHandoverPush -> false
                isFromReturnPush != other.isFromReturnPush -> false
                withStartHandover != other.withStartHandover -> false
                withTakeover != other.withTakeover -> false
                fromReviewScreen != other.fromReviewScreen -> false
                else -> true
            }
        }

        /**
         * All seven fields are folded in constructor order, and each flag is scaled by a different
         * power of 31. For example, a direction with only isFromHandoverPush true and one with
         * only isFromReturnPush true get different hashes.
         */
        override fun hashCode(): Int {
            var result = hashCodeTrip.hashCode()
            result = 31 * result + transactionType.hashCode()
            result = 31 * result + isFromHandoverPush.hashCode()
            result = 31 * result + isFromReturnPush.hashCode()
            result = 31 * result + withStartHandover.hashCode()
            result = 31 * result + withTakeover.hashCode()
            result = 31 * result + fromReviewScreen.hashCode()
            return result
        }

        override fun toString(): String {
            return "DeeplinkNavigateToCarHandover(hashCodeTrip=$hashCodeTrip, transactionType=$transactionType, isFromHandoverPush=$isFromHandoverPush, isFromReturnPush=$isFromReturnPush, withStartHandover=$withStartHandover, withTakeover=$withTakeover, fromReviewScreen=$fromReviewScreen)"
        }
    }

    private class DeeplinkNavigateToCalendarAvailability(
        private val vehicleHash: String,
    ) : NavDirections {
        override val actionId = R.id.deeplink_navigate_to_calendar_availabality
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // This uses the same key, vehicleHashCode, as the car-detail direction,
                    // whereas the owner trip list writes its hash under vehicleHash.
                    putString("vehicleHashCode", vehicleHash)
                }
            }

        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other !is DeeplinkNavigateToCalendarAvailability -> false
                vehicleHash != other.vehicleHash -> false
                else -> true
            }
        }

        override fun hashCode(): Int {
            return vehicleHash.hashCode()
        }

        override fun toString(): String {
            return "DeeplinkNavigateToCalendarAvailabality(vehicleHashCode=$vehicleHash)"
        }
    }

    private class DeeplinkNavigateToOwnerTripList(
        private val ownerTripListType: OwnerTripListType,
        private val vehicleHash: String,
    ) : NavDirections {
        override val actionId = R.id.deeplink_navigate_to_owner_trip_list
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // This call also compiles without a cast, so OwnerTripListType is Parcelable
                    // and the first branch is taken.
                    if (Parcelable::class.java.isAssignableFrom(OwnerTripListType::class.java)) {
                        putParcelable("type", ownerTripListType)
                    } else if (Serializable::class.java.isAssignableFrom(OwnerTripListType::class.java)) {
                        putSerializable("type", ownerTripListType)
                    } else {
                        throw UnsupportedOperationException("${OwnerTripListType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                    putString("vehicleHash", vehicleHash)
                }
            }

        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other !is DeeplinkNavigateToOwnerTripList -> false
                ownerTripListType != other.ownerTripListType -> false
                vehicleHash != other.vehicleHash -> false
                else -> true
            }
        }

        override fun hashCode(): Int {
            // The type is folded first, matching the order of the constructor and of equals.
            var result = ownerTripListType.hashCode()
            result = 31 * result + vehicleHash.hashCode()
            return result
        }

        override fun toString(): String {
            return "DeeplinkNavigateToOwnerTripList(type=$ownerTripListType, vehicleHash=$vehicleHash)"
        }
    }

    private class DeeplinkNavigateToReviews(
        private val hashCodeValue: String,
        private val reviewType: Constants.ReviewObjectType,
        private val asPublic: Boolean,
    ) : NavDirections {
        override val actionId = R.id.deeplink_navigate_to_reviews
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putString("hashCode", hashCodeValue)
                    // Here the value is cast before putParcelable, as in ToMessages, and whichever
                    // branch the type qualifies for runs, with Parcelable checked first.
                    if (Parcelable::class.java.isAssignableFrom(Constants.ReviewObjectType::class.java)) {
                        putParcelable("reviewType", reviewType as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(Constants.ReviewObjectType::class.java)) {
                        putSerializable("reviewType", reviewType)
                    } else {
                        throw UnsupportedOperationException("${Constants.ReviewObjectType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                    // The flag is written after the type, and key order in a Bundle does not
                    // affect how the destination reads it.
                    putBoolean("asPublic", asPublic)
                }
            }

        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other !is DeeplinkNavigateToReviews -> false
                hashCodeValue != other.hashCodeValue -> false
                reviewType != other.reviewType -> false
                asPublic != other.asPublic -> false
                else -> true
            }
        }

        override fun hashCode(): Int {
            var result = hashCodeValue.hashCode()
            result = 31 * result + reviewType.hashCode()
            result = 31 * result + asPublic.hashCode()
            return result
        }

        override fun toString(): String {
            return "DeeplinkNavigateToReviews(hashCode=$hashCodeValue, reviewType=$reviewType, asPublic=$asPublic)"
        }
    }

    private class DeeplinkNavigateToSearch(
        private val searchCriteria: SearchCriteria?,
        private val openTimeAndPlaceSearch: Boolean,
    ) : NavDirections {
        override val actionId = R.id.deeplink_navigate_to_search
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // This when has no throwing else branch. If neither check matched, only
                    // openTimeAndPlaceSearch would be written.
                    when {
                        Parcelable::class.java.isAssignableFrom(SearchCriteria::class.java) -> {
                            // A null searchCriteria is stored as a null value under this key, so
                            // the destination receives the key either way.
                            putParcelable("searchCriteria", searchCriteria)
                        }
                        Serializable::class.java.isAssignableFrom(SearchCriteria::class.java) -> {
                            putSerializable("searchCriteria", searchCriteria)
                        }
                    }
                    putBoolean("openTimeAndPlaceSearch", openTimeAndPlaceSearch)
                }
            }
        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other !is DeeplinkNavigateToSearch -> false
                searchCriteria != other.searchCriteria -> false
                openTimeAndPlaceSearch != other.openTimeAndPlaceSearch -> false
                else -> true
            }
        }

        override fun hashCode(): Int {
            // A null searchCriteria contributes 0. For example, with null and
            // openTimeAndPlaceSearch false, the result is 31 * 0 + 1237 = 1237.
            var result = searchCriteria.hashCode()
            result = 31 * result + openTimeAndPlaceSearch.hashCode()
            return result
        }

        override fun toString(): String {
            return "DeeplinkNavigateToSearch(searchCriteria=$searchCriteria, openTimeAndPlaceSearch=$openTimeAndPlaceSearch)"
        }
    }

    private class DeeplinkNavigateToTripDetail(
        private val hashCodeValue: String,
        private val isOwner: Boolean,
    ) : NavDirections {
        override val actionId = R.id.deeplink_navigate_to_trip_detail
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // The key hashCode is also used by the reviews direction, and each destination
                    // reads it from its own Bundle.
                    putString("hashCode", hashCodeValue)
                    putBoolean("isOwner", isOwner)
                }
            }

        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other !is DeeplinkNavigateToTripDetail -> false
                hashCodeValue != other.hashCodeValue -> false
                isOwner != other.isOwner -> false
                else -> true
            }
        }

        override fun hashCode(): Int {
            var result = hashCodeValue.hashCode()
            // Two trips with the same hash but opposite isOwner values differ by 6, the gap
            // between 1237 and 1231, so they land in different hash buckets.
            result = 31 * result + isOwner.hashCode()
            return result
        }

        override fun toString(): String {
            return "DeeplinkNavigateToTripDetail(hashCode=$hashCodeValue, isOwner=$isOwner)"
        }
    }
}
