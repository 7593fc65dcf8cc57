package app.base4

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * Dialog base that binds the fragment, its view model and the state into the layout. state
 * casts viewState unchecked to VS.
 */
abstract class DialogBindingFragment<VM : BaseViewModel, VS : ViewModelState, B : ViewDataBinding> :
  DialogFragment() {
  private var bindingOrNull: B? = null

  private fun inflateView(
    layoutInflater: LayoutInflater,
    viewGroup: ViewGroup?,
    layoutId: Int,
    bindingSetter: (B) -> Unit
  ): View {
    val rawBinding = DataBindingUtil.inflate<B>(layoutInflater, layoutId, viewGroup, false)
    bindingSetter(rawBinding)
    return rawBinding.root
  }

  val binding: B
    get() = bindingOrNull ?: error("${javaClass.simpleName} - ViewDataBinding cannot be accessed before onCreateView() or after onDestroyView.")

  /**
   * return ID of the view model in bindable layout.
   */
  protected abstract fun getViewModelVariableId(): Int

  /**
   * return ID of the view state in bindable layout.
   */
  protected abstract fun getStateVariableId(): Int

  /**
   * return ID in bindable layout associated with the lifecycleOwner as lifecycle owner.
   */
  protected abstract fun getLifecycleOwnerVariableId(): Int

  @get:LayoutRes
  abstract val bindingLayoutId: Int

  /**
   * [BaseViewModel] used in layout binding.
   */
  abstract val viewModel: VM

  /**
   * Class representing the [BaseViewModel] state.
   */
  val state: VS
    get() = viewModel.viewState as VS

  /** Hides the virtual keyboard. */
  fun hideKeyboard() {
    val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)
    if (inputMethodManager is InputMethodManager) {
      inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }
  }

  /**
   * Triggered when there's [view] available to the fragment (meaning [onCreateView] returned
   * [View]).
   */
  open fun onViewReady() {
    // No-op by default.
  }

  @CallSuper
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    /** Handle state before [onViewReady]. */
    onStateReady(state)

    /** No-op by default. */
    onViewReady()
  }

  /**
   * Called when the view is available, with the current [state].
   */
  open fun onStateReady(state: VS) {
    // No-op by default.
  }

  @CallSuper
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Order matters: the lifecycle observer is added first, then the variables, and the binding is
    // stored last before the root is returned.
    return inflateView(inflater, container, bindingLayoutId) { viewDataBinding ->
      lifecycle.addObserver(viewModel)
      viewDataBinding.setVariable(getLifecycleOwnerVariableId(), this)
      viewDataBinding.setVariable(getViewModelVariableId(), viewModel)
      viewDataBinding.setVariable(getStateVariableId(), state)
      viewDataBinding.lifecycleOwner = viewLifecycleOwner
      bindingOrNull = viewDataBinding
    }
  }

  /**
   * Removes observers tied to the view lifecycle before that owner is gone. Unbind follows super
   * while the reference is still set.
   */
  @CallSuper
  override fun onDestroyView() {
    // Cleanup.
    viewModel.stateHolder.removeObservers(viewLifecycleOwner)

    // Hide the keyboard (if any is still shown).
    hideKeyboard()
    super.onDestroyView()
    binding.unbind()
    bindingOrNull = null
  }

  override fun onStart() {
    super.onStart()
    // Runs after super.onStart so the shown window takes full width and content height. It is
    // skipped when there is no dialog or window.
    dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
      WindowManager.LayoutParams.WRAP_CONTENT)
  }
}
