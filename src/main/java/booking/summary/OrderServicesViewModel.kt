/*
 * Keeps the booking summary's choices of insurances, extra services, rentable equipment and second
 * driver in the shared BookingSummaryViewModel holder, and rebuilds that holder's order params
 * after each change. While orderResult is observed, each new orderParams value starts an order
 * load through switchMap. That load first fills in any missing insurances and services from the
 * repository, then creates the order and emits the result. User data collected at init applies a
 * reward, and preference errors push an error state. UI actions push one-off state objects and
 * send analytics events.
 */
package booking.summary

import app.access.PermissionSet
import app.account.OrderApi
import app.account.ProfileUpdateApi
import app.analytics.events.AnalyticsEvent
import app.analytics.events.EventSink
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.base4.BaseViewModel
import cz.telsatia.smilecarweb.data.model.AdditionalServices
import cz.telsatia.smilecarweb.data.model.Insurance
import cz.telsatia.smilecarweb.data.model.TripDetail
import cz.telsatia.smilecarweb.data.model.UserOauth
import cz.telsatia.smilecarweb.data.model.getBasicInsurances
import cz.telsatia.smilecarweb.data.model.getBonusInsurances
import cz.telsatia.smilecarweb.data.model.request.AdditionalServicesData
import cz.telsatia.smilecarweb.data.model.request.BookingRentableEquipmentRequest
import cz.telsatia.smilecarweb.data.model.request.OrderCreateParams
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.data.ui.OrderServicesDetailData
import cz.telsatia.smilecarweb.design.l10n.ResourceIds
import cz.telsatia.smilecarweb.ui.order.OrderFragmentArgs
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import features.AnalyticsFeature
import app.api.result.ResultCallbacks
import app.source.SourceProvider
import app.util.booleanOrFalse
import app.util.fromHtml
import app.util.messageOrEmpty
import app.util.setMutableValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope

