package ui.recycler

import androidx.databinding.ViewDataBinding
import app.base4.BaseViewModel
import app.base4.ViewModelState
import app.ui.builder.BR
import cz.telsatia.smilecarweb.superiorlogin.R
import cz.telsatia.smilecarweb.ui.base.epoxy.EpoxyBaseFragment

/**
 * Base for screens whose content is shown in the RecyclerView with id [R.id.recyclerView].
 *
 * @param VM the view model type
 * @param VS the view model state type
 * @param B the view binding type
 */
abstract class RecyclerViewScreen<VM : BaseViewModel, VS : ViewModelState, B : ViewDataBinding>
    : EpoxyBaseFragment<VM, VS, B>() {

    /**
     * These ids are read from LayoutIds once, when the fragment is constructed, and the getters
     * below return the stored values.
     */
    private val itemLayoutId: Int = BR.view

    /**
     * Stays null until assigned, and while null the base receives a null bannerId.
     */
    private var footerLayoutId: Int? = null

    private val loadingLayoutId: Int = BR.actionHandler

    private val emptyLayoutId: Int = BR.state

    /**
     * While null, the base receives a null swipeRefreshId.
     */
    private var headerLayoutId: Int? = null

    override fun getViewModelVariableId(): Int = loadingLayoutId

    override fun getStateVariableId(): Int = emptyLayoutId

    override fun getLifecycleOwnerVariableId(): Int = itemLayoutId

    override fun getBannerId(): Int? = footerLayoutId

    override fun getRecyclerViewId(): Int = R.id.recyclerView

    override fun getSwipeRefreshId(): Int? = headerLayoutId
}
