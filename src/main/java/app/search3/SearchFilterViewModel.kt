/*
 * Turns filter-screen actions into new copies of the search criteria held in a shared view state,
 * and reports most of those actions to an analytics sink. On construction it starts collecting a
 * profile flow into a private LiveData and a search-results flow whose successful payload is
 * written into the view state's parameters. Every update method branches on
 * FiltrationParameterType and silently ignores types it does not handle. Errors, dismissal and the
 * move to results leave through pushState as events, and the view model itself keeps no criteria:
 * all reads and writes go through the injected state.
 */
package app.search3

import app.account.ProfileUpdateApi
import app.account.SearchApi
import app.analytics.events.EventSink
import app.analytics.events.SearchEvent
import app.api.result.ResultCallbacks
import app.base4.BaseViewModel
import app.util.isTrue
import app.util.messageOrEmpty
import app.util.setMutableValue
import app.util.showLoadingWhile
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.telsatia.smilecarweb.data.model.CheckboxesFilterItem
import cz.telsatia.smilecarweb.data.model.FilterSubItem
import cz.telsatia.smilecarweb.data.model.FiltrationParameterType
import cz.telsatia.smilecarweb.data.model.FiltrationParameterType.*
import cz.telsatia.smilecarweb.data.model.FiltrationParameters
import cz.telsatia.smilecarweb.data.model.FloatRange
import cz.telsatia.smilecarweb.data.model.SearchParamsSeats
import cz.telsatia.smilecarweb.data.model.UserOauth
import cz.telsatia.smilecarweb.data.model.clearFilters
import cz.telsatia.smilecarweb.data.remote.Result

/**
 * The injected state is the single owner of the criteria, the parameters and the active filter
 * types; this class only replaces their values.
 */
