/*
 * Drives a vehicle price-list editing screen whose data all lives in the shared CarPriceViewModel
 * state. On creation it loads vehicle detail, price list values and default prices as one zipped
 * flow. From these it derives a daily price input and a list of Discount items stored in
 * state.currency, and it rescales those discounts whenever the daily price text changes. Button
 * handlers push navigation states and send analytics events. Saving raises validation, builds a
 * VehiclePriceListUpdate from the current inputs and, on success, picks the next screen from
 * isPriceSettingVisible.
 */
package app.pricing

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import app.account.VehicleApi
import app.analytics.events.EventSink
import app.analytics.events.ScreenEvent2
import app.analytics.events.MycarsEvent as TrackedButton
import app.api.result.ResultCallbacks
import app.base4.BaseViewModel
import logging.Logger2.AppLogger
import app.util.floatOrZero
import app.util.mutable
import cz.telsatia.smilecarweb.data.remote.Result
import app.util.PriceListUtilsKt.getDiscountLabel
import app.util.PriceListUtilsKt.getDiscountPercent
import app.util.messageOrEmpty
import util.orDefaultPrice
import app.util.CollectionUtilsKt
import app.util.setMutableValue
import app.util.showLoadingWhile
import app.util.zip
import cz.telsatia.smilecarweb.data.model.MyVehicleDefaultPrices
import cz.telsatia.smilecarweb.data.model.Price
import cz.telsatia.smilecarweb.data.model.PriceListValue
import cz.telsatia.smilecarweb.data.model.PriceListValueUpdate
import cz.telsatia.smilecarweb.data.model.VehicleDetail
import cz.telsatia.smilecarweb.data.model.VehiclePriceListUpdate
import cz.telsatia.smilecarweb.data.ui.Discount
import kotlin.math.absoluteValue

