/*
 * Drives the vehicle detail screen. On creation it loads the user's documents, installs the trip
 * panel into the state, loads attributes, the vehicle detail and, when allowed, rentable
 * equipment, and logs a detail-view event. Results flow from the injected APIs through collectFlow
 * into the SearchDetailState fields, while failures and messages go out through pushState. The
 * detail held in viewState.detail is shared by the cancellation text, the analytics emitters,
 * checkout tracking and the favorite toggle, so these only act once a load has filled it. Every
 * analytics event goes through the single EventSink.
 */
package app.search.ui

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.access.PermissionSet
import app.account.MessageApi
import app.account.OrderApi
import app.account.ProfileUpdateApi
import app.account.RentalEquipmentApi
import app.account.SearchApi
import features.AnalyticsFeature
import app.analytics.events.AnalyticsEvent
import app.analytics.events.AnalyticsEvent.BookCheckAvailabilityBtn.CheckAvailabilityPlacement as Placement
import app.analytics.events.AnalyticsEventLogger
import app.analytics.events.EcommerceEvent
import app.analytics.events.EventSink
import cz.telsatia.smilecarweb.data.model.RentableEquipmentForVehicle
import cz.telsatia.smilecarweb.data.remote.Result
import kotlinx.coroutines.flow.Flow
import vehicledetail.SearchDetailState
import app.analytics.events.FavoriteEvent
import app.base4.BaseViewModel
import app.prefs.AppPreferences
import app.util.DateUtil
import app.util.booleanOrFalse
import app.util.floatOrZero
import app.util.formatDateTimeOptional
import app.util.fromHtml
import app.util.messageOrEmpty
import app.util.parseIsoDate
import app.util.showLoadingWhile
import app.util.SearchVehicleMapper
import app.util.underscoresCamelCase
import cz.telsatia.smilecarweb.data.model.SearchDetail
import cz.telsatia.smilecarweb.data.model.UserOauth
import cz.telsatia.smilecarweb.data.model.request.OrderCreateParams
import cz.telsatia.smilecarweb.design.l10n.R
import java.util.Calendar
import logging.Logger2.AppLogger

