package app.base4

import androidx.databinding.ViewDataBinding

/**
 * Abstract [DialogBindingFragment] with fixed binding variable ids for the lifecycle owner,
 * the view model and the state.
 **/
abstract class DialogIdsFragment<VM : BaseViewModel, VS : ViewModelState, B : ViewDataBinding> :
  DialogBindingFragment<VM, VS, B>() {
  /**
   * These ids must match the variables declared in each subclass layout, or setVariable ignores
   * them.
   */
  override fun getViewModelVariableId(): Int = 54
  override fun getStateVariableId(): Int = 55
  override fun getLifecycleOwnerVariableId(): Int = 53
}
