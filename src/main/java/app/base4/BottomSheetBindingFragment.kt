package app.base4

import common.BindingAware
import androidx.navigation.NavDirections

import app.util.navigateToDestination
import app.util.hideKeyboard
import app.util.navigateUp
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet base that binds the fragment, its view model and the state into the layout. The
 * binding only exists between onCreateView and onDestroyView.
 */
abstract class BottomSheetBindingFragment<VM : BaseViewModel, VS : ViewModelState, B : ViewDataBinding> :
  BottomSheetDialogFragment() {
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
  protected abstract val viewModelVariableId: Int

  /**
   * return ID of the view state in bindable layout.
   */
  protected abstract val stateVariableId: Int

  /**
   * return ID in bindable layout associated with the lifecycleOwner as lifecycle owner.
   */
  protected abstract val lifecycleOwnerVariableId: Int

  @get:LayoutRes
  abstract val bindingLayoutId: Int

  open val isExpandOnShow: Boolean = false

  val bottomSheet: BottomSheetDialog
    get() {
      val dialog = dialog
      // Throws until the dialog is created, and whenever the dialog is not a BottomSheetDialog.
      return (dialog as? BottomSheetDialog)
        ?: error("dialog is available after onCreateDialog")
    }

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
    // Does nothing if the service is not an InputMethodManager.
    if (inputMethodManager is InputMethodManager) {
      inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }
  }

  fun navigateTo(directions: NavDirections) = navigateToDestination(directions)

  fun navigateBack(data: Any?, requestCode: Int = 0) {
    // Only the first child of the parent's child manager receives the result. Navigation up
    // happens only if that child is BindingAware; otherwise nothing happens.
    parentFragment?.childFragmentManager?.fragments?.firstOrNull()?.let {
      if (it is BindingAware) {
        it.onResult(data, requestCode)
        navigateUp()
      }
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
    if (isExpandOnShow) {
      // The dialog already exists here, because DialogFragment creates it before the view.
      // skipCollapsed keeps a dragged sheet from stopping at the collapsed height.
      val dialog = bottomSheet
      dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
      dialog.behavior.skipCollapsed = true
    }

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
    // The view model observes the fragment lifecycle before the layout receives it. The layout's
    // lifecycleOwner is the view lifecycle, so its observers stop with the view.
    return inflateView(inflater, container, bindingLayoutId) { viewDataBinding ->
      lifecycle.addObserver(viewModel)
      viewDataBinding.setVariable(lifecycleOwnerVariableId, this)
      viewDataBinding.setVariable(viewModelVariableId, viewModel)
      viewDataBinding.setVariable(stateVariableId, state)
      viewDataBinding.lifecycleOwner = viewLifecycleOwner
      bindingOrNull = viewDataBinding
    }
  }

  /** Return the arguments or throw an IllegalStateException if null. */
  val requiredArguments: Bundle
    get() = arguments ?: throw IllegalStateException(
      "Fragment $this does not have any arguments."
    )

  /**
   * Runs while the view and viewLifecycleOwner still exist; hideKeyboard needs the window token.
   * The binding is unbound after super, then dropped so binding throws.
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
}
