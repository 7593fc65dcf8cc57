/*
 * Runs the promo-code screen on the shared search view model and turns its events into navigation.
 * Two lifecycle-bound observers watch the same state holder. One leaves the screen on a close
 * event, and the other sends a result event's data back tagged 3301. Any other state passes
 * through both unchanged.
 */
package cz.telsatia.smilecarweb.ui.booking.promocode

import app.base4.ViewModelIdsFragment
import cz.telsatia.smilecarweb.R
import app.databinding.PromoCodeFragmentBinding
import app.util.hideKeyboard
import app.util.navigateUp
import app.util.navigateWithResult
import util.observeNonNull
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.search.vm.PromoCodeCloseEvent
import app.search.vm.PromoCodeResultEvent
import app.search.vm.SearchState
import app.search.vm.SearchViewModel

class OrderPromoCodeFragment : ViewModelIdsFragment<SearchViewModel, SearchState, PromoCodeFragmentBinding>() {

    override val bindingLayoutId = R.layout.fragment_order_promo_code
    override val viewModel by viewModel<SearchViewModel>()

    override fun onViewReady() {
        super.onViewReady()
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is PromoCodeCloseEvent -> {
                    // The keyboard is hidden before navigating up so it does not stay open after
                    // this screen is popped.
                    hideKeyboard()
                    navigateUp()
                }
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is PromoCodeResultEvent -> navigateWithResult(it.data, 3301)
            }
        }

    }

}
