/*
 * Reads this screen's navigation arguments from a Bundle, where the single email argument is
 * optional.
 */
package cz.telsatia.smilecarweb.ui.login.forgotpassword

import androidx.navigation.NavArgs
import android.os.Bundle
import kotlin.jvm.JvmStatic

data class ForgotPasswordFragmentArgs(
    val email: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForgotPasswordFragmentArgs {
            // The class loader is set before reading so that the bundle's values can be resolved.
            bundle.classLoader = ForgotPasswordFragmentArgs::class.java.classLoader
            // Both an absent key and a stored null give a null email.
            val email = if (bundle.containsKey("email")) {
                bundle.getString("email")
            } else {
                null
            }
            return ForgotPasswordFragmentArgs(email)
        }
    }
}
