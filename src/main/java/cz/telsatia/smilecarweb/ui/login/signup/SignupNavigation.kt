/*
 * Builds the navigation directions that the signup screens hand to the navigation controller. The
 * companion's functions are the public entry. Three return a bare action id. The account-exists
 * and support-screen moves return private NavDirections classes that put their single argument
 * into a Bundle under a fixed key.
 */
package cz.telsatia.smilecarweb.ui.login.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.SupportScreenType
import java.io.Serializable

sealed class SignupNavigation {

    companion object Actions {

        fun actionToAccountExists(email: String): NavDirections =
            ActionToAccountExists(email)

        fun actionToLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_to_login)

        /**
         * Callers that pass no type get USER_REGISTRATION.
         */
        fun actionToSupportScreen(type: SupportScreenType = SupportScreenType.USER_REGISTRATION): NavDirections =
            ActionToSupportScreen(type)

        fun actionToUserRegistrationFlow(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_user_registration_flow)

        fun actionToFeed(): NavDirections = ActionOnlyNavDirections(R.id.action_to_feed)
    }

    private class ActionToAccountExists(private val email: String) : NavDirections {

        override val actionId: Int = R.id.action_to_account_exists

        /**
         * A new Bundle is built on every read, so changing a returned Bundle never alters this
         * direction.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("email", this.email)
                return result
            }

        /**
         * Equality and hash use only email, so two directions to the same address compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToAccountExists) return false
            if (email != other.email) return false
            return true
        }

        override fun hashCode(): Int {
            return email.hashCode()
        }

        override fun toString(): String {
            return "ActionToAccountExists(email=$email)"
        }
    }

    private class ActionToSupportScreen(private val screenType: SupportScreenType) :
        NavDirections {

        override val actionId: Int = R.id.action_to_support_screen

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable. If SupportScreenType implements
                // neither, the Bundle is returned with no screenType entry.
                if (Parcelable::class.java.isAssignableFrom(SupportScreenType::class.java)) {
                    result.putParcelable("screenType", screenType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SupportScreenType::class.java)) {
                    result.putSerializable("screenType", screenType as Serializable)
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToSupportScreen) return false
            if (screenType != other.screenType) return false
            return true
        }

        override fun hashCode(): Int {
            return screenType.hashCode()
        }

        override fun toString(): String {
            return "ActionToSupportScreen(screenType=$screenType)"
        }
    }
}
