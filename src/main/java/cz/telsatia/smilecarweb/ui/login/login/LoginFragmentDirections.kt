/*
 * Builds the navigation actions the login screen can take. Companion factories wrap an action id
 * and its arguments in NavDirections, using private data classes for actions with arguments and
 * ActionOnlyNavDirections for those without. Each arguments getter builds a new Bundle on every
 * read.
 */
package cz.telsatia.smilecarweb.ui.login.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.SupportScreenType
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only way to get directions.
 */
class LoginFragmentDirections private constructor() {
    private data class ActionToSupportScreen(
        val screenType: SupportScreenType
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_support_screen

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The argument's class is checked at runtime. If it implements Parcelable, it is
                // stored as a parcelable; otherwise, if it is Serializable, it is stored as a
                // serializable. If it is neither, the bundle stays empty.
                if (Parcelable::class.java.isAssignableFrom(SupportScreenType::class.java)) {
                    result.putParcelable("screenType", this.screenType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SupportScreenType::class.java)) {
                    result.putSerializable("screenType", this.screenType as Serializable)
                }
                return result
            }
    }

    private data class ActionToFeed(
        val isUserChanged: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_feed

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Values are stored under their parameter names, so anything reading the bundle
                // must use the same key strings.
                result.putBoolean("isUserChanged", this.isUserChanged)
                return result
            }
    }

    private data class ActionToForgotPassword(
        val email: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_forgot_password

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("email", this.email)
                return result
            }
    }

    companion object {
        /**
         * Defaults let callers leave out arguments: actionToSupportScreen() uses
         * USER_REGISTRATION, and actionToFeed() uses true.
         */
        fun actionToSupportScreen(screenType: SupportScreenType = SupportScreenType.USER_REGISTRATION): NavDirections = ActionToSupportScreen(screenType)

        fun actionToFeed(isUserChanged: Boolean = true): NavDirections = ActionToFeed(isUserChanged)

        fun actionToForgotPassword(email: String?): NavDirections = ActionToForgotPassword(email)

        fun actionToUserRegistrationFlow(): NavDirections = ActionOnlyNavDirections(R.id.action_to_user_registration_flow)

        fun actionToSignup(): NavDirections = ActionOnlyNavDirections(R.id.action_to_signup)
    }
}
