package cz.telsatia.smilecarweb.ui.userregistration.emailverification

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Carries the optional verification code for the verification screen and converts it to and from a
 * Bundle under the "code" key.
 */
data class EmailVerificationFragmentArgs(
    val code: String?
) : NavArgs {
    fun toBundle(): Bundle =
        Bundle().apply {
            putString("code", code)
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmailVerificationFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(EmailVerificationFragmentArgs::class.java.classLoader)
            // A missing key and a stored null both give a null code.
            val code: String? = if (bundle.containsKey("code")) bundle.getString("code") else null
            return EmailVerificationFragmentArgs(code)
        }
    }
}
