package app.base4

import androidx.databinding.ViewDataBinding

/**
 * Abstract [ViewModelFragment] with fixed binding variable ids for the lifecycle owner,
 * the view model and the state.
 **/
abstract class ViewModelIdsFragment<VM : BaseViewModel, VS : ViewModelState, B : ViewDataBinding> :
  ViewModelFragment<VM, VS, B>() {
  /**
   * These ids must match the variables declared in each subclass layout, or setVariable ignores
   * them.
   */
  override fun getViewModelVariableId(): Int = 54
  override fun getStateVariableId(): Int = 55
  override fun getLifecycleOwnerVariableId(): Int = 53
}
