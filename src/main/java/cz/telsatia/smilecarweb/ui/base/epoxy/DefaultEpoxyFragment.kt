/*
 * Fills in EpoxyBaseFragment's view lookups with fixed ids for the banner, recycler view and swipe
 * refresh view, and returns fixed data binding variable ids through the getter overrides. Layouts
 * of subclasses must contain a recyclerView; the banner and swipe refresh views may be absent.
 * Subclasses still supply the controller.
 */
package cz.telsatia.smilecarweb.ui.base.epoxy

import androidx.databinding.ViewDataBinding
import app.base4.BaseViewModel
import app.base4.ViewModelState
import cz.telsatia.smilecarweb.R

abstract class DefaultEpoxyFragment<VM : BaseViewModel, VS : ViewModelState, B : ViewDataBinding> : EpoxyBaseFragment<VM, VS, B>() {

    // Data binding variable ids
    private val lifecycleOwnerBindingId: Int = 53

    private val viewModelBindingId: Int = 54

    private val stateBindingId: Int = 55

    override fun getViewModelVariableId() = viewModelBindingId

    override fun getStateVariableId() = stateBindingId

    override fun getLifecycleOwnerVariableId() = lifecycleOwnerBindingId

    override fun getBannerId() = R.id.banner

    override fun getRecyclerViewId() = R.id.recyclerView

    override fun getSwipeRefreshId() = R.id.swipeRefresh
}
