/*
 * Shows the user's favorite vehicles as an Epoxy list with pull-to-refresh and turns view-model
 * events into UI actions. onViewReady routes one-off events from the Koin-injected view model to a
 * snackbar, back navigation, car detail or search. The favorites LiveData in the UI state drives
 * the controller, which builds one card per vehicle, and also triggers a scroll to the top
 * whenever it emits.
 */
package cz.telsatia.smilecarweb.ui.profile.favorites

import app.common.FavoritesUiState
import app.common.FavoritesViewModel
import app.common.NavigateBackEvent
import app.common.OpenCarDetailEvent
import app.common.OpenSearchEvent
import app.common.ShowMessageEvent
import app.databinding.ListRefreshBinding2
import app.fragment.getActivityFlag
import app.search6.SearchResultModel
import app.util.navigateUp
import util.observeNonNull
import util.showFragmentSnackbar
import com.airbnb.epoxy.EpoxyController
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.FavoriteVehicle
import cz.telsatia.smilecarweb.data.model.SearchCriteria
import cz.telsatia.smilecarweb.data.ui.SearchCardItemListener
import cz.telsatia.smilecarweb.data.ui.SearchCardItemUI
import cz.telsatia.smilecarweb.data.ui.toSearchCardUI
import cz.telsatia.smilecarweb.ui.base.epoxy.DefaultEpoxyFragment
import cz.telsatia.smilecarweb.ui.base.epoxy.createFragmentController
import org.koin.android.ext.android.inject

class FavoritesFragment : DefaultEpoxyFragment<FavoritesViewModel, FavoritesUiState,
    ListRefreshBinding2>(),
    FavoritesEmptyStateListener {

    override val bindingLayoutId = R.layout.fragment_favorites

    override fun isRefreshEnabled(): Boolean = true

    override val viewModel: FavoritesViewModel by inject()

    override fun onViewReady() {
        super.onViewReady()

        // Each observer below watches the same state holder and reacts only to its own event type
        // through a safe cast, so other events pass through it without effect.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            (event as? ShowMessageEvent)?.let { showFragmentSnackbar(it.message) }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            (event as? NavigateBackEvent)?.let { navigateUp() }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            (event as? OpenCarDetailEvent)?.let {
                // The detail screen gets the vehicle hash from the event and a fresh default
                // SearchCriteria, not any criteria the user entered.
                val action = FavoritesNavigation.toCarDetail(it.vehicleHash, SearchCriteria())
                navigateTo(action)
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            (event as? OpenSearchEvent)?.let {
                val action = FavoritesNavigation.toSearch(SearchCriteria())
                navigateTo(action)
            }
        }
    }

    override fun onStateReady(state: FavoritesUiState) {
        super.onStateReady(state)
        // Every non-null emission of the favorites list, including the current value delivered
        // when observing starts, scrolls the list back to the top.
        state.favoritesList.observeNonNull(viewLifecycleOwner) { scrollToTop() }
    }

    override fun createController(): EpoxyController =
        createFragmentController(state) { controller, state: FavoritesUiState ->
            val favoritesLiveData = state.favoritesList

            // The value is cast without a check; while it is null, the controller adds no models
            // and the list stays empty.
            @Suppress("UNCHECKED_CAST")
            val favoritesList = favoritesLiveData.value as List<FavoriteVehicle>?
            if (favoritesList != null) {
                for (vehicle in favoritesList) {
                    val model = SearchResultModel()
                    // The vehicle hash is the Epoxy model id, so favorites are expected to have
                    // distinct hashes for Epoxy to tell rows apart.
                    model.withId(vehicle.hash)
                    model.withItem(vehicle.toSearchCardUI(requireContext()))
                    model.withListener(FavoritesItemListener(this@FavoritesFragment, vehicle))
                    model.withLifecycleOwner(viewLifecycleOwner)
                    controller.add(model)
                }
            }
        }

    override fun onBottomButtonClick() {
        super.onBottomButtonClick()
        viewModel.onBackClick()
    }

    override fun onTextButtonClick() {
        super.onTextButtonClick()
    }

    /**
     * Handles clicks on a favorite vehicle card.
     */
    private class FavoritesItemListener(
        private val fragment: FavoritesFragment,
        private val vehicle: FavoriteVehicle
    ) : SearchCardItemListener {

        /**
         * When the flag is false, the vehicle captured by this listener, not the clicked item, is
         * passed to onVehicleClick.
         */
        override fun onAddToFavoriteClick(item: SearchCardItemUI) {
            // Acts only on an explicit false; null does nothing
            if (fragment.getActivityFlag("Profile") == false) {
                fragment.viewModel.onVehicleClick(vehicle)
            }
        }

        override fun onItemClick(item: SearchCardItemUI) {
            // A plain card click passes only the item's hash, to onQueryChanged.
            fragment.viewModel.onQueryChanged(item.hash)
        }
    }
}
