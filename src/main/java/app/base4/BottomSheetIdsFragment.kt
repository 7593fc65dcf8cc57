package app.base4

import androidx.databinding.ViewDataBinding

/**
 * Abstract [BottomSheetBindingFragment] with fixed binding variable ids for the lifecycle owner,
 * the view model and the state.
 **/
abstract class BottomSheetIdsFragment<VM : BaseViewModel, VS : ViewModelState, B : ViewDataBinding> :
  BottomSheetBindingFragment<VM, VS, B>() {
  /**
   * These ids must match the variables declared in each subclass layout, or setVariable ignores
   * them.
   */
  override val viewModelVariableId = 54
  override val stateVariableId = 55
  override val lifecycleOwnerVariableId = 53
}