class SearchFilterViewModel(
    private val state: FilterViewModel,
    private val repository: SearchApi,
    private val useCase: ProfileUpdateApi,
    private val navigator: EventSink
) : BaseViewModel() {

    /**
     * Receives each successful profile load; only the read-only oauth view is meant to leave the
     * class.
     */
    private val oauthLiveData = MutableLiveData<UserOauth?>()
    private val oauth: LiveData<UserOauth?> = oauthLiveData

    init {
        // The state is a constructor property, so it is already set when init reaches
        // startObserving and reads the criteria.
        collectFlow(useCase.loadDocuments()) { observeOauth() }
        startObserving()
    }

    // Adds the value when it is missing, removes it otherwise
    private fun List<String>.toggleItem(item: FilterSubItem) =
        if (contains(item.value)) minus(item.value) else plus(item.value)

    /**
     * Every analytics event in this class goes through this one wrapper.
     */
    private fun emitSearchEvent(event: SearchEvent) {
        navigator.trackEvent(event)
    }

    /**
     * Only success is handled, so a failed profile load leaves the last stored value unchanged.
     */
    private fun ResultCallbacks.Builder<UserOauth>.observeOauth() = setOnSuccess {
        oauthLiveData.setMutableValue(it)
    }

    fun startObserving() {
        observeSearchResults()
    }

    /**
     * The criteria are read once, when this runs, so later edits to the criteria are not searched
     * until startObserving is called again.
     */
    private fun observeSearchResults() =
        collectFlow(repository.loadSearchResults(viewState.criteria)
            .showLoadingWhile(viewState.loading)) { observeSearch() }

    /**
     * A success stores the parameters, and an error becomes a MessageEvent for the screen.
     */
    private fun ResultCallbacks.Builder<Result<FiltrationParameters>>.observeSearch() {
        setOnSuccess {
            it.handleSearchResult()
        }
        setOnError {
            pushState(MessageEvent(it.messageOrEmpty()))
        }
    }

    private fun Result<FiltrationParameters>.handleSearchResult() {
        // Replaces the available filter parameters with the payload of the latest successful
        // search.
        viewState.parametersData.setMutableValue(successData)
    }

    fun updateSingleValue(
        type: FiltrationParameterType,
        value: Int?
    ) {
        when (type) {

            MANUFACTURERS_MODELS -> {
                // Writes and tracks only on a real change, so picking the current model again
                // sends nothing. A null value is tracked as the text "null".
                if (value != viewState.criteria.model) {
                    viewState.criteriaData.value =
                        viewState.criteria.copy(model = value)
                    emitSearchEvent(SearchEvent.SearchFilterModelClick(value.toString()))
                }
            }

            DEALERS -> {
                // A null value clears the dealer filter; a value such as 7 becomes the one-item
                // list [7].
                val list = value?.let { listOf(value) }
                // Lists compare by content, so choosing the dealer already selected does not
                // reassign the criteria. Dealer changes send no analytics event.
                if (viewState.criteria.dealers != list) {
                    viewState.criteriaData.value =
                        viewState.criteria.copy(dealers = list)
                }
            }

            else -> {}
        }
    }

    fun updateRange(type: FiltrationParameterType, from: Float, to: Float) {
        when (type) {

            PRICE_PER_DAY -> {
                // Range updates always write the criteria and always track, even when the bounds
                // match the stored ones.
                viewState.criteriaData.value =
                    viewState.criteria.copy(pricePerDay = FloatRange(from, to))
                emitSearchEvent(SearchEvent.SearchFilterPriceClick)
            }

            PRICE_PER_KM_OVER_LIMIT -> {
                viewState.criteriaData.value =
                    viewState.criteria.copy(mileagePriceOver = FloatRange(from, to))
                emitSearchEvent(SearchEvent.SearchFilterPriceKmClick)
            }

            FIRST_REGISTRATION -> {
                viewState.criteriaData.value =
                    viewState.criteria.copy(registrationDate = FloatRange(from, to))
                emitSearchEvent(SearchEvent.SearchFilterYearClick(from, to))
            }

            SEATS -> {
                // The bounds are truncated toward zero, so 4.9f and 7.2f become 4 and 7.
                val seats = SearchParamsSeats(from.toInt(), to.toInt())
                viewState.criteriaData.value =
                    viewState.criteria.copy(seats = if (seats == viewState.criteria.seats) null else seats)
                // The event is sent whether the tap selected or cleared the seats.
                emitSearchEvent(SearchEvent.SearchFilterSeatsClick(seats.value))
            }

            else -> {}
        }
    }

    fun toggleMultiValue(type: FiltrationParameterType, item: FilterSubItem) {
        when (type) {

            FUEL_TYPE -> {
                // A missing list counts as empty, so the first toggle gives a one-item list and
                // removing the last item leaves an empty list rather than null.
                viewState.criteriaData.value =
                    viewState.criteria.copy(fuel = viewState.criteria.fuel.orEmpty().toggleItem(item))
                emitSearchEvent(SearchEvent.SearchFilterFuelClick(item.value))
            }

            TRANSMISSION -> {
                viewState.criteriaData.value =
                    viewState.criteria.copy(transmission = viewState.criteria.transmission.orEmpty().toggleItem(item))
                emitSearchEvent(SearchEvent.SearchFilterGearboxClick(item.value))
            }

            BODY_TYPE -> {
                viewState.criteriaData.value =
                    viewState.criteria.copy(type = viewState.criteria.type.orEmpty().toggleItem(item))
                emitSearchEvent(SearchEvent.SearchFilterCarTypeClick(item.value))
            }

            EQUIPMENT -> {
                viewState.criteriaData.value =
                    viewState.criteria.copy(equipment = viewState.criteria.equipment.orEmpty().toggleItem(item))
                emitSearchEvent(SearchEvent.SearchFilterEquipmentClick(item.value))
            }

            MANUFACTURERS_MODELS -> {
                val manufacturer = viewState.criteria.manufacturer.orEmpty()
                // Makes are matched by their numeric id, while the event reports the item's value.
                val manufacturerId = item.id.toInt()
                viewState.criteriaData.value =
                    viewState.criteria.copy(manufacturer = if (manufacturer.contains(manufacturerId)) manufacturer.minus(manufacturerId) else manufacturer.plus(manufacturerId))
                emitSearchEvent(SearchEvent.SearchFilterMakeClick(item.value))
            }

            else -> {}
        }
    }

    fun setFilterSelected(type: FiltrationParameterType, selected: Boolean) {
        val activeTypes = viewState.activeTypes
        val set = activeTypes.value.orEmpty()
        // A missing value counts as empty; a true flag adds the type and a false flag removes it.
        activeTypes.value = if (selected) set + type else set - type
    }

    /**
     * Closing the screen is left to whoever observes the pushed DismissEvent.
     */
    fun goBack() = pushState(DismissEvent)

    fun updateCheckbox(
        type: FiltrationParameterType,
        item: CheckboxesFilterItem.SubItem
    ) {
        // Only CHECKBOXES is handled; the sub-item id then picks the flag by comparing it with
        // each parameter type's type field, and an id that matches none does nothing.
        when (type) {
            CHECKBOXES -> {
                when (item.id) {
                    INSTANT_BOOKING.type -> {
                        viewState.criteriaData.value =
                            viewState.criteria.copy(instantBooking = if (!viewState.criteria.instantBooking.isTrue) true else null)
                        emitSearchEvent(
                            SearchEvent.SearchFilterFavoriteClick(
                                SearchEvent.SearchFilterFavoriteClick.FavoriteType.InstantBooking
                            )
                        )
                    }
                    TRAVEL_ABROAD.type -> {
                        viewState.criteriaData.value =
                            viewState.criteria.copy(travelAbroad = if (!viewState.criteria.travelAbroad.isTrue) true else null)
                        emitSearchEvent(
                            SearchEvent.SearchFilterFavoriteClick(
                                SearchEvent.SearchFilterFavoriteClick.FavoriteType.Abroad
                            )
                        )
                    }
                    DRIVER_UNDER_25_YEARS.type -> {
                        viewState.criteriaData.value =
                            viewState.criteria.copy(under25 = if (!viewState.criteria.under25.isTrue) true else null)
                        emitSearchEvent(
                            SearchEvent.SearchFilterFavoriteClick(
                                SearchEvent.SearchFilterFavoriteClick.FavoriteType.Age25
                            )
                        )
                    }
                    VAT_DEDUCTION.type -> {
                        viewState.criteriaData.value =
                            viewState.criteria.copy(vatDeduction = if (!viewState.criteria.vatDeduction.isTrue) true else null)
                        emitSearchEvent(
                            SearchEvent.SearchFilterFavoriteClick(
                                SearchEvent.SearchFilterFavoriteClick.FavoriteType.Vat
                            )
                        )
                    }
                    OWNER_SPEAKS_ENGLISH.type -> {
                        viewState.criteriaData.value =
                            viewState.criteria.copy(ownerSpeaksEnglish = if (!viewState.criteria.ownerSpeaksEnglish.isTrue) true else null)
                        emitSearchEvent(
                            SearchEvent.SearchFilterFavoriteClick(
                                SearchEvent.SearchFilterFavoriteClick.FavoriteType.EngOwner
                            )
                        )
                    }
                    OWN_INSURANCE.type -> {
                        viewState.criteriaData.value =
                            viewState.criteria.copy(ownInsurance = if (!viewState.criteria.ownInsurance.isTrue) true else null)
                        emitSearchEvent(
                            SearchEvent.SearchFilterFavoriteClick(
                                SearchEvent.SearchFilterFavoriteClick.FavoriteType.OwnInsurance
                            )
                        )
                    }
                    DELIVERY_CAR.type -> {
                        viewState.criteriaData.value =
                            viewState.criteria.copy(deliverCar = if (!viewState.criteria.deliverCar.isTrue) true else null)
                        emitSearchEvent(
                            SearchEvent.SearchFilterFavoriteClick(
                                SearchEvent.SearchFilterFavoriteClick.FavoriteType.Delivery
                            )
                        )
                    }
                    FAVORITES.type -> {
                        viewState.criteriaData.value =
                            viewState.criteria.copy(favorites = if (!viewState.criteria.favorites.isTrue) true else null)
                        emitSearchEvent(
                            SearchEvent.SearchFilterFavoriteClick(
                                SearchEvent.SearchFilterFavoriteClick.FavoriteType.Favorite
                            )
                        )
                    }
                }
            }

            else -> {}
        }
    }

    fun clearAllFilters() {
        // Clearing sends no analytics event and starts no new search.
        viewState.criteriaData.setMutableValue(viewState.criteria.clearFilters())
        // Only filterTypes is reset here; the activeTypes set kept by setFilterSelected is left as
        // it is.
        viewState.filterTypes.setMutableValue(null)
    }

    fun openResults() {
        // The event carries the criteria as they are at this moment, so later edits do not reach
        // the opened results.
        pushState(NavigateEvent(viewState.criteria))
    }

    /**
     * Returning the injected object means every viewState read in this class and in BaseViewModel
     * uses the same shared state.
     */
    override fun getViewState(): FilterViewModel = state
}
