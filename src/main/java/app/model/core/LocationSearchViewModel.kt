/*
 * Drives a location search screen where the user types a query, picks a place suggestion, a
 * history entry or their current location, and optionally sets a date range before confirming.
 * Each change to queryText goes through switchMap into createSuggestionsFlow, which returns saved
 * history for empty text or runs a Mapbox autocomplete search whose SearchCallback posts place
 * suggestions. Each selecting method nulls the other two selection fields, and submitSearch reads
 * them in a fixed priority to build SearchParamsLocation. Current location comes from the fused
 * client's last known fix, which is reverse geocoded to an address either on a background thread
 * or through the asynchronous Geocoder listener.
 */
package app.model.core

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.account.SearchApi
import app.analytics.events.EventSink
import app.analytics.events.SearchEvent
import app.base4.BaseViewModel
import search.GpsOffEvent
import search.NavigateUpEvent
import search.OpenOrderCalendarEvent
import search.RequestLocationPermissionEvent
import app.core.LocaleContext
import app.data.observable.debounce
import logging.Logger2.AppLogger
import com.mapbox.search.QueryType
import com.mapbox.search.ResponseInfo
import com.mapbox.search.SearchEngine
import com.mapbox.search.SearchOptions
import com.mapbox.search.SearchSelectionCallback
import com.mapbox.search.common.AsyncOperationTask
import com.mapbox.search.common.IsoCountryCode
import com.mapbox.search.common.IsoLanguageCode
import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchSuggestion
import app.util.DateIntervalFormatter
import app.util.buildSuggestionLabel
import app.util.buildSuggestionLabelFromHit
import app.util.formatDateTimeSeconds
import app.util.toDateTime
import app.util.formatAddress
import util.hasPermission
import app.util.isLocationEnabled
import app.util.isTrue
import app.util.toDoubleOrZero
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.mapbox.geojson.Point
import cz.telsatia.smilecarweb.data.model.DateInterval
import cz.telsatia.smilecarweb.data.model.HistorySuggestion
import cz.telsatia.smilecarweb.data.model.SearchParamsLocation
import cz.telsatia.smilecarweb.data.ui.PlaceSuggestion
import cz.telsatia.smilecarweb.data.ui.Suggestions
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps a Context for permission checks and date formatting, so the lint leak warning is
 * suppressed on that parameter.
 */
