/*
 * Hosts the search screen: a toolbar showing the current criteria, and a container that swaps
 * between a list child fragment and a map child fragment by tag. State lives in a SearchViewModel
 * shared across the activity and created with the search criteria from the navigation arguments.
 * onCreate starts loading trips once per fragment instance. Each onViewCreated wires the toolbar,
 * registers observers, shows the list tab and, at most once per fragment instance, jumps to the
 * car search. Criteria changes flow from the view model into the toolbar labels, and tab switches
 * write mapSearchEnabled back so filter tracking knows which page is active.
 */
package cz.telsatia.smilecarweb.ui.search

import app.access.PermissionSet
import app.analytics.events.AnalyticsEventLogger
import app.analytics.events.SearchEvent
import app.base4.DeprecatedBindingFragment
import common.BindingAware
import app.core.SnackbarHelper
import app.databinding.CoordinatorBinding
import features.AnalyticsFeature
import app.map2.MapFragment
import app.search.ToastEvent
import app.search.SearchViewModel
import app.search2.SearchFilterDialog
import app.search2.TimeAndPlaceDialog
import app.util.DateIntervalFormatter
import app.util.TripDetailUtils
import app.util.isTrue
import app.util.navigateUp
import util.observeNonNull
import app.util.runOrNull
import app.util.setMutableValue
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.distinctUntilChanged
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.design.assets.R as AssetsR
import cz.telsatia.smilecarweb.design.l10n.R as L10nR
import cz.telsatia.smilecarweb.data.model.DateInterval
import cz.telsatia.smilecarweb.data.model.SearchCriteria
import cz.telsatia.smilecarweb.data.model.hasActiveCriteria
import cz.telsatia.smilecarweb.data.model.numberOfActiveCriteria
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf
import ui.search.list.SearchListFragment

class SearchFragment : DeprecatedBindingFragment<CoordinatorBinding>(), BindingAware {
    override val layoutId: Int
        get() = R.layout.fragment_search

    /**
     * Scoped to the activity, so the criteria passed here only matter when the view model is first
     * created; a later fragment reuses the existing instance.
     */
    private val viewModel: SearchViewModel by activityViewModel { parametersOf(SearchFragmentArgs.fromBundle(requireArguments()).searchCriteria) }
    private val featureFlags by inject<PermissionSet>()
    private val containerId = R.id.container
    /**
     * Lives on the fragment instance, not the view, so when the view is recreated the automatic
     * jump in onViewCreated is not repeated.
     */
    private var autoOpenPending = true

    private fun showListTab() = switchTab("list")
    /**
     * Looks the map child up by its tag; the toolbar menu and the time-and-place dialog both
     * depend on this check.
     */
    private fun isMapVisible() = childFragmentManager.findFragmentByTag("map")?.isVisible.isTrue()

    private fun observeViewModel() {
        // distinctUntilChanged drops emissions equal to the previous criteria, so setting the same
        // value again does not rebind the toolbar.
        viewModel.criteriaState.distinctUntilChanged().observeNonNull(viewLifecycleOwner) {
            binding.appBar.locationText.text = when {
                // A position picked by moving the map wins over the stored location name; with
                // neither, the search_whereever string is shown.
                it.movedByMap -> getString(L10nR.string.search_map_position)
                else -> it.locationName ?: getString(L10nR.string.search_whereever)
            }
            binding.appBar.dateText.text =
                DateIntervalFormatter.format(DateInterval(it.dateFrom, it.dateTo), requireContext(), getString(L10nR.string.search_anytime))
            // The filter badge is selected and shown only while some criterion is active and shows
            // the count, e.g. two active filters display "2".
            binding.appBar.filterAction.apply {
                labelView.isSelected = it.hasActiveCriteria()
                container.isVisible = it.hasActiveCriteria()
                valueView.text = it.numberOfActiveCriteria().toString()
            }
            binding.appBar.orderAction.titleView.text = it.order.getName(requireContext())
        }
        // Each emission of the trip list logs one search event; an empty list logs nothing because
        // firstOrNull returns null.
        viewModel.allTrips.observe(viewLifecycleOwner) { trips ->
            trips.firstOrNull()?.let { firstTrip ->
                runOrNull {
                    // Only the first trip's hash code is sent, as a one-element list; subList(0,
                    // 1) cannot go out of range because the list is non-empty here.
                    val trackedTrips = trips?.subList(0, 1)?.map { trip -> trip.hashCode }
                    // Falls back to an empty string when the first trip has no currency.
                    val currency = TripDetailUtils.getCurrency(firstTrip)?.name.orEmpty()
                    viewModel.logEvent(AnalyticsEventLogger.Event.SearchEvent(trackedTrips, currency))
                }
            }
        }
        // Only ToastEvent is handled, as a snackbar on the coordinator; any other event is
        // ignored.
        viewModel.eventDispatcher.observe(viewLifecycleOwner) { action ->
            when (action) {
                is ToastEvent -> SnackbarHelper.showSimple(binding.coordinator, action.message)
            }
        }
    }

