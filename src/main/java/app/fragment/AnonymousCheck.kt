package app.fragment

import androidx.fragment.app.Fragment
import app.prefs.AppPreferences
import app.util.navigateToDestination
import cz.telsatia.smilecarweb.NavGraphDirections
import org.koin.android.ext.android.get

/**
 * Whether the user browses without an account (no sign-in kept). For such a user the login sheet
 * opens, and the caller ([source] names the calling screen) stops before an action that needs an
 * account.
 */
fun Fragment.getActivityFlag(@Suppress("UNUSED_PARAMETER") source: String): Boolean {
    val anonymous = !get<AppPreferences>().isLoggedIn()
    if (anonymous) navigateToDestination(NavGraphDirections.toLoginDialog())
    return anonymous
}
