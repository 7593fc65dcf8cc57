// Stand-in for androidx.navigation NavDirections, ActionOnlyNavDirections and NavArgs.
package androidx.navigation

import android.os.Bundle

interface NavDirections {
    val actionId: Int
    val arguments: Bundle
}

data class ActionOnlyNavDirections(override val actionId: Int) : NavDirections {
    override val arguments: Bundle = Bundle()
}

interface NavArgs
