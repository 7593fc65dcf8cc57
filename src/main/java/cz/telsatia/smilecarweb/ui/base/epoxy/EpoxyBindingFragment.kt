/*
 * Older base for Epoxy list fragments built on SystemBarsFragment that inflate their own data
 * binding. onCreateView inflates layoutId into a binding tied to the view lifecycle. onViewCreated
 * wires fixed-id recycler, swipe refresh and banner views to the lazily created controller, and
 * onDestroyView releases all of them. The binding property is valid only between onCreateView and
 * onDestroyView.
 */
package cz.telsatia.smilecarweb.ui.base.epoxy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base4.SystemBarsFragment
import app.util.hideKeyboard
import app.util.runOrNull
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.ui.common.banner.Banner

@Deprecated(message = "Use standard fragment with base class [BaseBindingFragment] and data binding, or [EpoxyBaseBindingFragment].")
abstract class EpoxyBindingFragment<BINDING : ViewDataBinding> : SystemBarsFragment() {

    /**
     * Built on first use, which is the state restore in onCreate, and kept across view recreation.
     */
    protected val controller by lazy { createController() }

    private var _binding: BINDING? = null

    private var recyclerView: EpoxyRecyclerView? = null

    private var refreshEnabled: Boolean = false

    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    private var banner: Banner? = null

    val binding: BINDING
        get() {
            // Throws IllegalStateException outside the window from onCreateView to the end of
            // onDestroyView, instead of returning a stale binding.
            checkNotNull(_binding) { "${javaClass.simpleName} - ViewDataBinding cannot be accessed before onCreateView() or after onDestroyView." }
            return _binding!!
        }

    abstract fun createController(): EpoxyController

    protected open fun isRefreshEnabled(): Boolean = refreshEnabled

    protected fun getRecyclerView(): EpoxyRecyclerView? = recyclerView

    protected fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        return swipeRefreshLayout
    }
    
    fun scrollToTop() {
        recyclerView?.requestModelBuild()
        recyclerView?.scrollToPosition(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        runOrNull {
            restoreEpoxyState(savedInstanceState)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflateBinding(inflater, container, layoutId, ::bindBinding)
    }

    private fun inflateBinding(
            layoutInflater: LayoutInflater,
            container: ViewGroup?,
            layoutResId: Int,
            set: (BINDING) -> Unit
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<BINDING>(layoutInflater, layoutResId, container, false)
        set(binding)
        return binding.root
    }

    override fun onDestroyView() {
        // The keyboard is hidden first, while the view is still attached. The binding is unbound
        // and cleared only after super.onDestroyView, so the getter still works during the
        // superclass's teardown.
        hideKeyboard()
        this.recyclerView?.run {
            removeAllViews()

            this.adapter = null
            this@EpoxyBindingFragment.recyclerView = null
        }

        this.swipeRefreshLayout?.run {
            isRefreshing = false
            removeAllViews()

            setOnRefreshListener(null)
            this@EpoxyBindingFragment.swipeRefreshLayout = null
        }

        this.banner?.run {
            removeAllViews()
            this@EpoxyBindingFragment.banner = null
        }
        super.onDestroyView()
        binding.unbind()
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The saved controller state is read back by restoreEpoxyState in onCreate when the
        // fragment is recreated.
        controller.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    private fun bindBinding(binding: BINDING) {
        // Uses the view lifecycle, so LiveData bound in the layout stops being observed when the
        // view is destroyed rather than the fragment.
        binding.setLifecycleOwner(viewLifecycleOwner)
        this._binding = binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These ids are fixed, and the recycler view and swipe refresh layout are used without
        // null checks, so every layout must contain both; only the banner may be missing.
        val recyclerView = view.findViewById<EpoxyRecyclerView>(R.id.recyclerView)
        recyclerView.setHasFixedSize(true)
        recyclerView.setController(controller)
        this.recyclerView = recyclerView
        val swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        with(swipeRefreshLayout) {
            isEnabled = isRefreshEnabled()
        }
        this.swipeRefreshLayout = swipeRefreshLayout
        this.banner = view.findViewById<Banner>(R.id.banner)
    }

    private fun restoreEpoxyState(savedInstanceState: Bundle?) {
        controller.onRestoreInstanceState(savedInstanceState)
    }
}
