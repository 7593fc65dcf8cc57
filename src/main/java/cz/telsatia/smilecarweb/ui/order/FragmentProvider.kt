package cz.telsatia.smilecarweb.ui.order

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment as the owner of the view model store.
 */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Always returns the given fragment, so the view model is scoped to this fragment's store.
     */
    override fun invoke(): Fragment = fragment
}
