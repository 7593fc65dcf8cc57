/*
 * Base for ViewModel fragments that show an Epoxy list. The subclass supplies the controller and
 * the view ids, and this class wires the recycler view, an optional swipe refresh layout and an
 * optional banner to them. The controller is created once per fragment and outlives view
 * recreation; its state passes through the same Bundle from onSaveInstanceState to onCreate. View
 * references live from onViewCreated to onDestroyView, so the getters return null outside that
 * window.
 */
package cz.telsatia.smilecarweb.ui.base.epoxy

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base4.BaseViewModel
import app.base4.ViewModelFragment
import app.base4.ViewModelState
import logging.Logger2.AppLogger as Logger
import app.util.hideKeyboard
import app.util.openWirelessSettings
import app.util.runOrNull
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import cz.telsatia.smilecarweb.design.l10n.R
import cz.telsatia.smilecarweb.ui.common.banner.Banner

abstract class EpoxyBaseFragment<VM : BaseViewModel, VS : ViewModelState, B : ViewDataBinding> : ViewModelFragment<VM, VS, B>() {

    /**
     * First read in onCreate's state restore, so createController must not rely on views existing
     * yet.
     */
    protected val controller by lazy { createController() }

    private var recyclerView: EpoxyRecyclerView? = null

    private var refreshEnabled: Boolean = false

    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    private var banner: Banner? = null

    abstract fun createController(): EpoxyController

    protected abstract fun getBannerId(): Int?
    
    protected abstract fun getRecyclerViewId(): Int

    /**
     * False unless overridden, because nothing here changes refreshEnabled.
     */
    protected open fun isRefreshEnabled(): Boolean = refreshEnabled

    protected abstract fun getSwipeRefreshId(): Int?

    protected open fun showBanner(@StringRes messageRes: Int, @StringRes buttonTextRes: Int, buttonAction: () -> Unit) {
        // Does nothing when the layout has no banner or the view is already destroyed.
        if (banner != null) {
            banner!!.showMessageResWithAction(messageRes, buttonTextRes, buttonAction)
        }
    }

    protected open fun hideBanner() {
        banner?.hide()
    }

    protected fun getRecyclerView(): EpoxyRecyclerView? = recyclerView

    protected fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        return swipeRefreshLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        runOrNull {
            restoreEpoxyState(savedInstanceState)
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter and nulling these fields releases the destroyed view hierarchy,
        // while the fragment and its controller live on.
        this.recyclerView?.run {
            removeAllViews()

            this.adapter = null
            this@EpoxyBaseFragment.recyclerView = null
        }

        this.swipeRefreshLayout?.run {
            isRefreshing = false
            removeAllViews()

            setOnRefreshListener(null)
            this@EpoxyBaseFragment.swipeRefreshLayout = null
        }

        this.banner?.run {
            removeAllViews()
            this@EpoxyBaseFragment.banner = null
        }
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The controller saves its state into the Bundle that onCreate later passes to
        // restoreEpoxyState.
        controller.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The recycler view id is required, because its result is used without a null check. The
        // swipe refresh and banner ids may be null or match no view.
        val recyclerView = view.findViewById<EpoxyRecyclerView>(getRecyclerViewId())
        recyclerView.setHasFixedSize(true)
        recyclerView.setController(controller)
        this.recyclerView = recyclerView
        
        val swipeRefreshId = getSwipeRefreshId() 
        val swipeRefreshLayout = if (swipeRefreshId != null) view.findViewById<SwipeRefreshLayout?>(swipeRefreshId) else null
        if (swipeRefreshLayout != null) {
            with(swipeRefreshLayout) {
                isEnabled = isRefreshEnabled()
            }
        } else {
            Logger.d("SwipeRefreshLayout not found in layout!")
        }
        this.swipeRefreshLayout = swipeRefreshLayout

        val bannerId = getBannerId()
        this.banner = if (bannerId != null) view.findViewById(bannerId) else null
    }
    
    fun scrollToTop() {
        // Rebuilds the models and jumps to position 0; both calls are skipped when no view exists.
        recyclerView?.requestModelBuild()
        recyclerView?.scrollToPosition(0)
    }

    private fun restoreEpoxyState(savedInstanceState: Bundle?) {
        controller.onRestoreInstanceState(savedInstanceState)
    }

    protected open fun onConnectivityChanged(connected: Boolean) {
        if (!connected) {
            // When offline, shows a banner whose settings button opens the wireless settings; when
            // back online, hides it.
            banner?.showMessageResWithAction(R.string.msg_you_are_offline, R.string.button_settings, ::openAppSettings)
        } else {
            banner?.hide()
        }
    }

    private fun openAppSettings() {
        openWirelessSettings()
    }
}
