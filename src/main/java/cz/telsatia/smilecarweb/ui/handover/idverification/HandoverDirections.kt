/*
 * Builds the NavDirections that the identity-verification flow uses to reach the hand-in success,
 * hand-out success, support and waiting-for-confirmation screens. Each private data class pairs a
 * fixed action id with an argument Bundle that is built anew on every read of arguments. The
 * companion factories are the only way to create these classes, and they return them typed as
 * NavDirections. Argument keys are plain string literals written here.
 */
package cz.telsatia.smilecarweb.ui.handover.idverification

import androidx.navigation.NavDirections

import android.os.Bundle
import android.os.Parcelable

import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.HandoverTransactionType
import cz.telsatia.smilecarweb.data.ui.SupportScreenType

import java.io.Serializable

abstract class HandoverDirections {
    /**
     * Carries one flag, stored under the key isOwner. Because it is a data class, two instances
     * with the same flag compare equal.
     */
    private data class ActionToSuccessHandinScreen(val isOwner: Boolean) : NavDirections {
        override val actionId: Int = R.id.action_to_success_handin_screen

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isOwner", this.isOwner)
                return result
            }
    }

    private data class ActionToSuccessHandoutScreen(val tripHashCode: String) : NavDirections {
        override val actionId: Int = R.id.action_to_success_handout_screen

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("tripHashCode", this.tripHashCode)
                return result
            }
    }

    /**
     * Holds the support screen type, which reaches the destination under the key screenType.
     */
    private data class ActionToSupportScreen(val screenType: SupportScreenType) : NavDirections {
        override val actionId: Int = R.id.action_to_support_screen

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on the class, not on the value. If SupportScreenType is neither
                // Parcelable nor Serializable, both branches are skipped and the bundle comes back
                // without screenType, with no error raised.
                if (Parcelable::class.java.isAssignableFrom(SupportScreenType::class.java)) {
                    result.putParcelable("screenType", this.screenType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SupportScreenType::class.java)) {
                    result.putSerializable("screenType", this.screenType as Serializable)
                }

                return result
            }
    }

    private data class ActionToWaitingForConfirmation(val handoverType: HandoverTransactionType, val analyticsType: String) : NavDirections {
        override val actionId: Int = R.id.action_to_waiting_for_confirmation

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Unlike the support action, a type that is neither Parcelable nor Serializable
                // fails here with UnsupportedOperationException instead of being silently left
                // out.
                if (Parcelable::class.java.isAssignableFrom(HandoverTransactionType::class.java)) {
                    result.putParcelable("handoverType", this.handoverType as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(HandoverTransactionType::class.java)) {
                        throw UnsupportedOperationException("${HandoverTransactionType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }

                    result.putSerializable("handoverType", this.handoverType as Serializable)
                }

                // analyticsType goes into the same bundle as handoverType, so a caller that passes
                // "standard" finds that literal under the key analyticsType.
                result.putString("analyticsType", this.analyticsType)
                return result
            }
    }

    companion object {
        /**
         * Callers get only NavDirections back, so the private classes and their bundle layout stay
         * inside this file.
         */
        fun actionToSuccessHandinScreen(isOwner: Boolean): NavDirections = ActionToSuccessHandinScreen(isOwner)

        fun actionToSuccessHandoutScreen(tripHashCode: String): NavDirections = ActionToSuccessHandoutScreen(tripHashCode)

        fun actionToSupportScreen(screenType: SupportScreenType): NavDirections = ActionToSupportScreen(screenType)

        fun actionToWaitingForConfirmation(handoverType: HandoverTransactionType, analyticsType: String): NavDirections =
            ActionToWaitingForConfirmation(handoverType, analyticsType)
    }
}