class PriceListViewModel(
    private val state: CarPriceViewModel,
    private val repository: VehicleApi,
    private val navigator: EventSink,
    private val resources: Resources
) : BaseViewModel() {

    override fun getViewState() = state

    init {
        loadVehicleData()
        // Wires daily price text changes to onPriceInputChanged, which rewrites every discount's
        // base and default price.
        observeAndTrackSource(state.dailyPriceText) { onPriceInputChanged(it) }
    }

    fun onBackClicked() {
        pushState(BackClicked)
    }

    fun onPriceClicked() {
        pushState(OpenDailyProfitHelp)
        navigator.track(ScreenEvent2.AddcarHintBtn("addcar_pricelist", "price"))
    }

    fun onExtraKmClicked() {
        pushState(OpenExtraKmHelp)
        navigator.track(ScreenEvent2.AddcarHintBtn("addcar_pricelist", "extra_km"))
    }

    fun onDiscountsClicked() {
        pushState(OpenLongTermSaleHelp)
        navigator.track(ScreenEvent2.AddcarHintBtn("addcar_pricelist", "discounts"))
    }

    fun onSaveClicked() {
        pushState(PopToChecklist)
        sendPriceListEvent()
    }

    fun onCancelClicked() {
        pushState(OpenRegistrationScreen)
    }

    fun requestEstimate() {
        // Empty or non-numeric daily price text returns here without any request; for example
        // "12a" gives null.
        val km = state.dailyPriceText.value?.toDoubleOrNull() ?: return

        collectFlow(
            (repository.updateMileage(state.carId, km) as kotlinx.coroutines.flow.Flow<Result<cz.telsatia.smilecarweb.data.model.MyVehicleEstimatedPrice>>).showLoadingWhile(state.loadingDisabled)
        ) {
            observeEstimatedPrice()
        }
    }

    fun setPriceInput(price: Price) {
        state.dailyPriceText.mutable = price.formattedPriceForUserInput
    }

    fun setExtraKmInput(price: Price) {
        state.extraKmText.mutable = price.formattedPriceForUserInput
    }

    fun updateDiscount(discount: Discount, value: Float) {
        state.currency.mutable = CollectionUtilsKt.replaceMatching(discounts().orEmpty(),
            discount.copy(value = value)) { isDiscountMatch(discount, value, it as Discount) } as List<Discount>
    }

    fun saveVehiclePrices() {
        // Raised before the validity check, so validation is requested even when the form is
        // invalid and nothing is sent.
        state.validationTrigger.mutable = true
        if (state.isFormValid) {
            // The save-button event is tracked only outside the price-setting flow.
            if (!state.isPriceSettingVisible) navigator.track(TrackedButton.MycarsPriceSaveBtn)

            collectFlow(
                (repository.updatePriceList(state.carId, buildPriceListUpdate()) as kotlinx.coroutines.flow.Flow<Result<Unit>>)
                    .showLoadingWhile(state.loading)
            ) {
                observeSaveResult()
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (state.isPriceSettingVisible) {
            navigator.track(ScreenEvent2.AddcarPriceListView)
        }
    }

    private fun updateDiscounts(
        pricesData: List<PriceListValue>?,
        vehicleDetail: VehicleDetail?,
        vehiclePrices: MyVehicleDefaultPrices?,
    ) {

        // Amounts are made non-negative with absoluteValue, and a null anywhere in the chain falls
        // back through floatOrZero.
        val pricePerDayMax = vehicleDetail?.prices?.pricePerDayMax?.amount?.absoluteValue.floatOrZero()
        val pricePerDayMin = vehicleDetail?.prices?.pricePerDayMin?.amount?.absoluteValue.floatOrZero()

        val defaultPrice = if (state.isPriceSettingVisible) vehiclePrices?.dailyProfit else null
        val zeroDayPrice = pricePerDayMin
        // Base price priority: the default daily profit (used only when the price-setting flow is
        // visible), then the price-list entry with minDays 0, then the midpoint of the max and min
        // daily prices; for example, max 1000 and min 600 give 800 in the vehicle's price, or in
        // Price.DEFAULT when that price is null.
        val priceWithoutDiscounts = defaultPrice
            ?: pricesData?.firstOrNull { it.minDays == 0 }?.pricePerDay
            ?: (vehicleDetail?.price ?: Price.DEFAULT).copy(amount = (pricePerDayMax + zeroDayPrice) / 2)

        // When pricesData is null, neither the price input nor the discounts are touched.
        pricesData?.let { priceList ->
            setPriceInput(priceWithoutDiscounts)
            // The minDays 0 entry is the base price rather than a discount, so it is excluded;
            // entries without a discountRange are dropped as well.
            state.currency.mutable = (priceList.filterNot { it.minDays == 0 }.mapNotNull { discount ->
                discount.discountRange?.let { discountRange ->
                    Discount(
                        minDays = discount.minDays,
                        title = getDiscountLabel(discount, resources),
                        basePricePerDay = priceWithoutDiscounts,
                        priceAmountDefault = discount.pricePerDay?.amount.floatOrZero(),
                        value = getDiscountPercent(discount, priceWithoutDiscounts),
                        discountRange = discountRange,
                        resources = resources
                    )
                }
            })
        }
    }

    /**
     * Discounts map by position to 3, 7, 14 and 30 days, so at least four entries in that order
     * are expected. Missing positions are left out of the update.
     */
    private fun buildPriceListUpdate() = VehiclePriceListUpdate(
        listOfNotNull(
            PriceListValueUpdate(0, state.dailyPriceText.value?.toFloatOrNull().floatOrZero()),

            discounts()?.getOrNull(0)?.let { discount ->
                PriceListValueUpdate(3, discount.priceAmount.value.floatOrZero(), discount.value)
            },

            discounts()?.getOrNull(1)?.let { discount ->
                PriceListValueUpdate(7, discount.priceAmount.value.floatOrZero(), discount.value)
            },

            discounts()?.getOrNull(2)?.let { discount ->
                PriceListValueUpdate(14, discount.priceAmount.value.floatOrZero(), discount.value)
            },

            discounts()?.getOrNull(3)?.let { discount ->
                PriceListValueUpdate(30, discount.priceAmount.value.floatOrZero(), discount.value)
            }
        ),
        state.extraKmText.value?.toFloatOrNull().floatOrZero()
    )

    /**
     * The result arrives as Pair(Pair(detail, status price list), default prices), which
     * observeVehicleLoad unpacks.
     */
    private fun loadVehicleData() = collectFlow(
        (repository.getVehicleDetail(state.carId) zip (repository.getVehicleStatus(state.carId) as kotlinx.coroutines.flow.Flow<Result<List<PriceListValue>>>))
            .zip(repository.getVehicleOwner(state.carId) as kotlinx.coroutines.flow.Flow<Result<MyVehicleDefaultPrices>>)
            .showLoadingWhile(state.loading)
    ) { observeVehicleLoad()
    }

    private fun sendPriceListEvent() {
        navigator.track(ScreenEvent2.AddcarContinueLaterBtn("addcar_pricelist", state.carId))
    }

    private fun ResultCallbacks.Builder<Result<cz.telsatia.smilecarweb.data.model.MyVehicleEstimatedPrice>>.observeEstimatedPrice() {
        setOnSuccess {
            // A missing estimate falls back through orDefaultPrice, so state.price is always set
            // on success.
            state.price.mutable = (it.successData?.estimatedPrice.orDefaultPrice())
        }
        setOnError {
            AppLogger.e(it)
            pushState(ShowSnackbar(it.messageOrEmpty()))
        }
    }

    /**
     * True only for a discount with the same minDays and a value inside its inclusive range; for
     * example, with range 0..50, a value of 60 does not match.
     */
    private fun isDiscountMatch(
        discount: Discount,
        value: Float,
        it: Discount
    ) =
        it.minDays == discount.minDays &&
                value in (discount.discountRange.min..discount.discountRange.max)

    private fun ResultCallbacks.Builder<Result<Unit>>.observeSaveResult() {
        setOnSuccess {
            if (state.isPriceSettingVisible) {
                // After a successful save, the price-setting flow goes on to bank account setup,
                // and other flows go back.
                pushState(OpenBankAccount(state.carId))
            } else {
                pushState(BackClicked)
            }
        }

        setOnError {
            pushState(ShowSnackbar(it.messageOrEmpty()))
        }
    }

    // Recalculates every discount from the newly entered daily price.
    private fun onPriceInputChanged(it: String) {
        // Text that cannot be parsed counts as price 0, which sets every discount's default amount
        // to 0.
        val price = it.toFloatOrNull().floatOrZero()
        // value is a percentage; for example, price 1000 with value 10 gives priceAmountDefault
        // 1000 × (1 − 0.1) = 900.
        val updatedDiscounts = discounts()?.map { discount ->
            discount.copy(
                basePricePerDay = discount.basePricePerDay.copy(amount = price),
                priceAmountDefault = price * (1 - discount.value / 100)
            )
        }
        // If no discounts are loaded yet, the list stays null.
        state.currency.mutable = updatedDiscounts
    }

    private fun ResultCallbacks.Builder<Result<Pair<Pair<VehicleDetail, List<PriceListValue>>, MyVehicleDefaultPrices>>>.observeVehicleLoad() {
        setOnSuccess {
            it.successData?.let { data ->
                state.priceSource.setMutableValue(data.first)
                // The status flow's price list is preferred when it is non-empty; otherwise the
                // detail's flexibleDiscounts are used.
                updateDiscounts(
                    pricesData = data.first?.second?.takeIf { it.isNotEmpty()
                    } ?: data.first?.first?.flexibleDiscounts,
                    vehicleDetail = data.first?.first,
                    vehiclePrices = data.second,
                )
            }
        }

        setOnError {
            AppLogger.e(it)
            pushState(ShowSnackbar(it.messageOrEmpty()))
        }
    }

    /**
     * The discount list is held in state.currency, which every discount read and write in this
     * class goes through.
     */
    private fun discounts(): List<Discount>? = state.currency.value
}