class LocationSearchViewModel(
    private val state: NoOpVehicleState,
    @SuppressLint("StaticFieldLeak") private val context: Context,
    private val placesRepository: SearchApi,
    private val navigator: EventSink,
    private val searchService: SearchEngine,
    private val geocoder: Geocoder,
    private val locationClient: FusedLocationProviderClient,
    private val locationManager: LocationManager,
    private val settings: LocaleContext,
) : BaseViewModel() {

    /**
     * Two-way text of the search field; every change feeds createSuggestionsFlow, including
     * changes the view model makes itself when a selection writes the address text.
     */
    val queryText = MutableLiveData<String?>("")
    /**
     * Formatted label of the chosen date interval, rebuilt whenever setDates or applyDateRange
     * change validFrom and validTo.
     */
    val dateRangeText = MutableLiveData<String?>("")

    /**
     * Latest Mapbox search or select task; each new request overwrites it.
     */
    private var searchRequest: AsyncOperationTask? = null
    /**
     * Each selecting method sets one of these three and nulls the other two; submitSearch and
     * publishSelection read them.
     */
    private var locationSuggestion: PlaceSuggestion? = null
    private var pickedSuggestion: PlaceSuggestion? = null
    private var historySuggestion: HistorySuggestion? = null
    /**
     * Null dates mean no range, and submitSearch passes them through unchanged.
     */
    private var validFrom: Date? = null
    private var validTo: Date? = null

    // The query text is debounced by 500 ms only if it is not empty when the view model is created
    private val suggestionsFlow: LiveData<Suggestions> =
        (if (queryText.value.isNullOrEmpty()) queryText else queryText.debounce(500))
            .switchMap(::createSuggestionsFlow)

    override fun getViewState(): NoOpVehicleState {
        return state
    }

    val suggestions: LiveData<Suggestions>
        get() = suggestionsFlow

    /**
     * Takes the Date of each Calendar and refreshes the label; the place selection is left
     * untouched.
     */
    fun setDates(from: Calendar, to: Calendar) {
        validFrom = from.time
        validTo = to.time
        dateRangeText.value = DateIntervalFormatter.format(DateInterval(validFrom, validTo), context, "")
    }

    /**
     * Picking a history entry restores its address and, if the entry reports valid dates, its date
     * range; otherwise the range is cleared to nulls.
     */
    fun selectHistory(place: HistorySuggestion) {
        historySuggestion = place
        pickedSuggestion = null
        locationSuggestion = null
        // Writing the text also triggers a new autocomplete search for that address through
        // suggestionsFlow.
        queryText.value = place.googleLocationAddress
        if (place.isDateValid()) {
            applyDateRange(place.validFrom, place.validTo)
        } else {
            applyDateRange(null, null)
        }
    }

    fun selectSuggestion(place: PlaceSuggestion) {
        // A raw Mapbox suggestion has no coordinates yet, so it is resolved through select;
        // SearchCallback.onResult then calls this method again with a PlaceSuggestion whose
        // searchSuggestion is null, which lands in the else branch.
        if (place.searchSuggestion != null) {
            // The callback is created without output, so suggestion lists from this request are
            // posted nowhere.
            searchRequest = searchService.select(place.searchSuggestion, createSearchCallback())
        } else {
            pickedSuggestion = place
            historySuggestion = null
            locationSuggestion = null
            queryText.value = place.name.orEmpty()
        }
    }

    fun emitEvent(event: SearchEvent) {
        navigator.trackEvent(event)
    }

    fun onCloseClicked() {
        pushState(NavigateUpEvent)
    }

    /**
     * Without fine location permission the view is only asked to request it.
     */
    fun onUseCurrentLocation() {
        if (hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            requestCurrentLocation()
        } else {
            pushState(RequestLocationPermissionEvent)
        }
    }

    fun onClearClicked() {
        pushState(OpenOrderCalendarEvent)
    }

    fun onConfirmClicked() {
        submitSearch()
    }

    fun submitSearch() {
        // Address and coordinates are taken from the picked suggestion first, then the current
        // location, then the history entry.
        val selectedAddress = pickedSuggestion?.name
            ?: locationSuggestion?.name
            ?: historySuggestion?.googleLocationAddress
        val lat = pickedSuggestion?.position?.latitude
            ?: locationSuggestion?.position?.latitude
            ?: historySuggestion?.latitude
        val lng = pickedSuggestion?.position?.longitude
            ?: locationSuggestion?.position?.longitude
            ?: historySuggestion?.longitude
        // Example: empty query gives a date-only search; query "Praha" with a picked suggestion
        // gives name plus coordinates converted to Float; "Praha" typed with nothing picked gives
        // null, so nothing is sent and the screen stays open.
        val params: SearchParamsLocation? = when {
            queryText.value?.isEmpty().isTrue() -> SearchParamsLocation(
                dateFrom = validFrom,
                dateTo = validTo,
            )
            selectedAddress != null -> SearchParamsLocation(
                name = selectedAddress,
                dateFrom = validFrom,
                dateTo = validTo,
                lat = lat?.toFloat(),
                lon = lng?.toFloat(),
            )
            else -> null
        }
        // The analytics event is emitted before the search starts, so it reflects the selection at
        // confirm time.
        params?.let { input ->
            publishSelection()
            // The request runs in viewModelScope while NavigateUpEvent is pushed right away
            // without waiting for its result.
            viewModelScope.launch {
                placesRepository.searchByLocation(input)
            }
            pushState(NavigateUpEvent)
        }
    }

    /**
     * Permission is checked by onUseCurrentLocation before this is reached.
     */
    @SuppressLint("MissingPermission")
    private fun requestCurrentLocation() {
        // With location services off, the user gets GpsOffEvent instead of a stale fix.
        if (!isLocationEnabled(locationManager)) {
            pushState(GpsOffEvent)
            return
        }
        // Only the cached last known fix is used and no new update is requested; a failed task has
        // no listener, so nothing happens then.
        val task = locationClient.lastLocation
        task.addOnSuccessListener { location ->
            onLocationReceived(location)
        }
    }

    private fun onLocationReceived(location: Location?) {
        when (location) {
            // A null fix, such as when no location has been recorded yet, is treated the same as
            // GPS being off.
            null -> pushState(GpsOffEvent)
            else -> {
                // Without a Geocoder backend the fix is dropped and the query stays unchanged.
                if (Geocoder.isPresent()) {
                    // API 33 and newer use the listener overload with at most one result; the
                    // listener switches to Main because selection state and LiveData.value are
                    // updated there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        geocoder.getFromLocation(
                            location.latitude,
                            location.longitude,
                            1,
                        ) { output ->
                            viewModelScope.launch(Dispatchers.Main) {
                                onAddressesReceived(location, output)
                            }
                        }
                    } else {
                        // Older APIs only offer the blocking call, so it runs on IO and switches
                        // back to Main just for the state update; a null or empty result leaves
                        // everything unchanged.
                        viewModelScope.launch(Dispatchers.IO) {
                            @Suppress("DEPRECATION")
                            val output = geocoder.getFromLocation(
                                location.latitude,
                                location.longitude,
                                1,
                            )
                            val address = output?.firstOrNull()
                            if (address != null) {
                                withContext(Dispatchers.Main) {
                                    applyReverseGeocodedAddress(address, location)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns an address into a current-location selection, clearing the other two selections, and
     * shows its formatted text in the query field.
     */
    private fun applyReverseGeocodedAddress(address: Address, location: Location) {
        val place = PlaceSuggestion(
            name = address.formatAddress(),
            position = LatLng(location.latitude, location.longitude),
        )
        locationSuggestion = place
        pickedSuggestion = null
        historySuggestion = null
        queryText.value = place.name.orEmpty()
    }

    private fun onAddressesReceived(location: Location, addresses: List<Address>) {
        val address = addresses.firstOrNull()
        address?.let { applyReverseGeocodedAddress(it, location) }
    }

    /**
     * Builds the analytics event; the selection blocks run in the order picked, history, location,
     * so a later non-null source overwrites values from an earlier one.
     */
    private fun publishSelection() {
        var address: String? = null
        var latlng: String? = null
        var date: String? = null

        pickedSuggestion?.let {
            address = it.name
            latlng = it.position?.let { p -> "${p.latitude}, ${p.longitude}" }
        }
        historySuggestion?.let {
            address = it.googleLocationAddress
            latlng = "${it.latitude}, ${it.longitude}"
        }
        locationSuggestion?.let {
            address = it.name
            // Coordinates are replaced only when the location has a position.
            it.position?.let { p -> latlng = "${p.latitude}, ${p.longitude}" }
        }
        // Dates are included only when both ends are set; any missing part becomes an empty string
        // in the event.
        if (validFrom != null && validTo != null) {
            val start = validFrom!!.toDateTime()
            val end = validTo!!.toDateTime()
            date = "${formatDateTimeSeconds(start)} - ${formatDateTimeSeconds(end)}"
        }
        emitEvent(SearchEvent.SearchResultBtn(latlng.orEmpty(), address.orEmpty(), date.orEmpty()))
    }

    /**
     * Same as setDates but takes Date values directly, including nulls that clear the range.
     */
    private fun applyDateRange(from: Date?, to: Date?) {
        this.validFrom = from
        this.validTo = to
        dateRangeText.value = DateIntervalFormatter.format(
            DateInterval(
                validFrom,
                validTo,
            ),
            context,
            "",
        )
    }

    private fun clearSelection() {
        locationSuggestion = null
        pickedSuggestion = null
        historySuggestion = null
    }

    /**
     * Empty text shows history: the repository's search state is mapped into Suggestions, the
     * selection is cleared and the repository search is reset.
     */
    private fun createSuggestionsFlow(query: String?): LiveData<Suggestions> {
        return if (query.isNullOrEmpty()) {
            val history = placesRepository.getSearchState().map(::wrapSuggestions)
            clearSelection()
            placesRepository.resetSearch()
            history
        } else {
            // Non-empty text returns a fresh LiveData that stays empty until onSuggestions posts
            // into it; switchMap stops observing it when the next query arrives.
            val result = MutableLiveData<Suggestions>()
            if (query.length > 0) {
                val req = buildSearchRequest()
                searchRequest = searchService.search(query, req, createSearchCallback(result))
            }
            return result
        }
    }

    private fun createSearchCallback(output: MutableLiveData<Suggestions>? = null): SearchSelectionCallback {
        return SearchCallback(output)
    }

    private fun wrapSuggestions(it: List<HistorySuggestion>): Suggestions {
        return Suggestions(historySuggestions = it)
    }

    /**
     * Create base SearchParams object with autocomplete options
     */
    @SuppressLint("MissingPermission")
    private fun buildSearchRequest(): SearchOptions {
        // Suggestions are limited to three countries, five result types, the configured app
        // language and ten hits.
        val builder = SearchOptions.Builder()
        builder.countries(listOf(IsoCountryCode.CZECHIA, IsoCountryCode.SLOVAKIA, IsoCountryCode.POLAND))
        builder.types(QueryType.POI, QueryType.ADDRESS, QueryType.LOCALITY, QueryType.PLACE, QueryType.POSTCODE)
        builder.languages(IsoLanguageCode(settings.getLanguage()))
        builder.limit(10)
        if (hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            var location: Task<Location>? = locationClient.lastLocation
            // The last-location task is used only if it has already finished successfully; nothing
            // waits for it, so a pending task means no proximity bias.
            location = if (location!!.isComplete && location.isSuccessful) location else null
            location?.result?.let {
                builder.proximity(
                    Point.fromLngLat(it.longitude, it.latitude),
                )
            }
        }
        return builder.build()
    }

    /**
     * Bridges Mapbox callbacks: with an output it feeds autocomplete lists, without one it only
     * handles select results.
     */
    private inner class SearchCallback(
        private val output: MutableLiveData<Suggestions>?,
    ) : SearchSelectionCallback {

        /**
         * Coordinates come from the resolved result, and searchSuggestion is null so the nested
         * selectSuggestion call stores this place instead of selecting again.
         */
        override fun onResult(suggestion: SearchSuggestion, result: SearchResult, responseInfo: ResponseInfo) {
            val place = PlaceSuggestion(
                name = buildSuggestionLabel(result),
                position = LatLng(
                    result.coordinate.latitude().toDoubleOrZero(),
                    result.coordinate.longitude().toDoubleOrZero(),
                ),
                searchSuggestion = null,
                searchResult = result,
            )
            selectSuggestion(place)
        }

        override fun onSuggestions(suggestions: List<SearchSuggestion>, responseInfo: ResponseInfo) {
            // postValue publishes from whatever thread runs the callback; every hit gets a null
            // position until it is selected.
            output?.postValue(
                Suggestions(
                    placeSuggestions = suggestions.map {
                        PlaceSuggestion(
                            name = buildSuggestionLabelFromHit(it),
                            position = null,
                            searchSuggestion = it,
                        )
                    },
                ),
            )
        }

        /**
         * Errors are only logged; nothing is posted to the suggestions output.
         */
        override fun onError(e: Exception) {
            AppLogger.error(e)
        }

        /**
         * Category results are logged and otherwise unused.
         */
        override fun onCategoryResult(suggestion: SearchSuggestion, results: List<SearchResult>, responseInfo: ResponseInfo) {
            AppLogger.info("Category search results: $results")
        }
    }
}
