package host

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.fragment.app.FragmentActivity
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.ui.login.login.LoginFragment
import cz.telsatia.smilecarweb.ui.onboarding.OnboardingActivity
import profiletest.awaitMain
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendStandIn
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The start command (README, Start): the host's part and no more. It starts the backend stand-in,
 * starts the app under Robolectric from the manifest's launcher, follows the activities the app
 * starts (past the onboarding, onto the main screen), optionally taps a tab of the bottom
 * navigation (system property host.tab, e.g. my_cars; logged in as the seed's renter, for My cars
 * as its owner, since only an owner has that tab), and prints
 * what the screen shows: the views on screen with their texts.
 */
@RunWith(RobolectricTestRunner::class)
class AppHost {

    @Test
    fun run() {
        val backend = BackendStandIn.start()
        try {
            var activity = start()
            val tab = System.getProperty("host.tab").orEmpty().takeIf { it.isNotBlank() && it != "\${tab}" }
            // A first start shows the onboarding: skip it, as a user would.
            if (activity is OnboardingActivity) {
                val onboarding = activity
                activity = follow(onboarding) { awaitButton(onboarding, onboarding.getString(R.string.onboarding_skip)).performClick() }
            }
            // The main screen then offers to log in or to look around; the other tabs are for a
            // signed-in user, so to open one the host logs in as the seed's renter (for My cars, its owner).
            if (tab == null || tab == "feed") {
                awaitButton(activity, activity.getString(R.string.intro_skip)).performClick()
                // The feed's cards come from the backend.
                val main = activity
                runCatching { awaitMain { (main.findViewById<ViewGroup>(R.id.recyclerView)?.childCount ?: 0) > 0 } }
            } else {
                awaitButton(activity, activity.getString(R.string.intro_login)).performClick()
                ShadowLooper.idleMainLooper()
                val login = (activity as FragmentActivity).supportFragmentManager.fragments
                    .flatMap { it.childFragmentManager.fragments }.filterIsInstance<LoginFragment>().last().binding
                val owner = tab == "my_cars"
                login.currentPasswordInput.setText(if (owner) "owner@example.com" else "renter@example.com")
                login.newPasswordInput.setText(if (owner) "Owner123!" else "Renter123!")
                awaitButton(activity, activity.getString(R.string.login_submit)).performClick()
                awaitMain { activity.findViewById<View>(R.id.tabBar).visibility == View.VISIBLE }
            }
            ShadowLooper.idleMainLooper()
            tab?.let { tapTab(activity, it) }
            settle(activity)
            println(screen(activity))
        } finally {
            backend.shutdown()
        }
    }

    companion object {
        /** Starts the launcher activity and then each activity the app starts, as a device would. */
        fun start(): Activity {
            val app: Application = RuntimeEnvironment.getApplication()
            val intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("The manifest declares no launcher activity")
            return followFrom(launch(intent))
        }

        /**
         * Does [action] on the screen of [activity] (a tap, say) and returns the activity on screen
         * afterwards: the one the app started from there, if it started one.
         */
        fun follow(activity: Activity, action: () -> Unit): Activity {
            action()
            ShadowLooper.idleMainLooper()
            return followFrom(activity)
        }

        private fun followFrom(activity: Activity): Activity {
            var current = activity
            while (true) {
                val next = shadowOf(current).nextStartedActivity ?: return current
                current = launch(next)
            }
        }

        private fun launch(intent: Intent): Activity {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            val started = Robolectric.buildActivity(type, intent).setup().get()
            ShadowLooper.idleMainLooper()
            return started
        }

        /** The shown button with this text, once it is shown (the screens fill in on other threads). */
        private fun awaitButton(activity: Activity, text: String): View {
            awaitMain { runCatching { button(activity, text) }.isSuccess }
            return button(activity, text)
        }

        /** Taps the shown tab whose menu item is named menu_nav_<tab>. */
        fun tapTab(activity: Activity, tab: String) {
            val id = activity.resources.getIdentifier("menu_nav_$tab", "id", activity.packageName)
            val item = activity.window.decorView.findViewById<View>(id)?.takeIf { it.isShown }
                ?: error("The screen shows no tab $tab")
            item.performClick()
            ShadowLooper.idleMainLooper()
        }

        /**
         * Waits until the screen stops changing for a second (a tab fills in from the backend), at
         * most 10 s; the app's clock runs meanwhile, so its delayed work runs too.
         */
        private fun settle(activity: Activity) {
            var last = ""
            var since = System.currentTimeMillis()
            val end = since + 10_000
            while (System.currentTimeMillis() < end && System.currentTimeMillis() - since < 1_000) {
                ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
                Thread.sleep(50)
                val now = screen(activity)
                if (now != last) { last = now; since = System.currentTimeMillis() }
            }
        }

        /** The views of the activity's window that are on screen, in tree order. */
        fun visibleViews(activity: Activity): List<View> = buildList {
            fun walk(view: View) {
                if (!onScreen(view)) return
                add(view)
                if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
            walk(activity.window.decorView)
        }

        /** The shown button with this text, on screen or scrolled away. */
        fun button(activity: Activity, text: String): View {
            fun find(view: View): View? {
                if (view.visibility != View.VISIBLE) return null
                if (view is android.widget.Button && view.text.toString() == text) return view
                if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
                return null
            }
            return find(activity.window.decorView) ?: error("${activity.javaClass.simpleName} shows no button \"$text\"")
        }

        /** The views on screen, one per line, indented by depth. */
        fun screen(activity: Activity): String = buildString {
            appendLine("== ${activity.javaClass.simpleName}")
            dump(activity.window.decorView, 0, this)
        }

        /** Shown and within the window: a page of a pager that is scrolled away is not on screen. */
        private fun onScreen(view: View): Boolean =
            view.visibility == View.VISIBLE && (view.parent !is View || view.getGlobalVisibleRect(Rect()))

        private fun dump(view: View, depth: Int, out: StringBuilder) {
            if (!onScreen(view)) return
            out.append("  ".repeat(depth)).append(view.javaClass.simpleName.ifEmpty { view.javaClass.superclass.simpleName })
            if (view.id != View.NO_ID && view.id ushr 24 != 0) {
                runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()?.let { out.append(" #").append(it) }
            }
            if (view is TextView && !view.text.isNullOrEmpty()) out.append(" \"").append(view.text).append('"')
            view.contentDescription?.takeIf { it.isNotEmpty() && view !is TextView }?.let { out.append(" [").append(it).append(']') }
            out.append('\n')
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1, out)
            }
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(AppHost::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
