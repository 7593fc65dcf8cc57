/*
 * Shows search results as an Epoxy list driven by a SearchViewModel held in the activity's store.
 * Each model build adds, top to bottom, a discount banner, a result count, one card per trip and,
 * while more pages exist, a loader whose listener requests the next page. The view model's loading
 * state drives the swipe-refresh spinner, and each trip-list update switches between an
 * empty-state view and the list, then rebuilds the models. Card taps open the vehicle detail with
 * the current criteria, and favorite taps either send an analytics event or toggle the favorite.
 */
package ui.search.list

import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import app.analytics.events.FavoriteEvent.FavoriteAddButton
import app.analytics.events.FavoriteEvent.FavoriteAddButton.FavoriteAddButtonLoginState
import app.analytics.events.FavoriteEvent.FavoriteAddButton.FavoriteAddButtonPage
import app.databinding.SumsubIntroLayoutBinding
import app.fragment.getActivityFlag
import app.search.SearchViewModel
import util.hide
import util.show
import com.airbnb.epoxy.EpoxyController
import cz.telsatia.smilecarweb.BannerLongTermDiscountBindingModel
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.SearchCriteria
import cz.telsatia.smilecarweb.data.model.TripDetail
import cz.telsatia.smilecarweb.data.model.VehicleDetail
import cz.telsatia.smilecarweb.data.ui.SearchCardItemListener
import cz.telsatia.smilecarweb.data.ui.SearchCardItemUI
import cz.telsatia.smilecarweb.data.ui.toSearchCardUI
import cz.telsatia.smilecarweb.ui.base.epoxy.EpoxyBindingFragment
import cz.telsatia.smilecarweb.ui.base.epoxy.LoaderModel
import cz.telsatia.smilecarweb.ui.base.epoxy.createLifecycleFragmentController
import cz.telsatia.smilecarweb.ui.search.SearchFragmentDirections
import app.search6.SearchCountModel
import app.search6.SearchResultModel
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoinScope

class SearchListFragment : EpoxyBindingFragment<SumsubIntroLayoutBinding>() {
    // Resolved in the hosting activity's store, created with empty search criteria
    val viewModel: SearchViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // requireActivity throws if the fragment is not attached, so the first access must happen
        // after attachment; the lazy uses NONE, so it must only be touched from one thread.
        val owner: ViewModelStoreOwner = requireActivity()
        val viewModelStore = owner.viewModelStore
        // Falls back to the fragment's own creation extras when the host is not a
        // ComponentActivity.
        val extras = (owner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: defaultViewModelCreationExtras
        org.koin.androidx.viewmodel.resolveViewModel(
            SearchViewModel::class,
            viewModelStore,
            null,
            extras,
            null,
            getKoinScope(),
            { org.koin.core.parameter.parametersOf(SearchCriteria()) }
        )
    }

    override val layoutId: Int
        get() = R.layout.fragment_search_list

    override fun createController(): EpoxyController {
        return createLifecycleFragmentController(viewModel) { controller, data ->
            buildModels(controller, data)
        }
    }

    private fun buildModels(controller: EpoxyController, data: SearchViewModel) {
        BannerLongTermDiscountBindingModel().id("bannerLongTermDiscount")
            .let(controller::add)

        SearchCountModel()
            .withId("search_count")
            .withCount(data.currentTotal)
            .let(controller::add)

        // Epoxy ids must be unique within one build, so two trips with the same hashCode would
        // clash.
        data.trips.forEach { trip ->
            SearchResultModel()
                .withId(trip.hashCode)
                .withItem(trip.toSearchCardUI(requireContext()))
                .withListener(object : SearchCardItemListener {
                    override fun onAddToFavoriteClick(card: SearchCardItemUI) {
                        // Comparing with == true treats a null flag as false, so a missing flag
                        // takes the toggle path.
                        val isAnonymous = getActivityFlag("Booking") == true

                        if (isAnonymous) {
                            viewModel.trackAction(
                                FavoriteAddButton(
                                    pageId = FavoriteAddButtonPage.SEARCH,
                                    type = FavoriteAddButtonLoginState.ANONYMOUS
                                )
                            )
                        } else {
                            viewModel.toggleFavorite(trip.vehicle)
                        }
                    }

                    override fun onItemClick(card: SearchCardItemUI) {
                        navigateToDetail(trip.vehicle)
                    }
                })
                .apply {
                    // viewLifecycleOwner throws when there is no view, so the owner is attached
                    // only while the fragment is added and its view exists.
                    if (isAdded && view != null) withLifecycleOwner(viewLifecycleOwner)
                }
                .let(controller::add)
        }

        // The loader is added only while hasNextPage is true, so the last page ends without it.
        LoaderModel()
            .setIdentifier("loader")
            .setListener { _, _, _ ->
                refreshItems()
            }
            .addIf(viewModel.hasNextPage, controller)
    }

    private fun refreshItems() {
        viewModel.loadNextPage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dropping the item animator turns off change animations on each rebuild.
        getRecyclerView()?.itemAnimator = null

        // Any insert or change that starts at position 0 scrolls back to the top, e.g. the first
        // build inserting from 0, while a next page inserted at position 12 keeps the current
        // scroll.
        getRecyclerView()?.adapter?.registerAdapterDataObserver(object :
            RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart == 0) onChanged()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                if (positionStart == 0) onChanged()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                if (positionStart == 0) onChanged()
            }

            override fun onChanged() {
                getRecyclerView()?.layoutManager?.scrollToPosition(0)
            }
        })

        // Both observers are tied to the view's lifecycle, so they stop when the view is
        // destroyed.
        viewModel.loadingState.observe(viewLifecycleOwner) { isRefreshing ->
            updateRefreshing(isRefreshing)
        }


        viewModel.tripList.observe(viewLifecycleOwner) { trips ->
            updateEmptyState(trips)
        }
    }

    private fun updateRefreshing(isRefreshing: Boolean) {
        getSwipeRefreshLayout()?.isRefreshing = isRefreshing
    }

    private fun updateEmptyState(trips: List<TripDetail>) {
        // An empty list during a load keeps the list visible; the empty view shows only when there
        // are no trips and no load is running.
        if (trips.isEmpty() && !viewModel.isLoading) {
            binding.globalSupport.root.show()
            getRecyclerView()?.hide()
        } else {
            binding.globalSupport.root.hide()
            getRecyclerView()?.show()
            // Forces a model rebuild so the newly observed trips appear in the list.
            getRecyclerView()?.requestModelBuild()
        }
    }

    private fun navigateToDetail(vehicle: VehicleDetail) {
        // Passes the vehicle's hash and the view model's current search criteria as navigation
        // arguments.
        val direction = SearchFragmentDirections.actionToCarDetail(
            vehicleHashCode = vehicle.hash,
            searchCriteria = viewModel.criteria
        )
        navigateTo(direction)
    }

    companion object {
        fun newInstance() = SearchListFragment()
    }
}
