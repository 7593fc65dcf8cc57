// Stand-in for androidx.navigation NavDeepLinkBuilder: an intent (wrapped in a PendingIntent) that
// opens the host activity anew and has its NavController open the given destinations.
package androidx.navigation

import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle

class NavDeepLinkBuilder internal constructor(private val navController: NavController) {
    private val context: Context = navController.context
    private val destinations = ArrayList<Pair<Int, Bundle?>>()
    private var componentName: ComponentName? =
        (generateSequence(context) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is Activity } as Activity?)
            ?.componentName

    fun setComponentName(activityClass: Class<out Activity>) = apply { componentName = ComponentName(context, activityClass) }

    @JvmOverloads
    fun setDestination(destId: Int, args: Bundle? = null) = apply {
        destinations.clear()
        destinations.add(destId to args)
    }

    @JvmOverloads
    fun addDestination(destId: Int, args: Bundle? = null) = apply { destinations.add(destId to args) }

    fun createIntent(): Intent {
        check(destinations.isNotEmpty()) { "You must call setDestination() or addDestination() before constructing the deep link" }
        val graph = navController.graph
        for ((id, _) in destinations) {
            requireNotNull(graph.findNode(id)) {
                "Navigation destination ${context.resources.safeName(id)} cannot be found in the navigation graph $graph"
            }
        }
        val intent = Intent().setComponent(componentName)
            ?: context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
        intent.putExtra(NavController.KEY_DEEP_LINK_IDS, destinations.map { it.first }.toIntArray())
        intent.putParcelableArrayListExtra(NavController.KEY_DEEP_LINK_ARGS, ArrayList(destinations.map { it.second ?: Bundle() }))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        return intent
    }

    fun createPendingIntent(): PendingIntent {
        var requestCode = 0
        for ((id, args) in destinations) {
            requestCode = 31 * requestCode + id
            args?.keySet()?.forEach { requestCode = 31 * requestCode + (args.get(it)?.hashCode() ?: 0) }
        }
        // A plain PendingIntent.getActivity is built here. The library builds it through a
        // TaskStackBuilder, which also puts the activity's declared parent activities below it.
        return PendingIntent.getActivity(context, requestCode, createIntent(),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }
}
