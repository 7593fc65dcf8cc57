/*
 * Supplies the data-binding variable ids that ViewModelFragment asks for: the view model maps to
 * LayoutIds.viewModel, the state to LayoutIds.state and the lifecycle owner to
 * LayoutIds.lifecycleOwner. Each id is read through a private field.
 */
package app.ui.base

import androidx.databinding.ViewDataBinding
import app.base4.BaseViewModel
import app.base4.ViewModelFragment
import app.base4.ViewModelState
import app.ui.builders.LayoutIds

abstract class BaseLayoutFragment<VM : BaseViewModel, VS : ViewModelState, B : ViewDataBinding> : ViewModelFragment<VM, VS, B>() {
    private val titleLayoutId = LayoutIds.lifecycleOwner
    private val contentLayoutId = LayoutIds.viewModel
    private val footerLayoutId = LayoutIds.state

    override fun getViewModelVariableId(): Int {
        return contentLayoutId
    }

    override fun getStateVariableId(): Int {
        return footerLayoutId
    }

    override fun getLifecycleOwnerVariableId(): Int {
        return titleLayoutId
    }
}
