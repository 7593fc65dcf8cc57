/*
 * Produces the NavDirections objects used to leave the profile screen for its neighbouring
 * destinations. Destinations without arguments are wrapped in ActionOnlyNavDirections around a
 * fixed action id. Personal info, reviews and the support screen each get a private data class
 * that pairs an action id with a Bundle built on demand. The companion's factory functions are the
 * only way to get any of these objects, so callers never see the data classes. A NavController
 * given one of these objects reads its actionId and arguments.
 */
package cz.telsatia.smilecarweb.ui.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.SupportScreenType
import cz.telsatia.smilecarweb.tools.constant.Constants
import java.io.Serializable

/**
 * The private constructor prevents instances from being created; callers use only the companion's
 * functions, e.g. ProfileDirections.toReviews(hash, type, true).
 */
abstract class ProfileDirections private constructor() {
    companion object Actions {
        fun toDebug(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_debug)

        fun toProfileCompanyInfo(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_profile_company_info)

        fun toUserRegistrationFlow(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_user_registration_flow)

        /**
         * Both focus flags default to false, so toPersonalInfo() puts two false booleans in the
         * bundle, and toPersonalInfo(requestFocusBirthplace = true) sets only the second one.
         */
        fun toPersonalInfo(
            requestFocusDriverLicense: Boolean = false,
            requestFocusBirthplace: Boolean = false,
        ): NavDirections = ActionToPersonalInfo(requestFocusDriverLicense, requestFocusBirthplace)

        fun toNotificationSettings(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_notification_settings)

        fun toUserRoleFlow(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_user_role_flow)

        fun toLinkedAccounts(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_linked_accounts)

        fun toReviews(
            hashCode: String,
            reviewType: Constants.ReviewObjectType,
            asPublic: Boolean,
        ): NavDirections = ActionToReviews(hashCode, reviewType, asPublic)

        fun navigateToIntro(): NavDirections =
            ActionOnlyNavDirections(R.id.navigate_to_intro)

        fun navigateToLanguages(): NavDirections =
            ActionOnlyNavDirections(R.id.navigate_to_languages)

        fun navigateToPaymentCards(): NavDirections =
            ActionOnlyNavDirections(R.id.navigate_to_payment_cards)

        fun toDeleteProfile(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_delete_profile)

        fun toReferrals(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_referrals)

        fun toFavorites(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_favorites)

        fun toRewards(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_rewards)

        /**
         * Falls back to SupportScreenType.GENERAL when the caller names no screen type.
         */
        fun toSupportScreen(screenType: SupportScreenType = SupportScreenType.GENERAL): NavDirections =
            ActionToSupportScreen(screenType)
    }

    /**
     * Because this is a data class, two instances with equal flags compare equal and share a hash
     * code.
     */
    private data class ActionToPersonalInfo(
        val requestFocusDriverLicense: Boolean,
        val requestFocusBirthplace: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_personal_info

        /**
         * A fresh Bundle is built on every read of arguments, so changing one returned Bundle does
         * not affect later reads. The keys are the argument names under which the destination
         * reads the values.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putBoolean("requestFocusDriverLicense", this.requestFocusDriverLicense)
                result.putBoolean("requestFocusBirthplace", this.requestFocusBirthplace)
                return result
            }
    }

    private data class ActionToReviews(
        val hashCode: String,
        val reviewType: Constants.ReviewObjectType,
        val asPublic: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_reviews

        override val arguments: Bundle
            /**
             * The casts below run only after the runtime isAssignableFrom checks pass, which is
             * why the cast warning is suppressed.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("hashCode", this.hashCode)
                // Parcelable is tried before Serializable. For a type that is neither, this getter
                // throws UnsupportedOperationException when the arguments are read, not when the
                // direction is created.
                if (Parcelable::class.java.isAssignableFrom(Constants.ReviewObjectType::class.java)) {
                    result.putParcelable("reviewType", this.reviewType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Constants.ReviewObjectType::class.java)) {
                    result.putSerializable("reviewType", this.reviewType as Serializable)
                } else {
                    throw UnsupportedOperationException(Constants.ReviewObjectType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("asPublic", this.asPublic)
                return result
            }
    }

    private data class ActionToSupportScreen(
        val screenType: SupportScreenType
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_support_screen

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Unlike ActionToReviews, there is no throwing fallback here: if SupportScreenType
                // is neither Parcelable nor Serializable, the bundle simply has no screenType
                // entry.
                if (Parcelable::class.java.isAssignableFrom(SupportScreenType::class.java)) {
                    result.putParcelable("screenType", this.screenType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SupportScreenType::class.java)) {
                    result.putSerializable("screenType", this.screenType as Serializable)
                }
                return result
            }
    }
}
