// Stand-in for androidx.navigation NavController: keeps the back stack of destinations of its
// graph and shows each one: fragment destinations replace the fragment in the host's container
// (on the host's back stack), dialog destinations are shown as DialogFragments, activity
// destinations are started. Follows actions (also global ones of enclosing graphs), their
// popUpTo/popUpToInclusive/launchSingleTop options and argument defaults.
package androidx.navigation

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.UUID

class NavBackStackEntry internal constructor(
    val destination: NavDestination,
    arguments: Bundle?,
) {
    val id: String = UUID.randomUUID().toString()
    var arguments: Bundle? = arguments
        internal set

    override fun toString() = "NavBackStackEntry($id) $destination"
}

open class NavController(val context: Context) {
    fun interface OnDestinationChangedListener {
        fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?)
    }

    internal var fragmentManager: FragmentManager? = null
    internal var containerId: Int = 0
    private var _graph: NavGraph? = null
    private val backQueue = ArrayList<NavBackStackEntry>()
    private val listeners = ArrayList<OnDestinationChangedListener>()
    private val dialogObservers = HashMap<String, Pair<DialogFragment, LifecycleEventObserver>>()
    private var inflater: NavInflater? = null
    private var lastDispatched: NavBackStackEntry? = null

    private val activity: Activity? =
        generateSequence(context) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is Activity } as Activity?

    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() { popBackStack() }
    }
    private var enableOnBackPressedCallback = true

    open val navInflater: NavInflater
        get() = inflater ?: NavInflater(context).also { inflater = it }

    open var graph: NavGraph
        get() = checkNotNull(_graph) { "You must call setGraph() before calling getGraph()" }
        set(value) = setGraph(value, null)

    open fun setGraph(graphResId: Int) = setGraph(navInflater.inflate(graphResId), null)

    open fun setGraph(graphResId: Int, startDestinationArgs: Bundle?) =
        setGraph(navInflater.inflate(graphResId), startDestinationArgs)

    open fun setGraph(graph: NavGraph, startDestinationArgs: Bundle?) {
        if (_graph != null && backQueue.isNotEmpty()) popEntries(backQueue.toList())
        _graph = graph
        val start = graph.findNode(graph.startDestinationId)
            ?: throw IllegalArgumentException("Navigation graph has no start destination 0x" + Integer.toHexString(graph.startDestinationId))
        navigateInternal(start, startDestinationArgs, null)
        // The start destination is shown first and a deep link in the activity's intent is then
        // opened over it. The library's NavController tries the deep link first and navigates to
        // the start destination only when that fails.
        activity?.intent?.let { if (handleDeepLink(it)) it.removeExtra(KEY_DEEP_LINK_IDS) }
    }

    val currentDestination: NavDestination? get() = backQueue.lastOrNull()?.destination

    val currentBackStackEntry: NavBackStackEntry? get() = backQueue.lastOrNull()

    val previousBackStackEntry: NavBackStackEntry? get() = backQueue.getOrNull(backQueue.size - 2)

    /**
     * Graphs never get an entry on this back stack, so passing a graph id throws here. The library
     * keeps an entry for each enclosing graph and returns it.
     */
    fun getBackStackEntry(destinationId: Int): NavBackStackEntry =
        backQueue.lastOrNull { it.destination.id == destinationId }
            ?: throw IllegalArgumentException("No destination with ID $destinationId is on the NavController's back stack. The current destination is $currentDestination")

    fun addOnDestinationChangedListener(listener: OnDestinationChangedListener) {
        listeners.add(listener)
        backQueue.lastOrNull()?.let { listener.onDestinationChanged(this, it.destination, it.arguments) }
    }

    fun removeOnDestinationChangedListener(listener: OnDestinationChangedListener) { listeners.remove(listener) }

    // --- navigate ---

    open fun navigate(resId: Int) = navigate(resId, null)

    open fun navigate(resId: Int, args: Bundle?) = navigate(resId, args, null)

    open fun navigate(resId: Int, args: Bundle?, navOptions: NavOptions?) {
        val currentNode = backQueue.lastOrNull()?.destination ?: _graph
            ?: throw IllegalStateException("No current destination found. Ensure a navigation graph has been set for NavController $this.")
        val action = currentNode.getAction(resId)
        var options = navOptions
        var combinedArgs: Bundle? = null
        var destId = resId
        if (action != null) {
            if (options == null) options = action.navOptions
            destId = action.destinationId
            action.defaultArguments?.let { combinedArgs = Bundle().apply { putAll(it) } }
        }
        if (args != null) combinedArgs = (combinedArgs ?: Bundle()).apply { putAll(args) }
        if (destId == 0 && options != null && options.popUpToId != -1) {
            popBackStack(options.popUpToId, options.isPopUpToInclusive())
            return
        }
        require(destId != 0) { "Destination id == 0 can only be used in conjunction with a valid navOptions.popUpTo" }
        val node = findDestination(destId)
        if (node == null) {
            val dest = context.resources.safeName(destId)
            require(action == null) { "Navigation destination $dest referenced from action ${context.resources.safeName(resId)} cannot be found from the current destination $currentNode" }
            throw IllegalArgumentException("Navigation action/destination $dest cannot be found from the current destination $currentNode")
        }
        navigateInternal(node, combinedArgs, options)
    }

    open fun navigate(directions: NavDirections) = navigate(directions.actionId, directions.arguments, null)

    open fun navigate(directions: NavDirections, navOptions: NavOptions?) =
        navigate(directions.actionId, directions.arguments, navOptions)

    private fun findDestination(destId: Int): NavDestination? {
        val graph = _graph ?: return null
        if (graph.id == destId) return graph
        val current = backQueue.lastOrNull()?.destination ?: graph
        val searchGraph = if (current is NavGraph) current else current.parent ?: graph
        return searchGraph.findNode(destId) ?: graph.findNode(destId)
    }

    private fun navigateInternal(target: NavDestination, args: Bundle?, navOptions: NavOptions?) {
        var node = target
        var nodeArgs = args
        while (node is NavGraph) {
            val start = node.findNode(node.startDestinationId, false)
                ?: throw IllegalArgumentException("Navigation graph ${context.resources.safeName(node.id)} has no start destination")
            node = start
        }
        val finalArgs = node.addInDefaultArgs(nodeArgs)
        if (navOptions != null && navOptions.popUpToId != -1) {
            popBackStackInternal(navOptions.popUpToId, navOptions.isPopUpToInclusive())
        }
        val top = backQueue.lastOrNull()
        if (navOptions?.shouldLaunchSingleTop() == true && top != null && top.destination.id == node.id) {
            // Only the entry's arguments change and the shown fragment stays as it is. The
            // library's fragment navigator replaces it with a new fragment instance.
            top.arguments = finalArgs
            dispatchChanged(force = true)
            return
        }
        if (node.navigatorName != "dialog") {
            // A screen replaces the dialogs shown above the current one.
            while (backQueue.isNotEmpty() && backQueue.last().destination.navigatorName == "dialog") {
                popEntries(listOf(backQueue.last()))
            }
        }
        when (node.navigatorName) {
            "activity" -> startActivityDestination(node, finalArgs)
            "dialog" -> {
                val entry = NavBackStackEntry(node, finalArgs)
                backQueue.add(entry)
                showDialog(entry)
            }
            else -> {
                val entry = NavBackStackEntry(node, finalArgs)
                val initial = backQueue.none { it.destination.navigatorName == "fragment" }
                backQueue.add(entry)
                showFragment(entry, initial)
            }
        }
        dispatchChanged()
    }

    private fun requireFragmentManager(): FragmentManager =
        fragmentManager ?: throw IllegalStateException("NavController $this has no FragmentManager: it is not hosted by a NavHostFragment")

    private fun instantiate(entry: NavBackStackEntry): Fragment {
        val className = entry.destination.className
            ?: throw IllegalStateException("Destination ${entry.destination} has no android:name")
        val name = if (className.startsWith(".")) context.packageName + className else className
        // The fragment is built with FragmentFactory's static method, so a factory set on the
        // FragmentManager is not used. The library's fragment navigator goes through
        // fragmentManager.fragmentFactory.
        return FragmentFactory.instantiate(context.classLoader, name).also { it.arguments = entry.arguments }
    }

    private fun showFragment(entry: NavBackStackEntry, initial: Boolean) {
        val fm = requireFragmentManager()
        val fragment = instantiate(entry)
        // The NavOptions animations are not applied to this transaction. The library's fragment
        // navigator passes enterAnim, exitAnim, popEnterAnim and popExitAnim to
        // setCustomAnimations.
        val ft = fm.beginTransaction()
            .setReorderingAllowed(true)
            .replace(containerId, fragment, entry.id)
            .setPrimaryNavigationFragment(fragment)
        if (!initial) ft.addToBackStack(entry.id)
        ft.commit()
    }

    private fun showDialog(entry: NavBackStackEntry) {
        val fm = requireFragmentManager()
        val fragment = instantiate(entry)
        require(fragment is DialogFragment) { "Dialog destination ${entry.destination.className} is not an instance of DialogFragment" }
        val observer = LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
            // Dismissed by the user (or by itself): the destination leaves the back stack.
            if (event == Lifecycle.Event.ON_DESTROY && backQueue.contains(entry)) {
                dialogObservers.remove(entry.id)
                val index = backQueue.indexOf(entry)
                popEntries(backQueue.subList(index, backQueue.size).toList(), dismissed = entry)
                dispatchChanged()
            }
        }
        fragment.lifecycle.addObserver(observer)
        dialogObservers[entry.id] = fragment to observer
        fragment.show(fm, entry.id)
    }

    private fun startActivityDestination(node: NavDestination, args: Bundle?) {
        val className = node.className ?: throw IllegalStateException("Activity destination $node has no android:name")
        val name = if (className.startsWith(".")) context.packageName + className else className
        val intent = Intent().setClassName(context, name)
        if (args != null) intent.putExtras(args)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    // --- pop ---

    open fun popBackStack(): Boolean {
        val top = backQueue.lastOrNull() ?: return false
        return popBackStack(top.destination.id, true)
    }

    open fun popBackStack(destinationId: Int, inclusive: Boolean): Boolean {
        val popped = popBackStackInternal(destinationId, inclusive)
        if (popped) dispatchChanged()
        return popped
    }

    open fun navigateUp(): Boolean {
        if (backQueue.size <= 1) {
            activity?.finish()
            return false
        }
        return popBackStack()
    }

    private fun popBackStackInternal(destinationId: Int, inclusive: Boolean): Boolean {
        if (backQueue.isEmpty()) return false
        var index = backQueue.indexOfLast { it.destination.id == destinationId }
        if (index >= 0) {
            if (!inclusive) index++
        } else {
            // A graph: everything from the first entry of its run up to the top goes.
            val last = backQueue.indexOfLast { e -> e.destination.hierarchy().any { it.id == destinationId } }
            if (last < 0) return false
            var first = last
            while (first > 0 && backQueue[first - 1].destination.hierarchy().any { it.id == destinationId }) first--
            index = first
        }
        if (index >= backQueue.size) return false
        popEntries(backQueue.subList(index, backQueue.size).toList())
        return true
    }

    /** Takes the entries off the back stack and undoes what showed them. */
    private fun popEntries(entries: List<NavBackStackEntry>, dismissed: NavBackStackEntry? = null) {
        if (entries.isEmpty()) return
        backQueue.removeAll(entries.toSet())
        val fm = fragmentManager
        for (entry in entries.reversed()) {
            if (entry.destination.navigatorName == "dialog") {
                val (fragment, observer) = dialogObservers.remove(entry.id) ?: continue
                fragment.lifecycle.removeObserver(observer)
                if (entry !== dismissed && fm != null && !fm.isDestroyed) {
                    (fm.findFragmentByTag(entry.id) as? DialogFragment ?: fragment).dismissAllowingStateLoss()
                }
            }
        }
        if (fm != null && !fm.isDestroyed) {
            // The oldest popped fragment that has a record on the host's back stack: popping its
            // record also pops everything above it.
            val names = (0 until fm.backStackEntryCount).map { fm.getBackStackEntryAt(it).name }
            val oldest = entries.firstOrNull { it.destination.navigatorName == "fragment" && it.id in names }
            if (oldest != null) fm.popBackStack(oldest.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    private fun dispatchChanged(force: Boolean = false) {
        onBackPressedCallback.isEnabled = enableOnBackPressedCallback && backQueue.size > 1
        val top = backQueue.lastOrNull() ?: return
        if (!force && top === lastDispatched) return
        lastDispatched = top
        for (listener in listeners.toList()) listener.onDestinationChanged(this, top.destination, top.arguments)
    }

    // --- back press and deep links ---

    internal fun setOnBackPressedDispatcher(owner: LifecycleOwner, dispatcher: OnBackPressedDispatcher) {
        onBackPressedCallback.remove()
        dispatcher.addCallback(owner, onBackPressedCallback)
        onBackPressedCallback.isEnabled = enableOnBackPressedCallback && backQueue.size > 1
    }

    internal fun enableOnBackPressed(enabled: Boolean) {
        enableOnBackPressedCallback = enabled
        onBackPressedCallback.isEnabled = enabled && backQueue.size > 1
    }

    fun createDeepLink(): NavDeepLinkBuilder = NavDeepLinkBuilder(this)

    /** Opens the destinations that a deep-link intent of createDeepLink() names, over the start destination. */
    open fun handleDeepLink(intent: Intent?): Boolean {
        // Only the destination-id extra written by createDeepLink() is read. The library also
        // matches the intent's data URI against the graph's deep links.
        val ids = intent?.getIntArrayExtra(KEY_DEEP_LINK_IDS) ?: return false
        val args: List<Bundle?> = intent.extras?.let {
            @Suppress("DEPRECATION") it.getParcelableArrayList<Bundle>(KEY_DEEP_LINK_ARGS)
        } ?: emptyList()
        val graph = _graph ?: return false
        if (ids.any { findDestination(it) == null }) return false
        if (backQueue.size > 1) popEntries(backQueue.subList(1, backQueue.size).toList())
        for ((i, id) in ids.withIndex()) {
            val node = graph.findNode(id) ?: return false
            if (i == 0 && backQueue.singleOrNull()?.destination?.id == id) {
                backQueue[0].arguments = node.addInDefaultArgs(args.getOrNull(i))
                continue
            }
            navigateInternal(node, args.getOrNull(i), null)
        }
        return true
    }

    companion object {
        const val KEY_DEEP_LINK_IDS = "android-support-nav:controller:deepLinkIds"
        const val KEY_DEEP_LINK_ARGS = "android-support-nav:controller:deepLinkArgs"
        const val KEY_DEEP_LINK_EXTRAS = "android-support-nav:controller:deepLinkExtras"
    }
}

internal fun android.content.res.Resources.safeName(id: Int): String =
    try { getResourceName(id) } catch (e: android.content.res.Resources.NotFoundException) { id.toString() }
