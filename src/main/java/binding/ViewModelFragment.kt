/*
 * Base fragment that supplies the three binding variable ids BaseFragment requires, each taken
 * from a StatusCodes constant held in a private field.
 */
package binding

import androidx.databinding.ViewDataBinding
import base.BaseFragment
import base.BaseViewModel
import app.base4.ViewModelState
import app.constants.StatusCodes

abstract class ViewModelFragment<VM : BaseViewModel, VS : ViewModelState, B : ViewDataBinding> :
    BaseFragment<VM, VS, B>() {

    private val emptyLayoutId = StatusCodes.PERMISSION_REQUEST
    private val loadingLayoutId = StatusCodes.LOCATION_REQUEST
    private val errorLayoutId = StatusCodes.BACKGROUND_REQUEST

    /**
     * loadingLayoutId supplies the view model variable id, errorLayoutId the state id, and
     * emptyLayoutId the lifecycle owner id.
     */
    override val viewModelVariableId = loadingLayoutId
    override val stateVariableId = errorLayoutId
    override val lifecycleOwnerVariableId = emptyLayoutId

}
