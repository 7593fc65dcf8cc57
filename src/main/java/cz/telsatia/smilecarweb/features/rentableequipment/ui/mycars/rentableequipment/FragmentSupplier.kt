/*
 * Wraps one Fragment as a no-argument function that always returns that same instance.
 */
package cz.telsatia.smilecarweb.features.rentableequipment.ui.mycars.rentableequipment

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
