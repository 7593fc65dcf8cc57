package util

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.util.navigateUp

/**
 * Leaves the flow this screen belongs to: pops the back stack to before the start of the nested
 * graph it is in; on the main graph, goes up one screen.
 */
fun Fragment.close() {
    val navController = NavHostFragment.findNavController(this)
    val flow = navController.currentDestination?.parent
    if (flow == null || flow.id == navController.graph.id) {
        navigateUp()
    } else {
        navController.popBackStack(flow.startDestinationId, true)
    }
}
