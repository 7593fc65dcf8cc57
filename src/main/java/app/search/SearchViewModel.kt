/*
 * Holds the state of a vehicle search screen. The current SearchCriteria lives in criteriaState,
 * and every filter, location and sort setter writes a modified copy back to it. observeCriteria
 * reacts to each distinct criteria value by running either a paged list search (loadTrips, then
 * loadNextPage) or a map search, and publishes results through tripList, totalCount, allTrips and
 * filtrationParams. The model list for the chosen manufacturer is derived from the same criteria.
 * Favorite toggling goes through the message API and rewrites the matching trip in tripList, while
 * analytics and toast events leave through the event sink and eventDispatcher.
 */
package app.search

import android.content.res.Resources
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.account.MessageApi
import app.account.ProfileUpdateApi
import app.account.SearchApi
import app.account.VehicleQueries
import app.analytics.events.EventSink
import app.analytics.events.FavoriteEvent
import app.analytics.events.FavoriteEvent.FavoriteAddButton.FavoriteAddButtonLoginState
import app.analytics.events.FavoriteEvent.FavoriteAddButton.FavoriteAddButtonPage
import app.analytics.events.FavoriteEvent.FavoriteRemoveButton.FavoriteRemoveButtonPage
import app.analytics.events.SearchEvent
import app.analytics.events.SearchEvent.SearchFilterFavoriteClick.FavoriteType
import app.analytics.events.SearchEvent.SearchSortSelectionBtn.SortType
import app.analytics.events.AnalyticsEventLogger
import app.base4.SimpleViewModel
import app.data.observable.MultiObserverLiveData
import location.LastLocationProvider
import logging.Logger2.AppLogger
import app.map.toLatLng
import app.prefs.AppPreferences
import app.util.booleanOrFalse
import app.util.messageOrEmpty
import app.util.isTrue
import app.util.setMutableValue
import com.google.android.gms.maps.model.LatLng
import cz.telsatia.smilecarweb.data.model.Currency
import cz.telsatia.smilecarweb.data.model.Equipment
import cz.telsatia.smilecarweb.data.model.FiltrationParams
import cz.telsatia.smilecarweb.data.model.FloatRange
import cz.telsatia.smilecarweb.data.model.Manufacturer
import cz.telsatia.smilecarweb.data.model.SearchAttribute
import cz.telsatia.smilecarweb.data.model.SearchCriteria
import cz.telsatia.smilecarweb.data.model.SearchDetail
import cz.telsatia.smilecarweb.data.model.SearchParamsLocation
import cz.telsatia.smilecarweb.data.model.SearchParamsOrder
import cz.telsatia.smilecarweb.data.model.SearchParamsSeats
import cz.telsatia.smilecarweb.data.model.TripDetail
import cz.telsatia.smilecarweb.data.model.UserOauth
import cz.telsatia.smilecarweb.data.model.VehicleCheckModel
import cz.telsatia.smilecarweb.data.model.VehicleDetail
import cz.telsatia.smilecarweb.data.model.clearFilters
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.data.remote.handleResult
import cz.telsatia.smilecarweb.design.l10n.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class SearchViewModel(
    val tripRepository: SearchApi,
    private val modelRepository: VehicleQueries,
    private val favoriteRepository: MessageApi,
    private val userRepository: ProfileUpdateApi,
    private val locationProvider: LastLocationProvider,
    private val initialCriteria: SearchCriteria?,
    private val analyticsTracker: EventSink,
    private val resources: Resources,
    val settings: AppPreferences,
) : SimpleViewModel() {

    /**
     * Decides how a criteria change is searched: when true, only criteria flagged movedByMap
     * trigger a map search; when false, every change triggers a list search.
     */
    var mapSearchEnabled = false
    var oauth: UserOauth? = null
    /**
     * The running first-page search, list or map, kept so that a newer search can cancel it.
     */
    private var searchJob: Job? = null
    /**
     * Link to the next result page; null means there is nothing more to page, and both search
     * paths reset it before loading.
     */
    private var nextPageUrl: String? = null

    val loadingState = MutableLiveData(false)
    val tripList = MutableLiveData<List<TripDetail>>()
    val totalCount = MutableLiveData(0)
    val allTrips = MutableLiveData<List<TripDetail>>()
    val filtrationParams = MutableLiveData<FiltrationParams>()
    var currency: Currency = Currency.DEFAULT

    val criteriaState = MutableLiveData<SearchCriteria>()
    val locationFlow = tripRepository.loadRecentSearches()
        .asLiveData()

    val eventDispatcher = MultiObserverLiveData()

    /**
     * Re-queried on every criteria change. Duplicate model lists emitted by the repository are not
     * passed on.
     */
    val manufacturerModels: LiveData<List<VehicleCheckModel>> =
        criteriaState.switchMap { criteria ->
            criteria.createModelsFlow()
        }.distinctUntilChanged()

    /**
     * Falls back to the default criteria until criteriaState holds a value, so setters can copy it
     * at any time.
     */
    val criteria: SearchCriteria
        get() = criteriaState.value ?: currentCriteriaOrDefault()

    val trips: List<TripDetail>
        get() = tripList.value ?: emptyList()

    val currentTotal: Int
        get() = totalCount.value ?: 0

    val hasNextPage: Boolean
        get() = nextPageUrl != null

    val isLoading: Boolean
        get() = loadingState.value.isTrue()

    init {
        // A stored search location from the repository is turned into criteria as soon as it
        // arrives.
        collectFlow(tripRepository.getLocation()) {
            setOnSuccess(::handleLocation)
        }
        // collect suspends until its flow completes, so documents are only collected after the
        // profile-options flow has finished.
        viewModelScope.launch {
            userRepository.loadProfileOptions()
                .collect {
                    currency = it
                    // Each currency emission replaces the criteria with the initial or default
                    // criteria in that currency, which drops filters set in the meantime. It uses
                    // postValue because the value may be written off the main thread.
                    criteriaState.postValue(currentCriteriaOrDefault())
                }

            userRepository.loadDocuments().collect { oauth = it }
        }
        observeCriteria()
    }

    private fun handleLocation(location: SearchParamsLocation) {
        applyLocation(location)
    }

    private fun onLastLocation(
        function: (LatLng) -> Unit,
        location: Location
    ) = function(location.toLatLng())

    private fun onLocationFailed(
        function: (LatLng) -> Unit,
        latLng: LatLng,
        @Suppress("UNUSED_PARAMETER") it: Exception?,
    ) = function(latLng)

    private fun SearchCriteria.createModelsFlow(): LiveData<List<VehicleCheckModel>> {
        // Only a single selected manufacturer gives a real id; none or several (for example [5,
        // 7]) fall back to NO_MANUFACTURER_ID.
        val manufacturerId = manufacturer?.singleOrNull() ?: NO_MANUFACTURER_ID
        return modelRepository.getVehicleByIndex(manufacturerId)
            .asLiveData()
    }

    private fun observeCriteria() {
        // distinctUntilChanged stops a setter that rebuilds an equal criteria from starting a
        // second search.
        observeAndTrack(criteriaState.distinctUntilChanged()) {
            // In map mode a criteria change that was not caused by moving the map starts no search
            // at all.
            if (mapSearchEnabled && criteria.movedByMap.booleanOrFalse()) {
                loadTripsByMap()
            } else if (!mapSearchEnabled) {
                loadTrips()
            }
        }
    }

    private fun dispatchEvent(event: ViewEvent) {
        eventDispatcher.setMutableValue(event)
    }

    private fun setLoading(isLoading: Boolean) {
        loadingState.value = isLoading
    }

    /**
     * The radius arrives in meters and is stored in whole kilometers with a minimum of 1. For
     * example, 2500 gives 2.5, which rounds to 3, and 400 gives 0.4, which rounds to 0 and is
     * raised to 1. A null radius leaves locationRangeKm null. Writing criteriaState starts a
     * search through observeCriteria.
     */
    private fun applyLocation(location: SearchParamsLocation) = criteria.copy(
        dateFrom = location.dateFrom,
        dateTo = location.dateTo,
        lat = location.lat,
        lon = location.lon,
        locationName = location.name,
        locationRangeKm = location.radius?.div(RADIUS_METERS_TO_KM_FACTOR)
            ?.roundToInt()?.coerceAtLeast(1),
        movedByMap = location.movedByMap,
    ).let { criteriaState.value = it }

    /**
     * Uses the currency from the latest profile-options emission, or Currency.DEFAULT before the
     * first one.
     */
    private fun currentCriteriaOrDefault() =
        (initialCriteria ?: SearchCriteria()).copy(currency = this.currency)

    private var nextPageJob: Job? = null

    // A call while a page is still loading returns that load, so the same page is not appended twice.
    fun loadNextPage() = nextPageJob?.takeIf { it.isActive } ?: viewModelScope.launch {
        val nextPage = nextPageUrl ?: return@launch
        val tripResult = tripRepository.fetchSearchResult(
            this@SearchViewModel.criteria,
            nextPage,
        )
        // Reads the next link from this page's result.
        nextPageUrl = tripResult.successData?.links?.next
        val pageData: List<TripDetail> = tripResult.handleResult(trips) {
            trips + it.items
        }.successData ?: trips

        tripList.value = pageData

        if (tripResult !is Result.Success) {
            AppLogger.d(tripResult.toString())
        }
    }.also { nextPageJob = it }

    /**
     * Loads the first page for the current criteria and replaces tripList, allTrips, totalCount
     * and filtrationParams. On failure these become empty, 0 and null.
     */
    fun loadTrips() = viewModelScope.launch {
        setLoading(true)
        // viewModelScope starts on the main dispatcher immediately, so when called on the main
        // thread this runs before .also stores the new job, and searchJob here still points to the
        // previous search.
        searchJob?.cancel()
        // Cleared before fetching so that loadNextPage does nothing while the new first page is
        // loading.
        nextPageUrl = null
        val tripResult = tripRepository.fetchSearchResult(this@SearchViewModel.criteria, null)
        nextPageUrl = tripResult.successData?.links?.next
        if (tripResult !is Result.Success) {
            AppLogger.d(tripResult.toString())
        }
        setLoading(false)
        filtrationParams.value = tripResult.successData?.filtrationParameters
        totalCount.value = tripResult.successData?.total ?: 0
        tripList.value = tripResult.successData?.items.orEmpty()
        allTrips.value = tripResult.successData?.items.orEmpty()
    }.also { searchJob = it }

    /**
     * Map searches are not paged: nextPageUrl stays null, so loadNextPage has no effect
     * afterwards.
     */
    private fun loadTripsByMap() = viewModelScope.launch {
        setLoading(true)
        searchJob?.cancel()
        nextPageUrl = null
        // searchVehicles returns several results. Items from all successful ones are concatenated,
        // and failed ones add nothing.
        val tripResults = tripRepository.searchVehicles(this@SearchViewModel.criteria)
        val pageData = tripResults.flatMap { result ->
            result.successData?.items.orEmpty()
        }
        setLoading(false)
        // Filtration parameters come from the first result only.
        filtrationParams.value = tripResults.firstOrNull()?.successData?.filtrationParameters
        // The total is the number of items collected, not a server-side count. For example,
        // results with 10 and 4 items give 14. allTrips is not updated by a map search.
        totalCount.value = pageData.size
        tripList.value = pageData
    }.also { searchJob = it }

    /**
     * Calls function with the device's last known location, or with the given latLng if that
     * request fails.
     */
    fun requestLocation(latLng: LatLng, function: (LatLng) -> Unit) {
        locationProvider.requestLastLocation(
            { onLastLocation(function, it) },
            { onLocationFailed(function, latLng, it) },
        )
    }

    fun setLocation(lng: LatLng, dstMeters: Float, isMovedByMap: Boolean) {
        val updated = criteria.copy(
            lat = lng.latitude.toFloat(),
            lon = lng.longitude.toFloat(),
            locationRangeKm = dstMeters.roundToInt().coerceAtLeast(1),
            movedByMap = isMovedByMap,
        )
        criteriaState.value = updated
    }

    /**
     * all = true removes the price filter by setting it to null; otherwise the range is stored as
     * given.
     */
    fun setPricePerDayRange(from: Float, to: Float, all: Boolean) {
        criteriaState.value =
            criteria.copy(pricePerDay = if (all) null else FloatRange(from, to))
    }

    fun setSeats(seats: SearchParamsSeats?) {
        criteriaState.value = criteria.copy(
            seats = if (seats == criteria.seats) {
                null
            } else {
                seats
            }
        )
    }

    fun setOrder(order: SearchParamsOrder) {
        // The sort event is tracked before the criteria change, and it is tracked even when the
        // order is unchanged.
        trackFilter(
            SearchEvent.SearchSortSelectionBtn(
                when (order) {
                    is SearchParamsOrder.Cheapest -> SortType.PriceLow
                    is SearchParamsOrder.MostExpensive -> SortType.PriceHigh
                    is SearchParamsOrder.Nearest -> SortType.Distance
                    is SearchParamsOrder.Recommended -> SortType.Recommend
                }
            )
        )
        criteriaState.value = criteria.copy(order = order)
    }

    fun setMileagePriceRange(from: Float, to: Float, all: Boolean) {
        criteriaState.value =
            criteria.copy(mileagePriceOver = if (all) null else FloatRange(from, to))
    }

    fun setRegistrationDateRange(from: Float, to: Float, all: Boolean) {
        criteriaState.value =
            criteria.copy(registrationDate = if (all) null else FloatRange(from, to))
    }

    /**
     * Adds the attribute id when it is absent. Otherwise it removes it, together with any
     * duplicate copies of that id.
     */
    fun toggleType(type: SearchAttribute) {
        val currentTypes = criteria.type.orEmpty()
        criteriaState.value = criteria.copy(
            type = if (currentTypes.contains(type.id)) {
                currentTypes.filter { it != type.id }
            } else {
                currentTypes + listOf(type.id)
            }
        )
    }

    fun toggleDeliverCar() {
        // Boolean filters use null for off and true for on, so a stored false is treated as off
        // and becomes true.
        criteriaState.value = criteria.copy(
            deliverCar = if (criteria.deliverCar.isTrue()) null else true
        )
    }

    fun toggleOwnerSpeaksEnglish() {
        criteriaState.value = criteria.copy(
            ownerSpeaksEnglish = if (criteria.ownerSpeaksEnglish.isTrue()) null else true
        )
    }

    fun toggleEquipment(equipment: Equipment) {
        val current = criteria.equipment.orEmpty()
        criteriaState.value = criteria.copy(
            equipment = if (current.contains(equipment.transCode)) {
                current.filter { it != equipment.transCode }
            } else {
                current + listOf(equipment.transCode)
            }
        )
    }

    fun toggleFavorites() {
        criteriaState.value = criteria.copy(
            favorites = if (criteria.favorites.isTrue()) null else true
        )
    }

    fun toggleFavorite(vehicle: VehicleDetail) {
        // isFavorite is the target state. The tracking below reads the pre-toggle flag, so adding
        // logs an add event and removing logs a remove event. Both are logged before the request
        // returns.
        val isFavorite = !vehicle.isFavorite
        collectFlow(favoriteRepository.sendMessageWithFlag(
            vehicle.hash,
            isFavorite
        )) {
            setOnSuccess { onFavoriteToggled(isFavorite, vehicle) }
            // On failure only a toast is shown, and tripList is left unchanged.
            setOnError { dispatchEvent(ToastEvent(it.messageOrEmpty())) }
        }
        if (!vehicle.isFavorite) {
            trackAction(
                FavoriteEvent.FavoriteAddButton(
                    FavoriteAddButtonPage.SEARCH,
                    FavoriteAddButtonLoginState.USER
                )
            )
        } else {
            trackAction(FavoriteEvent.FavoriteRemoveButton(FavoriteRemoveButtonPage.SEARCH))
        }
    }

    private fun onFavoriteToggled(isFavorite: Boolean, vehicle: VehicleDetail) {
        // The matching trip's flag is inverted from its own current value, with null treated as
        // false, rather than set to isFavorite. The list is first posted empty and then posted
        // again with the change.
        val current = tripList.value.orEmpty().toMutableList()
        tripList.postValue(emptyList())
        tripList.postValue(current.map {
            if (it.vehicle.hash == vehicle.hash) {
                it.copy(
                    vehicle = it.vehicle.copy(
                        isFavorite = !it.vehicle.isFavorite.booleanOrFalse()
                    )
                )
            } else it
        })
        dispatchEvent(
            ToastEvent(
                resources.getString(
                    if (isFavorite) R.string.favorites_toast_added else R.string.favorites_toast_removed
                )
            )
        )
    }

    fun toggleFuel(fuel: SearchAttribute) {
        val currentFuel = criteria.fuel.orEmpty()
        criteriaState.value = criteria.copy(
            fuel = if (currentFuel.contains(fuel.id)) {
                currentFuel.filter { it != fuel.id }
            } else {
                currentFuel + listOf(fuel.id)
            }
        )
    }

    fun toggleInstantBooking() {
        criteriaState.value = criteria.copy(
            instantBooking = if (criteria.instantBooking.isTrue()) null else true
        )
    }

    /**
     * Clearing model is needed because the model list is only tied to a single selected
     * manufacturer, so a previously chosen model may no longer belong to the new selection.
     */
    fun toggleManufacturer(manufacturer: Manufacturer) {
        val current = criteria.manufacturer.orEmpty()
        criteriaState.value = criteria.copy(
            manufacturer = if (current.contains(manufacturer.id)) {
                current.filter { it != manufacturer.id }
            } else {
                current + listOf(manufacturer.id)
            },
            model = null,
        )
    }

    fun setModel(it: VehicleCheckModel?) {
        // Writes only on a real change. Passing null clears the model filter.
        if (it?.modelId != criteria.model) {
            criteriaState.value = criteria.copy(model = it?.modelId)
        }
    }

    fun clearFilters() {
        // Delegates to the SearchCriteria extension; which fields it resets is decided there.
        criteriaState.value = criteria.clearFilters()
    }

    fun toggleOwnInsurance() {
        criteriaState.value = criteria.copy(
            ownInsurance = if (criteria.ownInsurance.isTrue()) null else true
        )
    }

    fun toggleTransmission(transmission: SearchAttribute) {
        val current = criteria.transmission.orEmpty()
        criteriaState.value = criteria.copy(
            transmission = if (current.contains(transmission.id)) {
                current.filter { it != transmission.id }
            } else {
                current + listOf(transmission.id)
            }
        )
    }

    fun toggleTravelAbroad() {
        criteriaState.value = criteria.copy(
            travelAbroad = if (criteria.travelAbroad.isTrue()) null else true
        )
    }

    fun toggleUnder25() {
        criteriaState.value = criteria.copy(
            under25 = if (criteria.under25.isTrue()) null else true
        )
    }

    fun toggleVatDeduction() {
        criteriaState.value = criteria.copy(
            vatDeduction = if (criteria.vatDeduction.isTrue()) null else true
        )
    }

    fun logEvent(event: AnalyticsEventLogger.Event) {
        analyticsTracker.trackEvent(event)
    }

    fun trackAction(event: FavoriteEvent) {
        analyticsTracker.trackEvent(event)
    }

    fun trackFilter(event: SearchEvent) {
        analyticsTracker.trackEvent(event)
    }

    /**
     * Sends one analytics event for each active filter: every true boolean flag and every list
     * entry, plus one event each for a set model, year range, seats, price and mileage price.
     * Nothing is sent for off filters.
     */
    fun trackActiveFilters() {
        criteria.ownInsurance?.takeIf { it }?.let {
            trackFilter(
                SearchEvent.SearchFilterFavoriteClick(
                    FavoriteType.OwnInsurance
                )
            )
        }
        criteria.deliverCar?.takeIf { it }?.let {
            trackFilter(
                SearchEvent.SearchFilterFavoriteClick(
                    FavoriteType.Delivery
                )
            )
        }
        criteria.travelAbroad?.takeIf { it }?.let {
            trackFilter(
                SearchEvent.SearchFilterFavoriteClick(
                    FavoriteType.Abroad
                )
            )
        }
        criteria.under25?.takeIf { it }?.let {
            trackFilter(
                SearchEvent.SearchFilterFavoriteClick(
                    FavoriteType.Age25
                )
            )
        }
        criteria.vatDeduction?.takeIf { it }?.let {
            trackFilter(
                SearchEvent.SearchFilterFavoriteClick(
                    FavoriteType.Vat
                )
            )
        }
        criteria.ownerSpeaksEnglish?.takeIf { it }?.let {
            trackFilter(
                SearchEvent.SearchFilterFavoriteClick(
                    FavoriteType.EngOwner
                )
            )
        }
        criteria.favorites?.takeIf { it }?.let {
            trackFilter(
                SearchEvent.SearchFilterFavoriteClick(
                    FavoriteType.Favorite
                )
            )
        }
        criteria.instantBooking?.takeIf { it }?.let {
            trackFilter(
                SearchEvent.SearchFilterFavoriteClick(
                    FavoriteType.InstantBooking
                )
            )
        }
        criteria.type.orEmpty().forEach {
            trackFilter(SearchEvent.SearchFilterCarTypeClick(it))
        }
        // Manufacturer names come from the last filtration parameters. If those are not loaded
        // yet, mapNotNull drops the ids and no make events are sent.
        criteria.manufacturer?.mapNotNull { id ->
            filtrationParams.value?.manufacturers
                ?.first { it.id == id }
        }?.forEach { manufacturer ->
            trackFilter(SearchEvent.SearchFilterMakeClick(manufacturer.name))
        }
        // The model name is looked up in the current manufacturer-model list. If that list has not
        // loaded, no model event is sent.
        criteria.model
            ?.let { modelId ->
                manufacturerModels.value
                    ?.first { it.modelId == modelId }
            }?.let {
                trackFilter(SearchEvent.SearchFilterModelClick(it.name))
            }
        criteria.transmission.orEmpty().forEach {
            trackFilter(SearchEvent.SearchFilterGearboxClick(it))
        }
        criteria.fuel.orEmpty()
            .forEach {
                trackFilter(SearchEvent.SearchFilterFuelClick(it))
            }
        criteria.registrationDate?.let {
            trackFilter(
                SearchEvent.SearchFilterYearClick(
                    yearMin = it.min,
                    yearMax = it.max
                )
            )
        }
        criteria.seats?.let {
            trackFilter(
                SearchEvent.SearchFilterSeatsClick(
                    seats = it.value
                )
            )
        }
        criteria.equipment.orEmpty()
            .forEach {
                trackFilter(SearchEvent.SearchFilterEquipmentClick(it))
            }
        criteria.pricePerDay?.let {
            trackFilter(SearchEvent.SearchFilterPriceClick)
        }
        criteria.mileagePriceOver?.let {
            trackFilter(SearchEvent.SearchFilterPriceKmClick)
        }
    }

    /**
     * Copies the favorite flag from a detail screen's vehicle onto the trip with the same hash, so
     * the list matches changes made on the detail screen. Other trips are left unchanged.
     */
    fun updateTripsFromDetail(previous: SearchDetail) {
        val trips = tripList.value.orEmpty().toMutableList()
        tripList.postValue(emptyList())
        val updated = trips.map {
            if (it.vehicle.hash == previous.vehicle.hash) {
                it.copy(
                    vehicle = it.vehicle.copy(
                        isFavorite = previous.vehicle.isFavorite
                    )
                )
            } else it
        }
        tripList.postValue(updated)
    }

    companion object {
        /**
         * Id passed to the model query when zero or several manufacturers are selected.
         */
        private const val NO_MANUFACTURER_ID = -1
        /**
         * Divisor converting a location radius in meters to kilometers in applyLocation.
         */
        private const val RADIUS_METERS_TO_KM_FACTOR = 1000f
    }

}
