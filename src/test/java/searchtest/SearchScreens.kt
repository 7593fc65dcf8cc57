package searchtest

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import backend.BackendStandIn
import cz.telsatia.smilecarweb.data.remote.RemoteService
import cz.telsatia.smilecarweb.ui.login.Screens
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import profiletest.logIn

/**
 * The search screens as a user reaches them from the start: the backend stand-in, the app from
 * its launcher, the renter logged in from the intro, and the search opened from the feed's
 * "where and when" card (its place and dates screen left with Search, which lists all cars).
 */
class SearchScreens {
    val backend: BackendStandIn = BackendStandIn.start()
    private val screens = Screens().logIn()
    val activity: FragmentActivity get() = screens.activity
    val nav: NavController get() = screens.nav
    /** The app's own client, signed in as the renter. */
    val service: RemoteService get() = GlobalContext.get().get()

    init {
        click(await { text("Where and when do you want to go?") })
        await { text("Where and when") }
        click(text("Search"))
        await { text("Search cars") }
    }

    fun stop() {
        backend.shutdown()
        stopKoin()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun screen(): String = host.AppHost.screen(activity)

    fun views(view: View = activity.window.decorView): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    fun text(value: String): TextView? =
        views().filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == value }

    fun texts(): List<String> = views().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    fun click(view: View?) {
        checkNotNull(view) { "nothing to press:\n" + screen() }
        var target: View = view
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        idle()
    }

    fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out:\n" + screen() }
            Thread.sleep(20)
        }
    }
}
