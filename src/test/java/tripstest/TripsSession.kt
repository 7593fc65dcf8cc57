package tripstest

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import backend.BackendStandIn
import cz.telsatia.smilecarweb.ui.login.Screens
import host.AppHost
import host.FeedTest
import org.koin.core.context.stopKoin

/**
 * The app started from its launcher against the backend stand-in, past the onboarding, logged in
 * through the login screen as the seed's renter, on the main screen's feed.
 */
class TripsSession(email: String = "renter@example.com", password: String = "Renter123!") {
    val backend: BackendStandIn = BackendStandIn.start()
    val screens: Screens = FeedTest.signedIn(email, password)
    val activity: FragmentActivity get() = screens.activity
    val nav: NavController get() = screens.nav

    fun stop() {
        stopKoin()
        backend.shutdown()
    }

    /** Taps a tab of the main screen's bottom navigation. */
    fun tab(name: String) {
        AppHost.tapTab(activity, name)
        idle()
    }

    fun idle() = screens.idle()

    fun screen() = AppHost.screen(activity)

    fun views(view: View = activity.window.decorView): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    fun texts(): List<String> = views().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    fun text(value: String): TextView? = views().filterIsInstance<TextView>().lastOrNull { it.isShown && it.text.toString() == value }

    /** Presses the view showing [value] (or its nearest clickable parent). */
    fun click(value: String) {
        var target: View = text(value) ?: error("No \"$value\" on the screen:\n" + screen())
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        idle()
    }

    /** Runs the main looper until [condition] holds; the app's calls answer on other threads. */
    fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out on:\n" + screen() }
            idle()
            Thread.sleep(20)
        }
    }
}
