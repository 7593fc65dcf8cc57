/*
 * Carries the e-mail edit screen's one navigation argument through a Bundle. toBundle writes it
 * under the key "email" and fromBundle reads the same key back, so the two keys must stay equal.
 */
package cz.telsatia.smilecarweb.ui.userregistration.emailedit

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * email is a required argument with no default value.
 */
data class EmailEditFragmentArgs(
    val email: String,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("email", email)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmailEditFragmentArgs {
            bundle.setClassLoader(EmailEditFragmentArgs::class.java.classLoader)
            // A missing key and a stored null fail separately, each with IllegalArgumentException.
            require(bundle.containsKey("email")) {
                "Required argument \"email\" is missing and does not have an android:defaultValue"
            }
            val email = requireNotNull(bundle.getString("email")) {
                "Argument \"email\" is marked as non-null but was passed a null value."
            }
            return EmailEditFragmentArgs(email)
        }
    }
}
