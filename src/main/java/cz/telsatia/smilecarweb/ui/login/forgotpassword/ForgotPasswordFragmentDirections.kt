/*
 * Defines the navigation actions that leave the forgot-password screen. The success action carries
 * no arguments. The support action puts its screen type into the bundle under the key
 * "screenType".
 */
package cz.telsatia.smilecarweb.ui.login.forgotpassword

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.SupportScreenType
import java.io.Serializable

abstract class ForgotPasswordFragmentDirections private constructor() {
    companion object {
        fun actionToForgotPasswordSuccess(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_forgot_password_success)

        fun actionToSupportScreen(screenType: SupportScreenType =
                SupportScreenType.USER_REGISTRATION):
                NavDirections = ActionToSupportScreen(screenType)
    }

    private data class ActionToSupportScreen(
        private val screenType: SupportScreenType
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_support_screen

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The bundle method is chosen by checking the type at runtime: Parcelable is tried
                // first, then Serializable. If the type is neither, the bundle stays empty.
                if (Parcelable::class.java.isAssignableFrom(SupportScreenType::class.java)) {
                    result.putParcelable("screenType", this.screenType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SupportScreenType::class.java)) {
                    result.putSerializable("screenType", this.screenType as Serializable)
                }
                return result
            }
    }
}
