package features.epoxy

import androidx.databinding.ViewDataBinding
import app.base4.BaseViewModel
import app.base4.ViewModelState
import app.ui.builders.LayoutIds
import cz.telsatia.smilecarweb.features.rentableequipment.R
import cz.telsatia.smilecarweb.ui.base.epoxy.EpoxyBaseFragment

/**
 * # RecyclerFragment
 * ## Base RecyclerViewFragment class
 * Extend this class to host a recycler view.
 *
 * <br></br><br></br>VM: ViewModel
 * <br></br>VS: ViewModel state
 * <br></br>BI: Binding item (XML design file)
 * */
abstract class RecyclerFragment<VM : BaseViewModel, VS : ViewModelState, BI : ViewDataBinding>
    : EpoxyBaseFragment<VM, VS, BI>() {

    /**
     * Nothing assigns either field, so both stay null and getBannerId and getSwipeRefreshId always
     * return null.
     */
    private val footerId: Int? = null
    private val headerId: Int? = null

    override fun getLifecycleOwnerVariableId(): Int = LayoutIds.progress

    /** Gets the binding variable id of the ViewModel */
    override fun getViewModelVariableId(): Int = LayoutIds.error

    /** Gets the binding variable id of the state of the ViewModel */
    override fun getStateVariableId(): Int = LayoutIds.empty

    /** Gets the id of the headerView */
    override fun getBannerId(): Int? = headerId

    /**
     * The inflated layout must contain a view with the id recyclerView.
     */
    override fun getRecyclerViewId() = R.id.recyclerView

    override fun getSwipeRefreshId(): Int? = footerId
}
