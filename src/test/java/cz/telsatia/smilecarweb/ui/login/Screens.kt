package cz.telsatia.smilecarweb.ui.login

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import cz.telsatia.smilecarweb.R
import host.AppHost
import network.ApplicationInitializer
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's main navigation graph as the main screen sets it up for a visitor (starting at the
 * login graph), with the app's Koin modules started as the application starts them. Start the
 * backend stand-in first.
 */
class Screens(startDestination: Int = R.id.login_navigation_graph) {
    val activity: AppCompatActivity
    val nav: NavController

    init {
        // Started afresh, so the app's network client points at this test's backend stand-in.
        stopKoin()
        ApplicationInitializer.initialize(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host)
            .setPrimaryNavigationFragment(host).commitNow()
        nav = host.navController
        val graph = nav.navInflater.inflate(R.navigation.main_navigation_graph)
        graph.setStartDestination(startDestination)
        nav.setGraph(graph, null)
        idle()
    }

    val destination: Int get() = nav.currentDestination!!.id

    /** The screen's windows: the activity's and those of the dialogs shown over it. */
    val windows: List<View>
        get() = listOf(activity.window.decorView) + activity.supportFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.fragments.filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }

    /** The visible view showing exactly [text], on the topmost window that shows it. */
    fun text(text: String): TextView = windows.reversed().firstNotNullOfOrNull { window ->
        views(window).filterIsInstance<TextView>().lastOrNull { it.isShown && it.text.toString() == text }
    } ?: error("No \"$text\" on the screen")

    fun has(text: String) = runCatching { text(text) }.isSuccess

    fun click(text: String) {
        text(text).performClick()
        idle()
    }

    /** Runs the main looper until [condition] holds; the app's calls answer on other threads. */
    fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out on:\n" + AppHost.screen(activity) }
            idle()
            Thread.sleep(20)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
