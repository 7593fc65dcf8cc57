/*
 * Reads the taken e-mail address back out of a navigation Bundle.
 */
package cz.telsatia.smilecarweb.ui.login.signup.accountexists

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The account-exists sheet's arguments: the e-mail that is taken already.
 */
data class AccountExistsArgs(
    val email: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountExistsArgs {
            bundle.classLoader = AccountExistsArgs::class.java.classLoader
            // getString gives null both for a missing key and for a non-String value, so either
            // case throws IllegalArgumentException here.
            val email = requireNotNull(bundle.getString("email")) {
                "Required argument \"email\" is missing or null"
            }
            return AccountExistsArgs(email)
        }
    }
}
