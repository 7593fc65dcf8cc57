package app.search.ui

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.access.PermissionSet
import app.account.FavoriteRepository
import app.account.OrderApi
import app.account.ProfileUpdateApi
import app.account.RentalEquipmentApi
import app.account.SearchApi
import features.AnalyticsFeature
import app.analytics.events.AnalyticsEvent
import app.analytics.events.AnalyticsEvent.BookCheckAvailabilityBtn.Placement
import app.analytics.events.AnalyticsEventLogger
import app.analytics.events.EcommerceEvent
import app.analytics.events.EventSink
import app.analytics.events.FavoriteEvent
import app.base4.BaseViewModel
import app.prefs.AppPreferences
import app.util.booleanOrFalse
import app.util.calendarToDateTime
import app.util.dateToDateTime
import app.util.floatOrZero
import app.util.formatDateTimeOptional
import app.util.fromHtml
import app.util.messageOrEmpty
import app.util.parseIsoDate
import app.util.showLoadingWhile
import app.util.toSearchVehicleItem
import app.util.underscoresCamelCase
import app.util.updateValue
import cz.telsatia.smilecarweb.data.model.SearchDetail
import cz.telsatia.smilecarweb.data.model.UserOauth
import cz.telsatia.smilecarweb.data.model.request.OrderCreateParams
import cz.telsatia.smilecarweb.design.l10n.R
import java.util.Calendar
import logging.Logger2.AppLogger

/**
 * Loads vehicle detail, equipment and user data into the shared SearchState, and turns sheet
 * actions, favorites and checkout into navigation states and analytics.
 */
