/*
 * Binds a fragment's layout through data binding on top of the system bar base, keeping the
 * binding only between onCreateView and onDestroyView so binding throws outside that span.
 */
package app.base4


import app.util.hideKeyboard
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

@Deprecated("Use BaseBindingFragment")
abstract class DeprecatedBindingFragment<B : ViewDataBinding> : SystemBarsFragment() {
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

  @CallSuper
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The layout comes from layoutId; SystemBarsFragment.onCreateView is not called, so the bar
    // styling done there does not run for this class.
    return inflateView(inflater, container, layoutId) { viewDataBinding ->
      viewDataBinding.lifecycleOwner = viewLifecycleOwner
      // Stored before the root view is returned, so binding already works in onViewCreated.
      bindingOrNull = viewDataBinding
    }
  }

  @CallSuper
  override fun onDestroyView() {
    // Runs before super while the view and its window still exist.
    hideKeyboard()
    super.onDestroyView()
    // Unbinds after super while the reference is still set; clearing it afterwards makes
    // binding throw.
    binding.unbind()
    bindingOrNull = null
  }
}
