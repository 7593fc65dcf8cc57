// Stand-in for androidx.navigation Navigation: finds the NavController set on a view or one of
// its parents.
package androidx.navigation

import android.app.Activity
import android.view.View

object Navigation {
    internal const val NAV_CONTROLLER_TAG = 0x7fff0002

    @JvmStatic
    fun findNavController(activity: Activity, viewId: Int): NavController {
        val view = activity.findViewById<View>(viewId)
            ?: throw IllegalArgumentException("ID does not reference a View inside this Activity")
        return findViewNavController(view)
            ?: throw IllegalStateException("Activity $activity does not have a NavController set on $viewId")
    }

    @JvmStatic
    fun findNavController(view: View): NavController =
        findViewNavController(view) ?: throw IllegalStateException("View $view does not have a NavController set")

    @JvmStatic
    fun setViewNavController(view: View, controller: NavController?) {
        view.setTag(NAV_CONTROLLER_TAG, controller)
    }

    private fun findViewNavController(view: View): NavController? {
        var v: View? = view
        // Only a NavController stored directly in a tag is found here; the library also unwraps a
        // WeakReference to one.
        while (v != null) {
            (v.getTag(NAV_CONTROLLER_TAG) as? NavController)?.let { return it }
            v = v.parent as? View
        }
        return null
    }
}

fun View.findNavController(): NavController = Navigation.findNavController(this)

fun Activity.findNavController(viewId: Int): NavController = Navigation.findNavController(this, viewId)
