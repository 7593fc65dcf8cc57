// Stand-in for androidx.navigation.fragment NavHostFragment: a fragment whose view is the
// container of the destinations of its NavController; app:navGraph sets the graph when it is
// created, app:defaultNavHost="true" lets it take the back press.
package androidx.navigation.fragment

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.Navigation

open class NavHostFragment : Fragment() {
    private var navHostController: NavHostController? = null
    private var graphId = 0
    private var defaultNavHost = false

    val navController: NavController
        get() = checkNotNull(navHostController) { "NavController is not available before onCreate()" }

    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
        for (i in 0 until attrs.attributeCount) {
            when (attrs.getAttributeName(i)) {
                "navGraph" -> graphId = attrs.getAttributeResourceValue(i, 0)
                "defaultNavHost" -> defaultNavHost = attrs.getAttributeBooleanValue(i, false)
            }
        }
    }

    /**
     * No navigation state is saved or restored in this stub, so a recreated host starts its graph
     * afresh; the library brings back the saved back stack.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val controller = NavHostController(requireContext())
        navHostController = controller
        controller.fragmentManager = childFragmentManager
        controller.containerId = containerId
        controller.setOnBackPressedDispatcher(this, requireActivity().onBackPressedDispatcher)
        controller.enableOnBackPressed(defaultNavHost)
        super.onCreate(savedInstanceState)
        if (defaultNavHost) {
            parentFragmentManager.beginTransaction().setPrimaryNavigationFragment(this).commit()
        }
        // Here a graph id in the arguments wins over app:navGraph; the library reads the arguments
        // only when no graph came from the layout.
        arguments?.getInt(KEY_GRAPH_ID)?.takeIf { it != 0 }?.let { graphId = it }
        if (graphId != 0) {
            controller.setGraph(graphId, arguments?.getBundle(KEY_START_DESTINATION_ARGS))
        }
    }

    /**
     * Back-press handling is rechecked only here; the library updates it whenever the fragment's
     * primary navigation status changes.
     */
    override fun onStart() {
        super.onStart()
        // The host that is its parent's primary navigation fragment takes the back press.
        navHostController?.enableOnBackPressed(defaultNavHost || parentFragmentManager.primaryNavigationFragment === this)
    }

    private val containerId: Int
        get() = if (id != 0 && id != View.NO_ID) id else DEFAULT_CONTAINER_ID

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val containerView = FragmentContainerView(inflater.context)
        containerView.id = containerId
        return containerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Navigation.setViewNavController(view, navHostController)
        val parent = view.parent as? View
        if (parent != null && parent.id == id) Navigation.setViewNavController(parent, navHostController)
    }

    companion object {
        const val KEY_GRAPH_ID = "android-support-nav:fragment:graphId"
        const val KEY_START_DESTINATION_ARGS = "android-support-nav:fragment:startDestinationArgs"
        private const val DEFAULT_CONTAINER_ID = 0x7fff0003

        @JvmStatic
        @JvmOverloads
        fun create(graphResId: Int, startDestinationArgs: Bundle? = null): NavHostFragment =
            NavHostFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_GRAPH_ID, graphResId)
                    if (startDestinationArgs != null) putBundle(KEY_START_DESTINATION_ARGS, startDestinationArgs)
                }
            }

        @JvmStatic
        fun findNavController(fragment: Fragment): NavController {
            var findFragment: Fragment? = fragment
            while (findFragment != null) {
                if (findFragment is NavHostFragment) return findFragment.navController
                val primary = findFragment.parentFragmentManager.primaryNavigationFragment
                if (primary is NavHostFragment) return primary.navController
                findFragment = findFragment.parentFragment
            }
            fragment.view?.let { return Navigation.findNavController(it) }
            (fragment as? DialogFragment)?.dialog?.window?.decorView?.let { return Navigation.findNavController(it) }
            throw IllegalStateException("Fragment $fragment does not have a NavController set")
        }
    }
}
