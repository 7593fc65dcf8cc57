package host

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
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
 * starts, optionally taps a tab of the bottom navigation (system property host.tab, e.g. trips),
 * and prints what the screen shows: the visible views with their texts.
 */
@RunWith(RobolectricTestRunner::class)
class AppHost {

    @Test
    fun run() {
        val backend = BackendStandIn.start()
        try {
            val activity = start()
            System.getProperty("host.tab").orEmpty().takeIf { it.isNotBlank() && it != "\${tab}" }?.let { tab ->
                tapTab(activity, tab)
            }
            println(screen(activity))
        } finally {
            backend.shutdown()
        }
    }

    companion object {
        /** Starts the launcher activity and then each activity the app starts, as a device would. */
        fun start(): Activity {
            val app: Application = RuntimeEnvironment.getApplication()
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("The manifest declares no launcher activity")
            var current: Activity? = null
            while (intent != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<out Activity>
                val started = Robolectric.buildActivity(type, intent).setup().get()
                ShadowLooper.idleMainLooper()
                current = started
                intent = shadowOf(started).nextStartedActivity
            }
            return current!!
        }

        /** Taps the tab whose menu item is named menu_nav_<tab>. */
        fun tapTab(activity: Activity, tab: String) {
            val id = activity.resources.getIdentifier("menu_nav_$tab", "id", activity.packageName)
            val item = activity.window.decorView.findViewById<View>(id)
                ?: error("The screen shows no tab $tab")
            item.performClick()
            ShadowLooper.idleMainLooper()
        }

        /** The visible views of the activity's window, one per line, indented by depth. */
        fun screen(activity: Activity): String = buildString {
            appendLine("== ${activity.javaClass.simpleName}")
            dump(activity.window.decorView, 0, this)
        }

        private fun dump(view: View, depth: Int, out: StringBuilder) {
            if (view.visibility != View.VISIBLE) return
            out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
            if (view.id != View.NO_ID) {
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
