package app.core

import androidx.fragment.app.Fragment

/**
 * Follows a screen's lifecycle once the screen is attached to it.
 */
interface FragmentObserver {
    fun attachFragment(fragment: Fragment)
}
