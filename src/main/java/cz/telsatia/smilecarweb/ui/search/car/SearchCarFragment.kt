/*
 * Car search screen showing two Epoxy lists, place suggestions and past searches, rebuilt whenever
 * the view model's suggestions change. Events posted to stateHolder drive navigating up, the
 * location permission request, opening the order calendar and the GPS-off snackbar. A Pair of
 * dates delivered to onResult is written into the view model before the search is submitted.
 * Controllers are attached in onViewCreated and detached in onDestroyView.
 */
package cz.telsatia.smilecarweb.ui.search.car

import android.Manifest
import android.os.Bundle
import android.view.View
import app.base4.UiEvent
import app.base4.ViewModelIdsFragment
import com.airbnb.epoxy.EpoxyController
import common.BindingAware
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.HistorySuggestion
import cz.telsatia.smilecarweb.data.ui.OrderCalendarDataParams
import cz.telsatia.smilecarweb.data.ui.PlaceSuggestion
import cz.telsatia.smilecarweb.data.ui.Suggestions
import cz.telsatia.smilecarweb.data.ui.UsageType
import cz.telsatia.smilecarweb.ui.base.epoxy.createLifecycleFragmentController
import app.databinding.ProfileFormBinding2
import org.joda.time.DateTime
import org.koin.androidx.viewmodel.ext.android.viewModel
import permission.PermissionHandler
import permission.createPermissionHandler
import app.model.core.FirstFormHandler
import search.GpsOffEvent
import app.model.core.LocationSearchViewModel
import search.NavigateUpEvent
import app.model.core.NoOpVehicleState
import search.OpenOrderCalendarEvent
import search.RequestLocationPermissionEvent
import util.hide
import app.util.navigateUp
import util.observeNonNull
import util.show
import util.showFragmentSnackbar
import app.util.toCalendar

class SearchCarFragment : ViewModelIdsFragment<LocationSearchViewModel, NoOpVehicleState, ProfileFormBinding2>(),
        FirstFormHandler,
        BindingAware {

	//#region ViewModel

	override val viewModel: LocationSearchViewModel by viewModel()

	//#endregion ViewModel

	override val bindingLayoutId = R.layout.fragment_search_car

	/**
	 * Created on first request; once fine location access is granted it calls onUseCurrentLocation
	 * on the view model.
	 */
	private val locationPermissions: PermissionHandler by lazy {
		createPermissionHandler(
				permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
				onPermissionsGranted = viewModel::onUseCurrentLocation
		)
	}

	//#region Lifecycle

	override fun onViewReady() {
		super.onViewReady()

		// Each of the four observers sees every event but acts only on its own type.
		viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
			if (event is NavigateUpEvent) navigateUp()
		}
		viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
			if (event is RequestLocationPermissionEvent) locationPermissions.request()
		}
		viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
			if (event is OpenOrderCalendarEvent) openOrderCalendar()
		}
		viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
			if (event is GpsOffEvent) {
				showFragmentSnackbar(getString(cz.telsatia.smilecarweb.design.l10n.R.string.search_suggestion_near_me_gps_off))
			}
		}
	}

	/**
	 * Results that are not a Pair are ignored; the first element becomes the start date and the
	 * second the end, both converted to Calendar and set before submitSearch so the search uses
	 * them.
	 */
	override fun onResult(data: Any?, requestCode: Int) {
		(data as? Pair<*, *>)?.let {
			viewModel.setDates((it.first as DateTime).toCalendar(), (it.second as DateTime).toCalendar())
			viewModel.submitSearch()
		}
	}

	override fun onDestroyView() {
		// Clears child views and adapters of both lists before the view goes away, so the lists
		// stop holding the controllers built for this view.
		binding.secondList.removeAllViews()
		binding.secondList.adapter = null
		binding.firstList.removeAllViews()
		binding.firstList.adapter = null

		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Controllers are attached first so the suggestions observer can request model builds on
		// them.
		bindControllers()
		viewModel.suggestions.observeNonNull(viewLifecycleOwner) { onSuggestionsChanged(it) }
	}

	//#endregion Lifecycle

	//#region Actions

	private fun openOrderCalendar() {
		navigateTo(OrderCalendarNavigation.create(OrderCalendarDataParams(UsageType.SEARCH)))
	}

	private fun bindControllers() {
		binding.secondList.setController(createPlaceController())
		binding.firstList.setController(createHistoryController())
	}

	//#endregion Actions

	//#region Lists

	private fun createHistoryController(): EpoxyController = createLifecycleFragmentController(viewModel) { controller, searchViewModel ->
		searchViewModel.suggestions.value?.historySuggestions?.forEachIndexed { index, historySuggestion ->
			buildHistoryModels(controller, index, historySuggestion)
		}
	}

	/**
	 * Each build reads the current suggestions value instead of a captured copy, so a rebuild
	 * shows the latest list; a null value builds no models. The history controller above works the
	 * same way.
	 */
	private fun createPlaceController(): EpoxyController = createLifecycleFragmentController(viewModel) { controller, searchViewModel ->
		searchViewModel.suggestions.value?.placeSuggestions?.forEachIndexed { index, placeSuggestion ->
			buildPlaceModels(controller, index, placeSuggestion)
		}
	}

	/**
	 * secondList holds place suggestions and firstList history, as bindControllers sets them. An
	 * empty list is hidden with its label, otherwise it is shown and rebuilt. Example: 3 places
	 * and 0 history entries shows firstLabel and secondList and hides secondLabel and firstList.
	 */
	private fun onSuggestionsChanged(suggestions: Suggestions) {
		if (suggestions.placeSuggestions.isEmpty()) {
			binding.firstLabel.hide()
			binding.secondList.hide()
		} else {
			binding.firstLabel.show()
			binding.secondList.show()
			binding.secondList.requestModelBuild()
		}
		if (suggestions.historySuggestions.isEmpty()) {
			binding.secondLabel.hide()
			binding.firstList.hide()
		} else {
			binding.secondLabel.show()
			binding.firstList.show()
			binding.firstList.requestModelBuild()
		}
	}

	/**
	 * Model ids are list positions, so a row's identity follows its position rather than the
	 * suggestion; the click handler reads the suggestion back from the clicked model.
	 */
	private fun buildHistoryModels(controller: EpoxyController, index: Int, item: HistorySuggestion) {
		val model = HistorySuggestionsModel_()
		model.id(index.toLong())
		model.item(item)
		model.listener { clickedModel, _, _, _ ->
			viewModel.selectHistory((clickedModel as HistorySuggestionsModel_).historySuggestion)
		}
		controller.add(model)
	}

	/**
	 * Same scheme as the history rows, with ids taken from positions in the place list.
	 */
	private fun buildPlaceModels(controller: EpoxyController, index: Int, item: PlaceSuggestion) {
		val model = PlaceSuggestionsModel_()
		model.id(index.toLong())
		model.place(item)
		model.listener { clickedModel, _, _, _ ->
			viewModel.selectSuggestion((clickedModel as PlaceSuggestionsModel_).placeSuggestion)
		}
		controller.add(model)
	}

	//#endregion Lists
}
