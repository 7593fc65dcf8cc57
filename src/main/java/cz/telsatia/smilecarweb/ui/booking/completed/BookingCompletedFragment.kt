/*
 * Hosts the booking-completed screen. It builds its view model from the fragment arguments and
 * reacts to two events from the view model's state holder, either navigating to the feed or
 * returning to the search screen.
 */
package cz.telsatia.smilecarweb.ui.booking.completed

import app.base4.ViewModelIdsFragment
import app.base5.BookingCompletedState
import app.base5.BookingCompletedView
import app.base5.BookingCompletedViewModel
import app.base5.NavigateToFeedEvent
import app.base5.ShowSearchEvent
import cz.telsatia.smilecarweb.R
import app.databinding.DetailPanelBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.util.navigateUp
import app.util.popBackStackTo
import util.observeNonNull

class BookingCompletedFragment :
        ViewModelIdsFragment<BookingCompletedViewModel, BookingCompletedState, DetailPanelBinding>(),
        BookingCompletedView {

    override val bindingLayoutId: Int = R.layout.fragment_booking_completed

    /**
     * Koin creates the view model lazily on first access and passes it the parsed arguments.
     * requireArguments throws IllegalStateException if the fragment has no arguments bundle.
     */
    override val viewModel: BookingCompletedViewModel by viewModel {
        parametersOf(BookingCompletedFragmentArgs.fromBundle(requireArguments()))
    }

    override fun onViewReady() {
        super.onViewReady()

        // Events other than NavigateToFeedEvent fall through the empty else branch and are ignored
        // by this observer, so the next observer handles ShowSearchEvent on its own.
        viewModel.getStateHolder().observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is NavigateToFeedEvent -> navigateTo(BookingCompletedDirections.toFeed())
                else -> {
                }
            }
        }

        viewModel.getStateHolder().observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is ShowSearchEvent -> {
                    // Fall back to navigating up when the search screen is not on the back stack
                    if (!popBackStackTo(R.id.fragment_search, false)) {
                        navigateUp()
                    }
                }
                else -> {
                }
            }
        }
    }
}
