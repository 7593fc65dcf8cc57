package tripstest

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cz.telsatia.smilecarweb.R
import org.robolectric.Robolectric
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.prefs.AppPreferences
import backend.AppClient
import backend.BackendStandIn
import cz.telsatia.smilecarweb.data.model.Credentials
import cz.telsatia.smilecarweb.data.model.OauthParamsUser
import cz.telsatia.smilecarweb.data.remote.Result
import host.AppHost
import kotlinx.coroutines.runBlocking
import network.ApplicationInitializer
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's main navigation graph as the main screen sets it up, on the tab [start] (the main
 * screen itself opens on the feed, whose fragment is not in the build yet), with the app's Koin
 * modules, against the backend stand-in, signed in as the seed's renter.
 */
class TripsSession(start: Int = R.id.fragment_trip_list, email: String = "renter@example.com", password: String = "Renter123!") {
    val backend: BackendStandIn = BackendStandIn.start()
    val activity: AppCompatActivity
    val nav: NavController

    init {
        val login = runBlocking { (AppClient().service.login(OauthParamsUser(email, password)) as Result.Success).successData!!.data }
        // Koin afresh, so the app's network client points at this test's stand-in.
        stopKoin()
        ApplicationInitializer.initialize(RuntimeEnvironment.getApplication())
        val prefs = GlobalContext.get().get<AppPreferences>()
        prefs.credentials = Credentials(login.accessToken, login.refreshToken, login.expires)
        prefs.isShowOnboarding = false
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host)
            .setPrimaryNavigationFragment(host).commitNow()
        nav = host.navController
        val graph = nav.navInflater.inflate(R.navigation.main_navigation_graph)
        graph.setStartDestination(start)
        nav.setGraph(graph, null)
        idle()
    }

    fun stop() {
        stopKoin()
        backend.shutdown()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun screen() = AppHost.screen(activity)

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    fun texts(): List<String> = views(activity.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    fun text(value: String): TextView? =
        views(activity.window.decorView).filterIsInstance<TextView>().lastOrNull { it.isShown && it.text.toString() == value }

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