class VehicleDetailViewModel(
    override val viewState: SearchState,
    private val searchRepository: OrderApi,
    private val detailRepository: SearchApi,
    private val priceRepository: RentalEquipmentApi,
    private val userRepository: ProfileUpdateApi,
    private val favoriteRepository: FavoriteRepository,
    val tracker: AppPreferences,
    private val resources: Resources,
    private val eventChannel: EventSink,
    private val featureFlags: PermissionSet,
) : BaseViewModel() {

    /** Emits the user's OAuth data */
    private val detailLiveData: MutableLiveData<UserOauth> = MutableLiveData()
    /**
     * Read-only view of the user data, so only this class can post values.
     */
    val detailLiveDataOut: LiveData<UserOauth> = detailLiveData

    fun observeDetail() {
        // Attributes load separately from the detail, so a failure here does not block the detail.
        detailRepository.loadRecentSearches().collectFlow {
            onSuccess {
                viewState.attributes.value = it
            }
        }
        loadPriceInfo()
    }

    /**
     * Load detailed information about vehicle.
     */
    private fun loadPriceInfo(onSingleData: ((SearchDetail?) -> Unit)? = null) {
        detailRepository.saveSearchCriteria(viewState.vehicleHash, viewState.searchCriteria)
            .showLoadingWhile(viewState.loading)
            .collectFlow {
                onSuccess {
                    // Detail is stored before the steps below run, because trackDetailViewed reads
                    // viewState.detail rather than its argument.
                    viewState.detail.value = it.successData
                    updateCancellationText(it.successData)
                    trackDetailViewed()
                    // Runs only on success and after the state is updated; an error never calls
                    // it.
                    onSingleData?.invoke(it.successData)
                }
                onError {
                    AppLogger.e(it)
                    pushState(ErrorState(it.messageOrEmpty()))
                }
            }

        val dateFrom = viewState.searchCriteria.dateFrom
        val dateTo = viewState.searchCriteria.dateTo
        // Equipment needs both dates and the feature flag.
        if (dateFrom != null && dateTo != null && featureFlags.hasPermission(AnalyticsFeature.RENTABLE_EQUIPMENT)) {
            priceRepository.loadEquipmentAvailability(viewState.vehicleHash, dateFrom, dateTo).collectFlow {
                onSuccess {
                    viewState.equipment.value = it.successData
                }

                onError {
                    AppLogger.e(it)
                    pushState(ErrorState(it.messageOrEmpty()))
                }
            }
        } else {
            // Otherwise it is cleared, so equipment loaded for earlier dates is not shown.
            viewState.equipment.value = null
        }
    }

    private fun updateCancellationText(detailData: SearchDetail?) {
        // Falls back to the text without a time when there is no detail, no cancellation time, or
        // nothing to format.
        viewState.durationInfo.freeCancellationText.value = detailData?.tripFreeCancellationTime
            ?.dateToDateTime()
            ?.formatDateTimeOptional(true)
            ?.let {
                resources.getString(R.string.search_detail_duration_info_free_cancellation_text, it).fromHtml()
            }
            ?: resources.getString(R.string.search_detail_duration_info_free_cancellation_text_without_time)
    }

    private fun trackDetailViewed() {
        viewState.detail.value?.let {
            // This event takes non-null values, so missing fields are sent as "" and a missing
            // price as 0. The price comes from the detail here, but from vehicle.price in
            // trackCarDetail.
            emitVehicleView(
                AnalyticsEventLogger.VehicleEvent.DetailViewed(
                    vehicleHash = it.vehicle.hash,
                    isoCode = it.vehicle.country?.countryCode ?: "",
                    manufacturer = it.vehicle.manufacturer ?: "",
                    model = it.vehicle.model ?: "",
                    year = it.vehicle
                        .attributes
                        .firstRegistration
                        ?.dateToDateTime()
                        ?.year
                        ?.toString() ?: "",
                    bodyType = it.vehicle.bodyType?.underscoresCamelCase() ?: "",
                    color = it.vehicle.attributes.color ?: "",
                    transmission = it.vehicle.attributes.transmission ?: "",
                    fuelType = it.vehicle.attributes.fuel ?: "",
                    dailyPrice = it.price.amount.floatOrZero()
                )
            )
            emitTracking(
                EcommerceEvent.EcommerceItemViewedEvent(
                    it.vehicle.hash,
                    it.price.amount.floatOrZero(),
                    it.vehicle.toSearchVehicleItem()
                )
            )
        }
    }

    init {
        userRepository.loadDocuments().collectFlow {
            onSuccess {
                detailLiveData.updateValue(it)
            }
        }
        // Back handling
        object : CarDetailData() {
            override fun onEdit() {
                setSheetState(SheetState.EDIT)
            }

            override fun onClose() {
                pushState(SheetStateNone)
            }
        }.apply {
            // The back handler is seeded with the current back state before it is registered.
            liveData().updateValue(viewState.backNavigationState)
            viewState.addBackNavigation(this)
        }
        observeDetail()
        // The detail-view event is sent once per ViewModel, even if later loads fail.
        publishLoaded()
    }

    /**
     * Publishes the car detail view analytics event.
     */
    private fun publishLoaded() {
        emitEvent(AnalyticsEvent.BookCarDetailView(viewState.vehicleHash))
    }

    private fun setSheetState(sheet: SheetState) {
        when (sheet) {
            SheetState.EDIT -> {
                emitEvent(AnalyticsEvent.BookEditAvailabilityBtn)
                // EDIT logs two events and reports placement BOTTOM.
                emitEvent(AnalyticsEvent.BookCheckAvailabilityBtn(Placement.BOTTOM))
            }
            SheetState.MIDDLE -> emitEvent(AnalyticsEvent.BookCheckAvailabilityBtn(Placement.DETAIL))
            SheetState.BOTTOM -> emitEvent(AnalyticsEvent.BookCheckAvailabilityBtn(Placement.BOTTOM))
        }
        // Every sheet state ends in the same CheckAvailability navigation.
        pushState(CheckAvailability)
    }

    fun onBackClicked() {
        pushState(BackNavigation)
    }

    /**
     * Handles the sheet action for the BOTTOM state.
     */
    fun expandBottomSheet() = setSheetState(SheetState.BOTTOM)

    /**
     * Handles the sheet action for the MIDDLE state.
     */
    fun collapseSheetToMiddle() = setSheetState(SheetState.MIDDLE)

    fun onDatesChanged(dateFrom: Calendar, dateTo: Calendar) {
        // Only the criteria change here; this does not reload the detail or the equipment.
        viewState.updateSearchCriteria(
            viewState.searchCriteria.copy(
                dateFrom = dateFrom.calendarToDateTime().toDate(),
                dateTo = dateTo.calendarToDateTime().toDate()
            )
        )
    }

    fun trackCarDetail() {
        emitEvent(AnalyticsEvent.BookContinueBtn)
        viewState.detail.value?.let {
            emitVehicleView(
                AnalyticsEventLogger.VehicleEvent.DetailContinued(
                    vehicleHash = it.vehicle.hash,
                    isoCode = it.vehicle.country?.countryCode,
                    manufacturer = it.vehicle.manufacturer,
                    model = it.vehicle.model,
                    year = it.vehicle
                        .attributes
                        .firstRegistration
                        ?.dateToDateTime()
                        ?.year
                        ?.toString(),
                    bodyType = it.vehicle.bodyType?.underscoresCamelCase(),
                    color = it.vehicle.attributes.color,
                    transmission = it.vehicle.attributes.transmission,
                    fuelType = it.vehicle.attributes.fuel,
                    dailyPrice = it.vehicle.price?.amount.floatOrZero()
                )
            )
            emitTracking(
                EcommerceEvent.EcommerceBeginCheckoutEvent(
                    currency = it.vehicle.price?.currency ?: "",
                    dailyPrice = it.vehicle.price?.amount.floatOrZero(),
                    items = it.vehicle.toSearchVehicleItem()
                )
            )
        }
    }

    fun toggleFavorite(onSingleData: ((SearchDetail?) -> Unit)?) {
        // The direction is fixed before the request, so the toast and tracking match the intended
        // change even if the detail reloads meanwhile.
        val isAdding = !viewState.detail.value?.vehicle?.isFavorite.booleanOrFalse()

        favoriteRepository.setFavorite(viewState.vehicleHash, isAdding).collectFlow {
            onSuccess {
                // The detail is reloaded so the favorite flag shown comes from the server.
                loadPriceInfo(onSingleData)
                // ErrorState also carries the success toast.
                pushState(
                    ErrorState(
                        resources.getString(
                            if (isAdding) R.string.favorites_toast_added
                            else R.string.favorites_toast_removed
                        )
                    )
                )
            }
            onError {
                pushState(ErrorState(it.messageOrEmpty()))
            }
        }
        // Tracked as soon as the request starts, whatever its outcome.
        eventChannel.track(
            if (isAdding) {
                FavoriteEvent.Added(FavoriteEvent.Added.Screen.CAR_DETAIL, FavoriteEvent.Added.Trigger.USER)
            } else {
                FavoriteEvent.Removed(FavoriteEvent.Removed.Screen.CAR_DETAIL)
            }
        )
    }

    /**
     * Collection runs as a child of viewModelScope, so it stops when the ViewModel is cleared.
     */
    fun createOrder(vehicleHash: String, from: String, to: String) = searchRepository.previewOrder(
        OrderCreateParams(
            vehicleHash,
            parseIsoDate(from),
            parseIsoDate(to)
        )
    )
        .asLiveData(
            context = viewModelScope.coroutineContext
        )

    /**
     *  Emit event wrapper
     */
    fun emitEvent(event: AnalyticsEvent) {
        // All emit helpers send to the same eventChannel and differ only in the event type they
        // take.
        eventChannel.track(event)
    }

    /**
     *  Vehicle event channel
     */
    fun emitVehicleView(event: AnalyticsEventLogger.VehicleEvent) {
        eventChannel.trackVehicle(event)
    }

    /**
     *  Action channel
     */
    fun emitAction(event: FavoriteEvent) {
        eventChannel.track(event)
    }

    /**
     *  Tracking channel
     */
    fun emitTracking(event: EcommerceEvent) {
        eventChannel.track(event)
    }

    //region Utils
    private enum class SheetState {
        EDIT,
        MIDDLE,
        BOTTOM
    }
    //endregion
}
