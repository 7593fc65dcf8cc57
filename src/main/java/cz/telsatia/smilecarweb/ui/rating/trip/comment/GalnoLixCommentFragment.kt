/*
 * Shows the trip rating comment screen, backed by GalnoLixViewModel, which Koin resolves lazily
 * with arguments parsed from the fragment's bundle. Three observers on stateHolder each handle one
 * event. NavigateUpEvent pops the screen, ShowMessageEvent shows a snackbar, and
 * ShowSuccessScreenEvent navigates to the success screen with a platform flag and a GalnoLixUI
 * value. Every observer ignores states that match none of these types.
 */
package cz.telsatia.smilecarweb.ui.rating.trip.comment

import app.base4.ViewModelIdsFragment
import cz.telsatia.smilecarweb.R
import app.databinding.ScrollBinding
import galnolix.ContentState
import galnolix.NavigateUpEvent
import galnolix.RatingCommentState
import galnolix.GalnoLixViewModel
import galnolix.ShowMessageEvent
import galnolix.ShowSuccessScreenEvent
import app.util.navigateUp
import util.observeNonNull
import util.showFragmentSnackbar
import org.koin.android.ext.android.getKoinScope

class GalnoLixCommentFragment : ViewModelIdsFragment<GalnoLixViewModel, RatingCommentState, ScrollBinding>(),
    ContentState {

    override val bindingLayoutId: Int = R.layout.fragment_rating_trip_comment

    // Resolves the view model in the fragment's scope with the navigation arguments as parameters
    override val viewModel: GalnoLixViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val store = viewModelStore
        val extras = defaultViewModelCreationExtras
        val scope = getKoinScope()
        org.koin.androidx.viewmodel.resolveViewModel(GalnoLixViewModel::class, store, null, extras, null, scope) {
            // The arguments are read lazily on first access. A bundle without a non-null
            // "galnoLix" makes fromBundle throw here.
            org.koin.core.parameter.parametersOf(GalnoLixCommentFragmentArgs.fromBundle(requireArguments()))
        }
    }

    override fun onViewReady() {
        super.onViewReady()

        // Every observer gets each non-null state from stateHolder, so an event is handled only by
        // the observer whose when matches it. The observers end with viewLifecycleOwner.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { eventState ->
            when (eventState) {
                is NavigateUpEvent -> navigateUp()
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { eventState ->
            when (eventState) {
                is ShowMessageEvent -> showFragmentSnackbar(message = eventState.message)
            }
        }

        // Both values come straight from the event, so the next screen's arguments depend only on
        // what the view model emits.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { eventState ->
            when (eventState) {
                is ShowSuccessScreenEvent -> {
                    // Arguments are positional: showPlatformScreen fills screenTypePlatform, and
                    // ratingPlatform fills the galnoLix parameter.
                    navigateTo(
                        GalnoLixCommentFragmentDirections.actionToSuccessScreen(
                            eventState.showPlatformScreen,
                            eventState.ratingPlatform
                        )
                    )
                }
            }
        }
    }
}
