package app.base4

import app.consent.ConsentViewModel
import app.events.BaseActivity
import logging.Logger2.AppLogger
import util.observeNonNull

import app.util.hideKeyboard
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import cz.telsatia.smilecarweb.data.remote.Result

/**
 * Screen base that binds the fragment, its view model and the state into the layout. It also
 * applies theme bar colors and hides the keyboard.
 */
abstract class ViewModelFragment<VM : BaseViewModel, VS : ViewModelState, B : ViewDataBinding> :
  SystemBarsFragment() {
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

  /**
   * SystemBarsFragment's layout id is the binding layout, so both always refer to one resource.
   */
  override val layoutId: Int
    get() = bindingLayoutId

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

  /**
   * Triggered when there's [view] available to the fragment (meaning [onCreateView] returned
   * [View]).
   */
  open fun onViewReady() {
    // No-op by default.
  }

  open fun observeViewModel(viewModel: BaseViewModel) {
    // Blockers are forwarded as an empty list when null. Nothing happens if the activity is not a
    // BaseActivity.
    viewModel.errorStore.observeNonNull(viewLifecycleOwner) { error ->
      AppLogger.log("There are country or consent blockers")
      (activity as? BaseActivity)?.onMissingRequiredData((error as Result.MissingData<*>).blockers ?: emptyList())
    }
  }

  private fun observeConsent() {
    (state as? ConsentViewModel)?.let {
      observeEvent { value ->
        if (it.consent.value != value) {
          it.consent.setValue(value)
        }
      }
    }
  }

  /**
   * Called when the view is available, with the current [state].
   */
  open fun onStateReady(state: VS) {
    // No-op by default.
  }

  /**
   * Does not call super.onCreateView, which would inflate the layout a second time. The bar colors
   * and keyboard hiding from super are therefore repeated here.
   */
  @CallSuper
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view = inflateView(inflater, container, bindingLayoutId) { viewDataBinding ->
      lifecycle.addObserver(viewModel)
      viewDataBinding.setVariable(getLifecycleOwnerVariableId(), this)
      viewDataBinding.setVariable(getViewModelVariableId(), viewModel)
      viewDataBinding.setVariable(getStateVariableId(), state)
      viewDataBinding.lifecycleOwner = viewLifecycleOwner
      bindingOrNull = viewDataBinding
    }
    if (shouldApplySystemBars()) {
      applyStatusBarColor(view)
      applyNavigationBarColor(view)
    }
    hideKeyboard()
    return view
  }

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

  @CallSuper
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    hideKeyboard()

    /**
     * Handle state before [onViewReady].
     */
    observeViewModel(viewModel)
    // Error observation starts before onStateReady and onViewReady. Consent is observed last;
    // observeEvent needs the view lifecycle owner.
    onStateReady(state)
    onViewReady()
    observeConsent()
  }
}