    private fun setupToolbar() {
        binding.appBar.toolbar.apply {
            setNavigationOnClickListener { navigateUp() }
            inflateMenu(AssetsR.menu.menu_search_map)
            // The initial menu shows exactly one of the list and map items, opposite to the
            // visible tab; switchTab keeps them in sync afterwards.
            menu.run {
                findItem(AssetsR.id.menu_list).isVisible = isMapVisible()
                findItem(AssetsR.id.menu_map).isVisible = !isMapVisible()
            }
            setOnMenuItemClickListener { onMenuItemSelected(it) }
        }
        binding.appBar.searchButton.setOnClickListener { openCarSearch() }
        binding.appBar.filterAction.labelView.setOnClickListener {
            // Reports the map page when map search is enabled, otherwise the search page.
            viewModel.trackFilter(SearchEvent.SearchFiltersBtn(SearchEvent.SearchFiltersBtn.SearchFiltersPage.Search.takeIf { !viewModel.mapSearchEnabled }
                ?: SearchEvent.SearchFiltersBtn.SearchFiltersPage.Map))
            openSearchFilter()
        }
        binding.appBar.orderAction.card.setOnClickListener {
            viewModel.trackFilter(SearchEvent.SearchSortBtn)
            // The sort card opens the time-and-place dialog, which showTimeAndPlaceDialog
            // suppresses while the map tab is visible.
            showTimeAndPlaceDialog()
        }
    }

    private fun openSearchFilter() {
        // With DYNAMIC_FILTERS the filter is a separate destination that receives the current
        // criteria; otherwise it is a dialog added to the child fragment manager under its class
        // name.
        if (featureFlags.hasPermission(AnalyticsFeature.DYNAMIC_FILTERS)) {
            navigateTo(SearchFragmentDirections.actionToSearchFilter(viewModel.criteria))
        } else {
            SearchFilterDialog().show(childFragmentManager, SearchFilterDialog::class.java.name)
        }
    }

    private fun openCarSearch() = navigateTo(SearchFragmentDirections.actionToSearchCar())

    private fun showTimeAndPlaceDialog() {
        if (!isMapVisible()) TimeAndPlaceDialog().show(childFragmentManager, TimeAndPlaceDialog::class.java.name)
    }

    /**
     * Returns true for the three handled ids so the click counts as consumed, and false for
     * anything else.
     */
    private fun onMenuItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> navigateUp().let { true }
        AssetsR.id.menu_map -> switchTab("map").let { true }
        AssetsR.id.menu_list -> switchTab("list").let { true }
        else -> false
    }

    /**
     * Swaps the child in containerId by attaching the target and detaching the other, so an
     * existing fragment is reused rather than recreated; a missing one is added under its tag. The
     * detached fragment is capped at CREATED. Asking for the tab already visible returns before
     * any transaction.
     */
    private fun switchTab(tag: String) {
        when (tag) {
            "map" -> {
                // Tracked before the visibility check, so a tap while the map is already shown is
                // still counted.
                viewModel.trackFilter(SearchEvent.SearchMapBtn)
                val mapFragment = childFragmentManager.findFragmentByTag("map")
                if (mapFragment?.isVisible.isTrue()) return
                val listFragment = childFragmentManager.findFragmentByTag("list")
                childFragmentManager.beginTransaction().run {
                    mapFragment?.let {
                        attach(mapFragment)
                        if (setMaxLifecycle(mapFragment, Lifecycle.State.RESUMED) == null) add(containerId, MapFragment.newInstance(), "map")
                    } ?: add(containerId, MapFragment.newInstance(), "map")
                    listFragment?.let {
                        detach(listFragment)
                        setMaxLifecycle(listFragment, Lifecycle.State.CREATED)
                    }
                    commit()
                    binding.appBar.toolbar.menu.apply {
                        findItem(AssetsR.id.menu_list).isVisible = true
                        findItem(AssetsR.id.menu_map).isVisible = false
                    }
                    // Read by the filter button to decide which page it reports.
                    viewModel.mapSearchEnabled = true
                }
            }
            "list" -> {
                val listFragment = childFragmentManager.findFragmentByTag("list")
                if (listFragment?.isVisible.isTrue()) return
                val mapFragment = childFragmentManager.findFragmentByTag("map")
                childFragmentManager.beginTransaction().run {
                    listFragment?.let {
                        attach(listFragment)
                        if (setMaxLifecycle(listFragment, Lifecycle.State.RESUMED) == null) add(
                            containerId, SearchListFragment.newInstance(), "list"
                        )
                    } ?: add(containerId, SearchListFragment.newInstance(), "list")
                    mapFragment?.let {
                        detach(mapFragment)
                        setMaxLifecycle(mapFragment, Lifecycle.State.CREATED)
                    }
                    commit()
                    binding.appBar.toolbar.menu.apply {
                        findItem(AssetsR.id.menu_list).isVisible = false
                        findItem(AssetsR.id.menu_map).isVisible = true
                    }
                    viewModel.mapSearchEnabled = false
                }
            }
        }
    }

    override fun onResult(result: Any?, requestCode: Int) {
        // Only request code 3401 is handled; its result is cast to SearchCriteria and written into
        // criteriaState, which the observer in observeViewModel then shows in the toolbar.
        if (requestCode == 3401) viewModel.criteriaState.setMutableValue(result as SearchCriteria)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, so trips are not reloaded each time the view is
        // recreated.
        viewModel.loadTrips()
    }

    override fun onDestroy() {
        viewModel.eventDispatcher.removeObservers(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        binding.coordinator.removeAllViews()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        observeViewModel()
        // The list is the default tab on every view creation; when it is already visible switchTab
        // returns early.
        showListTab()
        // The argument defaults to true, so unless a caller passes false the car search opens once
        // after the first view creation.
        if (SearchFragmentArgs.fromBundle(requireArguments()).openTimeAndPlaceSearch && autoOpenPending) {
            autoOpenPending = false
            openCarSearch()
        }
    }
}
