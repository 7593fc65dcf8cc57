// Stand-in for androidx.navigation's destinations: NavDestination (a screen with an id, a class
// name, arguments and actions), NavGraph (a destination holding others, with a start destination),
// NavAction, NavArgument and NavOptions.
package androidx.navigation

import android.os.Bundle

open class NavDestination(val navigatorName: String) {
    var id: Int = 0
    var label: CharSequence? = null
    var className: String? = null
    var parent: NavGraph? = null
        internal set
    private val actions = HashMap<Int, NavAction>()
    private val args = LinkedHashMap<String, NavArgument>()

    val arguments: Map<String, NavArgument> get() = args

    fun addArgument(argumentName: String, argument: NavArgument) { args[argumentName] = argument }

    fun putAction(actionId: Int, action: NavAction) { actions[actionId] = action }

    fun putAction(actionId: Int, destId: Int) = putAction(actionId, NavAction(destId))

    /** The action of this destination, else the nearest one of an enclosing graph (global actions). */
    fun getAction(id: Int): NavAction? = actions[id] ?: parent?.getAction(id)

    fun hasAction(id: Int) = actions.containsKey(id)

    /** Default values of the arguments, overlaid by the given ones. */
    fun addInDefaultArgs(args: Bundle?): Bundle? {
        if (args == null && this.args.values.none { it.isDefaultValuePresent }) return null
        val defaults = Bundle()
        for ((name, arg) in this.args) if (arg.isDefaultValuePresent) arg.putDefault(name, defaults)
        if (args != null) defaults.putAll(args)
        return defaults
    }

    /** The chain of graphs that hold this destination, outermost first. */
    internal fun hierarchy(): List<NavDestination> {
        val list = ArrayList<NavDestination>()
        var d: NavDestination? = this
        while (d != null) {
            list.add(0, d)
            d = d.parent
        }
        return list
    }

    override fun toString(): String =
        javaClass.simpleName + "(0x" + Integer.toHexString(id) + ")" + (className?.let { " class=$it" } ?: "") +
            (label?.let { " label=$it" } ?: "")
}

open class NavGraph(navigatorName: String = "navigation") : NavDestination(navigatorName), Iterable<NavDestination> {
    private val nodes = LinkedHashMap<Int, NavDestination>()
    var startDestinationId: Int = 0
        private set

    fun setStartDestination(startDestId: Int) { startDestinationId = startDestId }

    val startDestination: Int get() = startDestinationId

    fun addDestination(node: NavDestination) {
        require(node.id != 0) { "Destinations must have an id. Call setId() or include an android:id in your navigation XML." }
        // A node that already has a parent is moved out of that graph here. The library throws
        // unless the node was first removed from its previous parent.
        node.parent?.nodes?.remove(node.id)
        node.parent = this
        nodes[node.id] = node
    }

    fun addAll(other: NavGraph) {
        for (node in other.nodes.values.toList()) addDestination(node)
    }

    /** Finds a destination in this graph or in the graphs it holds, else in the enclosing ones. */
    fun findNode(resId: Int): NavDestination? = findNode(resId, true)

    fun findNode(resId: Int, searchParents: Boolean): NavDestination? {
        if (resId == id) return this
        nodes[resId]?.let { return it }
        for (node in nodes.values) {
            if (node is NavGraph) node.findNode(resId, false)?.let { return it }
        }
        return if (searchParents) parent?.findNode(resId) else null
    }

    override fun iterator(): Iterator<NavDestination> = nodes.values.toList().iterator()
}

class NavAction @JvmOverloads constructor(
    val destinationId: Int,
    var navOptions: NavOptions? = null,
    var defaultArguments: Bundle? = null,
)

class NavArgument internal constructor(
    val type: String,
    val isNullable: Boolean,
    val isDefaultValuePresent: Boolean,
    val defaultValue: Any?,
) {
    internal fun putDefault(name: String, bundle: Bundle) {
        when (val v = defaultValue) {
            // The default is stored by its runtime class, so a default of another type, such as a
            // Parcelable, is dropped. The library stores it through the argument's declared
            // NavType.
            null -> bundle.putString(name, null)
            is Int -> bundle.putInt(name, v)
            is Long -> bundle.putLong(name, v)
            is Float -> bundle.putFloat(name, v)
            is Boolean -> bundle.putBoolean(name, v)
            is String -> bundle.putString(name, v)
            is java.io.Serializable -> bundle.putSerializable(name, v)
            else -> {}
        }
    }
}

class NavOptions internal constructor(
    private val singleTop: Boolean,
    val popUpToId: Int,
    private val popUpToInclusive: Boolean,
    val enterAnim: Int,
    val exitAnim: Int,
    val popEnterAnim: Int,
    val popExitAnim: Int,
) {
    fun shouldLaunchSingleTop() = singleTop

    fun isPopUpToInclusive() = popUpToInclusive

    class Builder {
        private var singleTop = false
        private var popUpToId = -1
        private var popUpToInclusive = false
        private var enterAnim = -1
        private var exitAnim = -1
        private var popEnterAnim = -1
        private var popExitAnim = -1

        fun setLaunchSingleTop(singleTop: Boolean) = apply { this.singleTop = singleTop }

        @JvmOverloads
        fun setPopUpTo(destinationId: Int, inclusive: Boolean, saveState: Boolean = false) = apply {
            // saveState is ignored here. In the library it saves the state of the popped entries
            // so that a later navigation can restore it.
            popUpToId = destinationId
            popUpToInclusive = inclusive
        }

        fun setEnterAnim(enterAnim: Int) = apply { this.enterAnim = enterAnim }
        fun setExitAnim(exitAnim: Int) = apply { this.exitAnim = exitAnim }
        fun setPopEnterAnim(popEnterAnim: Int) = apply { this.popEnterAnim = popEnterAnim }
        fun setPopExitAnim(popExitAnim: Int) = apply { this.popExitAnim = popExitAnim }

        fun build() = NavOptions(singleTop, popUpToId, popUpToInclusive, enterAnim, exitAnim, popEnterAnim, popExitAnim)
    }
}
