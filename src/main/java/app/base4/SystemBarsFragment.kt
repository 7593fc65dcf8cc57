/*
 * Styles the host activity's status and navigation bars for a fragment and gives subclasses
 * navigation and event helpers. onCreateView inflates layoutId without attaching it. Unless
 * shouldApplySystemBars returns false, it then reads the bar colors and light-icon flags from the
 * root view's theme and writes them to the activity window. The light-icon setters check the
 * current decor view visibility bits first, so they change a flag only when it differs from the
 * request.
 */
package app.base4

import app.events.EventObserver
import androidx.navigation.NavDirections

import app.util.navigateToDestination
import app.util.hideKeyboard
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

abstract class SystemBarsFragment : Fragment() {

  /**
   * Override to return false to leave the window bar colors and icon modes untouched when the view
   * is created.
   */
  open fun shouldApplySystemBars(): Boolean = true

  fun navigateTo(directions: NavDirections) = navigateToDestination(directions)

  /**
   * Registers only while attached to an activity; it uses viewLifecycleOwner, so call it after
   * onCreateView and before onDestroyView.
   */
  fun observeEvent(eventListener: (Boolean) -> Unit) {
    activity?.let {
      EventObserver.observe(it, viewLifecycleOwner) { value -> eventListener(value) }
    }
  }

  private fun addLightNavigationBarFlag() {
    requireActivity().window.decorView.systemUiVisibility =
      requireActivity().window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
  }

  private fun addLightStatusBarFlag() {
    requireActivity().window.decorView.systemUiVisibility =
      requireActivity().window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
  }

  /**
   * xor flips the bit; setNavigationBarLight reaches this only when the bit is set, so here it
   * turns the flag off.
   */
  private fun removeLightNavigationBarFlag() {
    requireActivity().window.decorView.systemUiVisibility =
      requireActivity().window.decorView.systemUiVisibility xor
          View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
  }

  private fun removeLightStatusBarFlag() {
    requireActivity().window.decorView.systemUiVisibility =
      requireActivity().window.decorView.systemUiVisibility xor
          View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
  }

  /**
   * Set status bar icon light mode [isLight].
   */
  fun setStatusBarLight(isLight: Boolean) {
    // In Kotlin, and binds tighter than ==, so the visibility is masked first: with
    // LIGHT_STATUS_BAR or LIGHT_NAVIGATION_BAR set, the mask leaves LIGHT_STATUS_BAR and the
    // result is true.
    val isStatusBarLight =
      requireActivity().window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR ==
          View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    if (isLight && !isStatusBarLight) {
      addLightStatusBarFlag()
    } else if (!isLight && isStatusBarLight) {
      removeLightStatusBarFlag()
    }
  }

  /**
   * Set navigation bar icon theme [isLight].
   */
  fun setNavigationBarLight(isLight: Boolean) {
    val isNavigationBarLight =
      requireActivity().window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR ==
          View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    if (isLight && !isNavigationBarLight) {
      addLightNavigationBarFlag()
    } else if (!isLight && isNavigationBarLight) {
      removeLightNavigationBarFlag()
    }
  }

  /**
   * This method applies the status bar color based on the style attribute values.
   */
  protected fun applyStatusBarColor(view: View) {
    // Each attribute is read from the root view's theme into its own TypedArray, recycled right
    // after use; a missing color falls back to transparent and a missing light flag to false.
    view.rootView.context.theme.obtainStyledAttributes(
      intArrayOf(android.R.attr.statusBarColor)
    ).let {
      requireActivity().window.statusBarColor = it.getColor(0, Color.TRANSPARENT)
      it.recycle()
    }
    view.rootView.context.theme.obtainStyledAttributes(
      intArrayOf(android.R.attr.windowLightStatusBar)
    ).let {
      setStatusBarLight(it.getBoolean(0, false))
      it.recycle()
    }
  }

  /**
   * This method applies the navigation bar color based on the style attribute values.
   */
  protected fun applyNavigationBarColor(view: View) {
    view.rootView.context.theme.obtainStyledAttributes(
      intArrayOf(android.R.attr.navigationBarColor)
    ).let {
      requireActivity().window.navigationBarColor = it.getColor(0, Color.TRANSPARENT)
      it.recycle()
    }
    view.rootView.context.theme.obtainStyledAttributes(
      intArrayOf(android.R.attr.windowLightNavigationBar)
    ).let {
      setNavigationBarLight(it.getBoolean(0, false))
      it.recycle()
    }
  }

  /**
   * Return layoutId related to fragment needed for its content view and data binding view (if any).
   */
  @get:LayoutRes
  protected abstract val layoutId: Int

  @CallSuper
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inflated with attachToRoot false; the fragment manager adds the returned view to the
    // container.
    val view = inflater.inflate(layoutId, container, false)
    if (shouldApplySystemBars()) {
      applyStatusBarColor(view)
      applyNavigationBarColor(view)
    }
    hideKeyboard()
    return view
  }
}