class OrderServicesViewModel(
    private val viewState: BookingSummaryViewModel,
    private val navigator: OrderFragmentArgs,
    private val orderRepository: OrderApi,
    private val sessionRepository: ProfileUpdateApi,
    private val eventDispatcher: EventSink,
    val tracker: SourceProvider,
    val featureToggles: PermissionSet,
) : BaseViewModel() {

    /**
     * All selection state lives in this injected holder, and every update below reads and rewrites
     * it rather than fields of this class.
     */
    override fun getViewState(): BookingSummaryViewModel = viewState

    /**
     * Parent job of the running order load; it is replaced on each createOrderResult call, so
     * cancelling it stops only the previous liveData block.
     */
    private var loadJob: CompletableJob = Job()

    init {
        // The two collectors register different handlers: success of loadDocuments applies the
        // user reward, and only errors of loadPreferences reach handleError.
        collectFlow(sessionRepository.loadDocuments()) {
            observeUser(this)
        }

        collectFlow(sessionRepository.loadPreferences()) {
            observeUserErrors(this)
        }
    }

    /**
     * switchMap drops the previous source when orderParams changes, and createOrderResult also
     * cancels the previous job, so only the latest params lead to an emitted result.
     */
    val orderResult: LiveData<Result<TripDetail>> = viewState.orderParams.switchMap { params ->
        createOrderResult(params)
    }

    private fun handleError(e: Throwable) {
        pushState(ErrorState(e.messageOrEmpty()))
    }

    private fun updateInsuranceSelections(
        basicInsurances: List<Insurance>,
        bonusInsurances: List<Insurance>,
        ) {
        // Only selected ids are sent, basic ones first: basic [A selected, B] and bonus [C
        // selected, D selected] give services [A, C, D].
        val basicIds = basicInsurances.filter { it.isSelected }.map { it.id }
        val bonusIds = bonusInsurances.filter { it.isSelected }.map { it.id }

        val updatedParams = viewState.currentOrderParams.copy(
            services = basicIds + bonusIds,
        )

        pushState(InsuranceUpdated)
        // Set at once (callers are on the main thread): the services detail applies its items one
        // after another, and each reads what the previous one set.
        viewState.insuranceListLive.setMutableValue(basicInsurances + bonusInsurances)
        viewState.orderParams.setMutableValue(updatedParams)
    }

    /**
     * Items are dispatched by type; Insurance items go through updateInsuranceSelection, which
     * matches ids only in the bonus list, and items of other types are skipped.
     */
    private fun applyServicesDetail(data: OrderServicesDetailData) {
        data.items.forEach {
            when (it) {
                is Insurance -> updateInsuranceSelection(it)
                is AdditionalServices -> toggleService(it)
            }
        }
    }

    // Cancels the previous load, fills in missing insurances and services, then creates the order.
    private fun createOrderResult(params: OrderCreateParams): LiveData<Result<TripDetail>> {
        // The flag is posted false only after a result is emitted, so a load cancelled before that
        // point leaves it true until a later load finishes.
        viewState.useRewardFlag.postValue(true)
        loadJob.cancel()

        loadJob = Job()

        // The block runs on Dispatchers.IO, which is why every LiveData write inside it uses
        // postValue.
        return liveData(CoroutineScope(loadJob + Dispatchers.IO).coroutineContext) {
            // The quote is fetched only while the insurance list is empty; a failed call has null
            // successData and yields empty lists.
            if (viewState.getInsuranceList().isEmpty()) {
                val priceQuote = orderRepository.getPriceQuote(
                    vehicleId = viewState.vehicle.hash,
                    dateFrom = viewState.fromDate,
                    dateTo = viewState.toDate,
                ).successData

                // Insurances whose default reads true are marked selected; all others keep their
                // own flag.
                val insurances = priceQuote?.getBasicInsurances()
                    ?.map { insurance ->
                        if (insurance.default.booleanOrFalse) insurance.copy(isSelected = true)
                        else insurance
                    }
                    .orEmpty()

                val bonus = priceQuote?.getBonusInsurances()
                    ?.map { insurance ->
                        if (insurance.default.booleanOrFalse) insurance.copy(isSelected = true)
                        else insurance
                    }
                    .orEmpty()
                viewState.insuranceListLive.postValue(insurances + bonus)
                val rebuiltParams = viewState.currentOrderParams.copy(
                    services = insurances.filter { it.isSelected }.map { it.id } +
                        bonus.filter { it.isSelected }.map { it.id },
                )
                // Posting rebuilt params makes switchMap call createOrderResult again, which
                // cancels this job and starts a load with the rebuilt params.
                viewState.orderParams.postValue(rebuiltParams)
            }
            // Without the RENTABLE_EQUIPMENT permission the list comes from checkAvailability, and
            // with it from getBookedDates. Entries failing isKnownType are dropped, and a failed
            // call posts an empty list, so a later load asks again.
            if (viewState.additionalServicesLive.value.isNullOrEmpty()) {
                viewState.additionalServicesLive.postValue(
                    (
                        if (!featureToggles.hasPermission(AnalyticsFeature.RENTABLE_EQUIPMENT)) {
                            orderRepository.checkAvailability(
                                vehicleId = viewState.vehicle.hash,
                                dateFrom = viewState.fromDate,
                                dateTo = viewState.toDate,
                            )
                        } else {
                            orderRepository.getBookedDates(
                                vehicleId = viewState.vehicle.hash,
                                dateFrom = viewState.fromDate,
                                dateTo = viewState.toDate,
                            )
                        }
                        ).successData.orEmpty().filter { it.isKnownType() },
                )
            }

            // The order is created from the params this load was started with, not from any
            // rebuilt ones posted above.
            val result = orderRepository.createOrder(params)

            // Only a successful result updates the trip detail; the result is emitted either way.
            result.successData?.also { tripDetail ->
                viewState.tripDetailLive.postValue(tripDetail)
            }

            emit(result)
            viewState.useRewardFlag.postValue(false)
        }
    }

    private fun observeUser(callback: ResultCallbacks.Builder<UserOauth>) {
        callback.setOnSuccess { applyUserReward(it) }
    }

    private fun observeUserErrors(callback: ResultCallbacks.Builder<*>) {
        callback.setOnError { handleError(it) }
    }

    /**
     * Only rentable-equipment entries that are selected with a quantity above zero become
     * requests, so a selected entry at quantity 0 is left out.
     */
    private fun buildRentableEquipmentRequests(): List<BookingRentableEquipmentRequest> {
        return viewState.additionalServicesLive.value.orEmpty()
            .filter { it.isRentableEquipment() }
            .filter { it.isSelected && it.selectedQuantity > 0 }
            .map {
                BookingRentableEquipmentRequest(
                    id = it.id,
                    quantity = it.selectedQuantity,
                )
            }
    }

    /**
     * A null oauth passes a null reward to setSelectedPrice.
     */
    private fun applyUserReward(oauth: UserOauth?) {
        viewState.setSelectedPrice(oauth?.reward)
        pushState(RewardApplied)
        navigate(AnalyticsEvent.BookSummaryView)
    }

    fun onContinue() {
        // Terms are marked accepted before the coupon check, so they stay accepted even when the
        // check fails and returns early.
        viewState.termsAccepted.value = true

        if (!viewState.isCouponValid()) {
            showMinCharsError()
            return
        }

        navigate(AnalyticsEvent.BookSummaryContinueBtn(AnalyticsEvent.BookSummaryContinueBtn.SummaryContinuePage.SUMMARY))
        pushState(ContinueClicked)
    }

    fun onCancel() {
        navigate(AnalyticsEvent.BookPriceDetailView)
        pushState(CancelClicked)
    }

    /**
     * Only isSelected is copied from the argument; the stored selectedQuantity is kept. Rentable
     * equipment requests are not rebuilt here, unlike in updateServiceQuantity.
     */
    fun toggleService(services: AdditionalServices) {
        val updated = viewState.additionalServicesLive.value.orEmpty().map {
            if (it.id == services.id) {
                it.copy(
                    isSelected = services.isSelected,
                )
            } else {
                it
            }
        }
        viewState.additionalServicesLive.setMutableValue(updated)

        val params = viewState.currentOrderParams.copy(
            additionalServices = viewState.buildAdditionalServiceRequests(),
        )
        viewState.orderParams.setMutableValue(params)
    }

    /**
     * Only a bonus entry with a matching id changes; the basic list is passed on as it is.
     */
    fun updateInsuranceSelection(insurance: Insurance) {
        val updatedBonus = viewState.getBonusInsurances().map {
            if (it.id == insurance.id) it.copy(isSelected = insurance.isSelected)
            else it
        }

        updateInsuranceSelections(viewState.getBasicInsurances(), updatedBonus)
    }

    fun selectSecondDriver(driver: AdditionalServicesData.SecondDriver?) {
        viewState.secondDriverLive.setMutableValue(driver)
        val params = viewState.currentOrderParams.copy(
            additionalServices = viewState.buildAdditionalServiceRequests(),
        )
        // Unlike the other updates, the params are posted, so they are applied on a later
        // main-thread pass.
        viewState.orderParams.postValue(params)
    }

    @Suppress("UNCHECKED_CAST")
    fun onServicesDetailLoaded(data: OrderServicesDetailData?) {
        // A null detail leaves all state as it is.
        data ?: return

        when (data.screenType) {
            OrderServicesDetailData.ScreenType.INSURANCE_OWN,
            OrderServicesDetailData.ScreenType.INSURANCE_BASIC,
            -> updateInsuranceSelections(
                basicInsurances = data.items as List<Insurance>,
                bonusInsurances = viewState.getBonusInsurances(),
            )

            OrderServicesDetailData.ScreenType.SERVICES -> applyServicesDetail(data)
        }
    }

    fun showMinCharsError() {
        // The count 30 selects the plural form and also fills the message's argument.
        viewState.submitResult.setMutableValue(
            viewState.resources.getQuantityString(
                ResourceIds.plurals.plural_message_min_chars_error,
                30,
                30,
            ).fromHtml(),
        )
    }

    /**
     * Selecting a multi-quantity service starts it at no less than 1, capped by availableQuantity.
     * For example, quantity 0 with 5 available gives 1, and with 0 available gives 0 while the
     * entry is still marked selected. Deselecting keeps the current quantity.
     */
    fun onServiceSelected(services: AdditionalServices) {
        val newSelection = !services.isSelected
        val quantity =
            if (services.allowsMultiple && !services.isSelected) {
                val minQuantity = services.selectedQuantity.coerceAtLeast(1)
                minQuantity.coerceAtMost(services.availableQuantity ?: minQuantity)
            } else {
                services.selectedQuantity
            }

        updateServiceQuantity(services, newSelection, quantity)
    }

    fun selectBasicInsurance(insurance: Insurance) {
        // Works like a radio group: the matching basic insurance is selected and every other one
        // is cleared.
        val updated = viewState.getBasicInsurances().map {
            it.copy(isSelected = it.id == insurance.id)
        }
        updateInsuranceSelections(updated, viewState.getBonusInsurances())
    }

    fun toggleInsurance(insurance: Insurance) {
        // Flips only the matching bonus insurance; the others keep their flags.
        val updated = viewState.getBonusInsurances().map {
            if (it.id == insurance.id) it.copy(isSelected = !it.isSelected)
            else it
        }
        updateInsuranceSelections(viewState.getBasicInsurances(), updated)
    }

    fun navigate(event: AnalyticsEvent) {
        // Despite its name, this only forwards the event to the analytics sink.
        eventDispatcher.trackEvent(event)
    }

    fun onBackPressed() {
        pushState(BackPressed)
    }

    fun decreaseQuantity(services: AdditionalServices) {
        // Going from 1 to 0 deselects the service, and 0 stays at 0.
        val quantity = (services.selectedQuantity - 1).coerceAtLeast(0)
        val isSelected = quantity > 0
        updateServiceQuantity(services, isSelected, quantity)
    }

    fun increaseQuantity(services: AdditionalServices) {
        // A null availableQuantity means no cap. With 2
        // selected and 2 available, it stays at 2.
        val quantity = (services.selectedQuantity + 1).coerceAtMost(services.availableQuantity ?: Int.MAX_VALUE)
        // Selection follows the capped quantity: 0 selected with 0 available stays at 0 and
        // unselected.
        val isSelected = quantity > 0
        updateServiceQuantity(services, isSelected, quantity)
    }

    /**
     * Rewrites the matching service, then rebuilds both the additional service and rentable
     * equipment requests from the updated list before posting the params.
     */
    private fun updateServiceQuantity(
        services: AdditionalServices,
        isSelected: Boolean,
        quantity: Int,
        ) {
        val updated = viewState.additionalServicesLive.value.orEmpty().map {
            if (it.id == services.id) {
                it.copy(
                    isSelected = isSelected,
                    selectedQuantity = quantity,
                )
            } else {
                it
            }
        }
        viewState.additionalServicesLive.setMutableValue(updated)

        val params = viewState.currentOrderParams.copy(
            additionalServices = viewState.buildAdditionalServiceRequests(),
            rentableEquipment = buildRentableEquipmentRequests(),
        )
        viewState.orderParams.postValue(params)
    }

    fun openSecondDriverScreen() {
        // The current second driver is passed along so the opened screen can show it.
        pushState(OpenSecondDriverScreen(viewState.getSecondDriver()))
    }
}
