package cz.telsatia.smilecarweb.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.Navigation
import cz.telsatia.smilecarweb.R
import host.AppHost
import okhttp3.OkHttpClient
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app as a user starts it: from the launcher (the splash screen), through the onboarding pages
 * (skipped unless [skipOnboarding] is false) to the main screen, following each activity the app
 * starts. Start the backend stand-in first.
 */
class Screens(skipOnboarding: Boolean = true) {
    lateinit var activity: FragmentActivity
        private set

    init {
        activity = AppHost.start() as FragmentActivity
        if (skipOnboarding) {
            // The pages may bind a main-loop turn later on a busy machine.
            await { has("Skip") }
            click("Skip")
            follow()
        }
    }

    /** Starts the activities the app asked for since, each in turn, as the device would. */
    fun follow() {
        var intent: Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            activity = Robolectric.buildActivity(type, intent).setup().get() as FragmentActivity
            idle()
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
    }

    /** The main screen's navigation. */
    val nav: NavController get() = Navigation.findNavController(activity, R.id.main_navigation_fragment)

    val destination: Int get() = nav.currentDestination!!.id

    /** The fragments shown, dialogs included, in the order they were added. */
    val fragments: List<Fragment> get() = fragments(activity.supportFragmentManager)

    /** The last shown fragment of type [T] (the screen on top). */
    inline fun <reified T> fragment(): T = fragments.filter { it.isAdded && it.view != null }.filterIsInstance<T>().last()

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The screen's windows: the activity's and those of the dialogs shown over it. */
    val windows: List<View>
        get() = listOf(activity.window.decorView) +
            fragments.filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.takeIf { d -> d.isShowing }?.window?.decorView }

    /** The visible view showing exactly [text], on the topmost window that shows it. */
    fun text(text: String): TextView = windows.reversed().firstNotNullOfOrNull { window ->
        views(window).filterIsInstance<TextView>().lastOrNull { it.isShown && it.text.toString() == text }
    } ?: error("No \"$text\" on the screen:\n" + AppHost.screen(activity))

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

    /** Waits until the app has no call to the backend running for a second (a screen has loaded what it shows). */
    fun settle() {
        val calls = GlobalContext.get().get<OkHttpClient>(named("BaseOkHttpClient")).dispatcher
        var quietSince = System.currentTimeMillis()
        await {
            if (calls.runningCallsCount() + calls.queuedCallsCount() > 0) quietSince = System.currentTimeMillis()
            System.currentTimeMillis() - quietSince > 1_000
        }
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