class VehicleDetailViewModel(
    private val state: SearchDetailState,
    private val searchRepository: OrderApi,
    private val detailRepository: SearchApi,
    private val priceRepository: RentalEquipmentApi,
    private val userRepository: ProfileUpdateApi,
    private val favoriteRepository: MessageApi,
    val tracker: AppPreferences,
    private val resources: Resources,
    private val eventChannel: EventSink,
    private val featureFlags: PermissionSet,
) : BaseViewModel() {

    /**
     * Hands the injected state back as this view model's view state, and the other methods read
     * and write it.
     */
    override fun getViewState(): SearchDetailState = state

    /** Emits the user's OAuth data */
    private val detailLiveData: MutableLiveData<UserOauth> = MutableLiveData()
    /**
     * Gives observers a read-only view, so only this class can post the OAuth data.
     */
    val detailLiveDataOut: LiveData<UserOauth> = detailLiveData

    fun observeDetail() {
        // Only success is handled here, and the result is stored as the state's attributes.
        collectFlow(detailRepository.loadRecentSearches()) {
            onSuccess {
                viewState.attributes.value = it
            }
        }
        // The detail load starts right after the attributes collection, and the two are not
        // ordered against each other.
        loadPriceInfo()
    }

    /**
     * Load detailed information about vehicle.
     */
    private fun loadPriceInfo(onSingleData: ((SearchDetail?) -> Unit)? = null) {
        // Ties the loading indicator to the detail request only; the equipment request below does
        // not toggle it.
        collectFlow(detailRepository.saveSearchCriteria(viewState.vehicleHash, viewState.searchCriteria)
            .showLoadingWhile(viewState.loading)) {
                onSuccess {
                    // The detail is stored before the text and tracking steps, because
                    // trackDetailViewed reads it back from viewState.detail.
                    viewState.detail.value = it.successData
                    updateCancellationText(it.successData)
                    trackDetailViewed()
                    // Lets a caller such as toggleFavorite act on the freshly reloaded detail.
                    onSingleData?.invoke(it.successData)
                }
                onError {
                    AppLogger.e(it)
                    pushState(ErrorState(it.messageOrEmpty()))
                }
            }

        val dateFrom = viewState.searchCriteria.dateFrom
        val dateTo = viewState.searchCriteria.dateTo
        // Equipment is fetched only when both trip dates are set and the rentable-equipment
        // permission is granted.
        if (dateFrom != null && dateTo != null && featureFlags.hasPermission(AnalyticsFeature.RENTABLE_EQUIPMENT)) {
            @Suppress("UNCHECKED_CAST")
            val equipmentFlow = priceRepository.loadEquipmentAvailability(viewState.vehicleHash, dateFrom, dateTo)
                as Flow<Result<List<RentableEquipmentForVehicle>>>
            collectFlow(equipmentFlow) {
                onSuccess {
                    viewState.rentableEquipmentAll.value = it.successData
                }

                onError {
                    AppLogger.e(it)
                    pushState(ErrorState(it.messageOrEmpty()))
                }
            }
        } else {
            // Otherwise the list is reset to null, so a list from earlier dates does not stay on
            // screen.
            viewState.rentableEquipmentAll.value = null
        }
    }

    private fun updateCancellationText(detailData: SearchDetail?) {
        // The chain drops to the no-time string whenever the detail, its cancellation time, the
        // conversion or the formatting yields null.
        viewState.durationInfo.cancelText.value = detailData?.tripFreeCancellationTime
            ?.let(DateUtil::dateToDateTime)
            ?.let { formatDateTimeOptional(it, true) }
            ?.let {
                // A formatted time is placed into the localized template, and the result is parsed
                // as HTML.
                resources.getString(R.string.search_detail_duration_info_free_cancellation_text, it).fromHtml()
            }
            ?: resources.getString(R.string.search_detail_duration_info_free_cancellation_text_without_time)
    }

    private fun trackDetailViewed() {
        // Nothing is emitted while no detail has loaded.
        viewState.detail.value?.let {
            // Missing vehicle fields are sent as empty strings and a missing price as zero; the
            // year is the first registration's year as digits.
            emitVehicleView(
                AnalyticsEventLogger.Event.ViewContentEvent(
                    vehicleHash = it.vehicle.hash,
                    country = it.vehicle.country?.countryCode ?: "",
                    make = it.vehicle.manufacturer ?: "",
                    model = it.vehicle.model ?: "",
                    year = it.vehicle
                        .attributes
                        .firstRegistration
                        ?.let(DateUtil::dateToDateTime)
                        ?.year
                        ?.toString() ?: "",
                    bodyStyle = it.vehicle.bodyType?.underscoresCamelCase() ?: "",
                    exteriorColor = it.vehicle.attributes.color ?: "",
                    transmission = it.vehicle.attributes.transmission ?: "",
                    fuelType = it.vehicle.attributes.fuel ?: "",
                    price = it.price.amount.floatOrZero()
                )
            )
            // The same loaded detail also feeds the e-commerce view-item event, with the vehicle
            // mapped to a search item.
            emitTracking(
                EcommerceEvent.ViewItemEvent(
                    it.vehicle.hash,
                    it.price.amount.floatOrZero(),
                    SearchVehicleMapper.toSearchVehicleItem(it.vehicle)
                )
            )
        }
    }

    init {
        collectFlow(userRepository.loadDocuments()) {
            onSuccess {
                detailLiveData.value = it
            }
        }
        // Back handling
        // The trip panel: editing the dates opens the calendar, closing it does nothing more.
        object : CarDetailData() {
            override fun onActionClick() {
                setSheetState(SheetState.EDIT)
            }

            override fun onCancelClick() {
                pushState(SheetStateNone)
            }
        }.apply {
            // The panel is seeded with whether dates are chosen before it is handed to the state.
            availableFlag.value = viewState.isDateSelected
            // Installed before observeDetail runs, because updateCancellationText writes into this
            // panel's cancelText.
            viewState.durationInfo = this
        }
        observeDetail()
        // Sent once per view model, at creation.
        publishLoaded()
    }

    /**
     * Publishes the car detail view analytics event.
     */
    private fun publishLoaded() {
        emitEvent(AnalyticsEvent.BookCarDetailView(viewState.vehicleHash))
    }

    private fun setSheetState(sheet: SheetState) {
        // EDIT sends two events, the edit button and a check-availability event with the BOTTOM
        // placement; the other states send one check-availability event each.
        when (sheet) {
            SheetState.EDIT -> {
                emitEvent(AnalyticsEvent.BookEditAvailabilityBtn)
                emitEvent(AnalyticsEvent.BookCheckAvailabilityBtn(Placement.BOTTOM))
            }
            SheetState.MIDDLE -> emitEvent(AnalyticsEvent.BookCheckAvailabilityBtn(Placement.DETAIL))
            SheetState.BOTTOM -> emitEvent(AnalyticsEvent.BookCheckAvailabilityBtn(Placement.BOTTOM))
        }
        // Every branch ends by asking the screen to open the availability check.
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

    /**
     * Only the search criteria are updated here; no detail or equipment reload is started.
     */
    fun onDatesChanged(dateFrom: Calendar, dateTo: Calendar) {
        viewState.updateSearchCriteria(
            viewState.searchCriteria.copy(
                dateFrom = DateUtil.calendarToDateTime(dateFrom).toDate(),
                dateTo = DateUtil.calendarToDateTime(dateTo).toDate()
            )
        )
    }

    fun trackCarDetail() {
        emitEvent(AnalyticsEvent.BookContinueBtn)
        // The checkout event needs a loaded detail, but the continue-button event above is sent
        // regardless.
        viewState.detail.value?.let {
            // The first version also logged a vehicle "detail continued" event here; the analytics
            // events have no such event, so only the checkout event is sent.
            emitTracking(
                EcommerceEvent.BeginCheckoutEvent(
                    currency = it.vehicle.price?.currency ?: "",
                    amount = it.vehicle.price?.amount.floatOrZero(),
                    items = SearchVehicleMapper.toSearchVehicleItem(it.vehicle)
                )
            )
        }
    }

    fun toggleFavorite(onSingleData: ((SearchDetail?) -> Unit)?) {
        // The flag is the inverse of the current favorite mark, and an unknown mark counts as
        // false, so the request then adds.
        val isAdding = !viewState.detail.value?.vehicle?.isFavorite.booleanOrFalse()

        collectFlow(favoriteRepository.sendMessageWithFlag(viewState.vehicleHash, isAdding)) {
            onSuccess {
                // After success the detail is reloaded so the favorite mark reflects the server,
                // then the added or removed message is pushed.
                loadPriceInfo(onSingleData)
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
        // This event is sent when the request is started, whether it later succeeds or fails.
        eventChannel.track(
            if (isAdding) {
                FavoriteEvent.FavoriteAddButton(FavoriteEvent.FavoriteAddButton.FavoriteAddButtonPage.CAR_DETAIL, FavoriteEvent.FavoriteAddButton.FavoriteAddButtonLoginState.USER)
            } else {
                FavoriteEvent.FavoriteRemoveButton(FavoriteEvent.FavoriteRemoveButton.FavoriteRemoveButtonPage.CAR_DETAIL)
            }
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun createOrder(vehicleHash: String, from: String, to: String) = (searchRepository.previewOrder(
        OrderCreateParams(
            vehicleHash,
            parseIsoDate(from),
            parseIsoDate(to)
        )
    ) as Flow<Result<Any?>>)
        .asLiveData(
            context = viewModelScope.coroutineContext
        )

    /**
     *  Emit event wrapper
     */
    fun emitEvent(event: AnalyticsEvent) {
        eventChannel.track(event)
    }

    /**
     *  Vehicle event channel
     */
    fun emitVehicleView(event: AnalyticsEventLogger.Event) {
        // Vehicle-view events use the sink's trackEvent; the other wrappers use track.
        eventChannel.trackEvent(event)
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
        /**
         * EDIT comes from the trip panel's action, while MIDDLE and BOTTOM come from the two
         * public sheet handlers.
         */
        EDIT,
        MIDDLE,
        BOTTOM
    }
    //endregion
}
