/*
 * Holds the state of the booking summary screen as LiveData built from the order arguments and
 * from the trip detail, service and insurance lists that callers push in. Trip detail feeds the
 * total, deposit and cancellation texts through chains of map calls. The service list is searched
 * for the second driver and CO2 entries, which buildAdditionalServiceRequests turns into requests.
 * The coupon and reward setters post updated copies of orderParams, using currentOrderParams as
 * the base. orderParams is built during construction, after the fields it reads have been set.
 */
package booking.summary

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base4.ViewModelState
import app.core.BuildInfo
import app.data.observable.NonNullLiveData
import app.util.booleanOrFalse
import app.util.combinePairsLazy
import app.util.toDateTime
import app.util.formatDateTime
import app.util.formatDateTimeOptional
import app.util.fromHtml
import util.getThemeColor
import app.util.hasOwnInsurance
import app.util.highlightText
import app.util.startWithValue
import cz.telsatia.smilecarweb.data.model.AdditionalServices
import cz.telsatia.smilecarweb.data.model.Insurance
import cz.telsatia.smilecarweb.data.model.Price
import cz.telsatia.smilecarweb.data.model.TripDetail
import cz.telsatia.smilecarweb.data.model.getBasicInsurances
import cz.telsatia.smilecarweb.data.model.getBonusInsurances
import cz.telsatia.smilecarweb.data.model.request.AdditionalServicesData
import cz.telsatia.smilecarweb.data.model.request.AdditionalServicesRequest
import cz.telsatia.smilecarweb.data.model.request.OrderCreateParams
import cz.telsatia.smilecarweb.data.ui.AdditionalServicesSecondDriverUI
import cz.telsatia.smilecarweb.data.ui.toUI
import cz.telsatia.smilecarweb.design.colors.R as ColorsR
import cz.telsatia.smilecarweb.design.l10n.R
import cz.telsatia.smilecarweb.ui.order.OrderFragmentArgs

class BookingSummaryViewModel(
    private val orderSource: OrderFragmentArgs,
    val resources: Resources,
    private val context: Context,
    private val buildConfig: BuildInfo,
) : ViewModelState {

    val searchDetail = orderSource.searchDetail
    val fromDate = searchDetail.from
    /**
     * Dates are formatted once, at construction, and the HTML in the localized template is parsed
     * into styled text.
     */
    val fromText = resources.getString(R.string.booking_summary_trip_from, formatDateTime(fromDate)).fromHtml()
    val toDate = searchDetail.to
    val toText = resources.getString(R.string.booking_summary_trip_to, formatDateTime(toDate)).fromHtml()
    val vehicle = searchDetail.vehicle

    val tripDetailLive = MutableLiveData<TripDetail>()

    /**
     * Mapped values are recomputed only when tripDetailLive changes while the result is being
     * observed.
     */
    val totalPriceText: LiveData<String?> = tripDetailLive.map { detail -> formatTotalPriceText(detail) }
    val depositText: LiveData<String> = tripDetailLive.map { detail -> formatDepositText(detail) }

    private val couponInput = MutableLiveData<String?>(
        when {
            // Debug builds start with a 34-character placeholder, which passes the 30 to 299
            // length rule; other builds start with no coupon.
            buildConfig.isDebugBuild -> "Text which is longer than 30 chars"
            else -> null
        }
    )
    val couponInputState: LiveData<String?> = couponInput

    private var appliedCoupon: String? = null
    val useRewardFlag = MutableLiveData(false)
    val useRewardFlagState: LiveData<Boolean> = useRewardFlag

    val insuranceListLive = MutableLiveData<List<Insurance>?>()
    val additionalServicesLive = MutableLiveData<List<AdditionalServices>>()
    /**
     * Each lookup takes the first matching service, or null when the list has none.
     */
    val secondDriverService: LiveData<AdditionalServices?> = additionalServicesLive.map { services -> findSecondDriverService(services) }
    val co2Service: LiveData<AdditionalServices?> = additionalServicesLive.map { services -> findCo2Service(services) }

    var secondDriverLive = MutableLiveData<AdditionalServicesData.SecondDriver?>()
        private set
    val selectedPriceLive = NonNullLiveData<Price>(Price.DEFAULT)
    val termsAccepted = NonNullLiveData<Boolean>(false)
    /**
     * A null coupon input is checked as an empty string, so its length check fails.
     */
    val canSubmit: LiveData<Boolean> = couponInputState.combinePairsLazy(termsAccepted) { coupon, terms ->
        canSubmitWith(coupon.orEmpty(), terms)
    }
        .startWithValue(true)

    val depositPrice: LiveData<Price?> = tripDetailLive.map { detail -> getDepositOf(detail) }
    val depositPriceText: LiveData<String> = depositPrice.map { price -> formatPriceOrEmpty(price) }
    val cancellationDescription: LiveData<CharSequence> = depositPriceText.map { deposit -> formatCancellationText(deposit) }
    /**
     * When the free-cancellation time is missing or cannot be parsed, the template without a time
     * is used, and that text is not parsed as HTML.
     */
    val cancellationText: CharSequence = searchDetail.tripFreeCancellationTime?.toDateTime()?.let { formatDateTimeOptional(it, includeTime = true) }?.let {
        resources.getString(R.string.booking_summary_cancellation_description, it).fromHtml()
    } ?: resources.getString(R.string.booking_summary_cancellation_description_without_time)

    /**
     * Accepts 30 to 299 characters: a 30-character code passes, while 29 or 300 characters fail.
     */
    private fun isCouponLengthValid(coupon: String) = 300 > coupon.length && coupon.length >= 30

    private fun canSubmitWith(coupon: String, termsAccepted: Boolean): Boolean {
        return isCouponLengthValid(coupon) || !termsAccepted
    }

    fun getSelectedPrice() = selectedPriceLive.value
    fun getSecondDriver(): AdditionalServicesSecondDriverUI = secondDriverLive.value.toUI
    fun getInsuranceList() = insuranceListLive.value ?: emptyList()
    fun getBasicInsurances() = getInsuranceList().getBasicInsurances()
    fun getBonusInsurances() = getInsuranceList().getBonusInsurances()
    fun getAppliedCoupon(): String? = appliedCoupon
    /**
     * Reads the reward choice from orderParams, not from useRewardFlag, and a missing value counts
     * as false.
     */
    fun isUseRewardSelected() = orderParams.value?.useReward.booleanOrFalse()
    fun isCouponValid() = isCouponLengthValid(couponInputState.value ?: "")

    fun setCouponInput(coupon: String?) {
        couponInput.value = coupon
    }

    /**
     * A null price falls back to Price.DEFAULT, so the non-null LiveData never receives null.
     */
    fun setSelectedPrice(selectedPrice: Price?) {
        selectedPriceLive.value = selectedPrice ?: Price.DEFAULT
    }

    fun setAppliedCoupon(appliedCoupon: String?) {
        // Blank codes, such as whitespace only, are stored as null, so saleCode is cleared rather
        // than set to an empty string.
        this.appliedCoupon = if (appliedCoupon.isNullOrBlank()) null else appliedCoupon
        // postValue delivers the new value on the main thread later, so orderParams.value still
        // holds the old copy right after this call.
        orderParams.postValue(currentOrderParams.copy(saleCode = this.appliedCoupon))
    }

    fun setUseReward(useReward: Boolean) {
        orderParams.postValue(currentOrderParams.copy(useReward = useReward))
    }

    /**
     * Yields zero to two requests. The second driver is included only when its service has an id
     * and the entered data is filled, and CO2 only when it is selected. Entries that are absent
     * are dropped by listOfNotNull.
     */
    fun buildAdditionalServiceRequests(): List<AdditionalServicesRequest> {
        return listOfNotNull(
            secondDriverService.value?.id?.let { id -> secondDriverLive.value?.takeIf { data -> data.isFilled() }?.let { data -> AdditionalServicesRequest(id, data) } },
            co2Service.value?.takeIf { co2 -> co2.isSelected }?.let { co2 -> AdditionalServicesRequest(co2.id, AdditionalServicesData.CO2()) },
        )
    }

    // summary view state

    val submitResult = MutableLiveData<CharSequence?>()
    /**
     * Built during construction, before additionalServicesLive has a value, so the initial service
     * request list is empty. Later service changes are not copied in here.
     */
    val orderParams = MutableLiveData(
        OrderCreateParams(
            vehicleHashCode = vehicle.hash,
            from = fromDate,
            to = toDate,
            message = couponInputState.value ?: "",
            additionalServices =buildAdditionalServiceRequests(),
        )
    )

    private fun getDepositOf(detail: TripDetail) = detail.pricing?.deposit

    private fun findCo2Service(services: List<AdditionalServices>) = services.find { service -> service.isCO2() }
    private fun findSecondDriverService(services: List<AdditionalServices>) = services.find { service -> service.isSecondDriver() }
    private fun formatPriceOrEmpty(price: Price?) = price?.toFormattedPrice(resources).orEmpty()
    private fun formatDepositText(detail: TripDetail): String = resources.getString(R.string.booking_summary_deposit, detail.pricing?.deposit?.toFormattedPrice(resources))
    private fun formatTotalPriceText(detail: TripDetail): String = resources.getString(R.string.booking_summary_price_total, detail.priceWithoutDeposit.toFormattedPrice(resources))
    /**
     * The template is chosen by whether the basic insurances include the customer's own insurance.
     * A change to the insurance list alone does not recompute this text; only a new deposit text
     * does.
     */
    private fun formatCancellationText(deposit: String): CharSequence {
        val text = (
            resources.getString(
                if (getBasicInsurances().hasOwnInsurance) {
                    R.string.booking_summary_own_insurance_deposit_text
                } else {
                    R.string.booking_summary_refundable_deposit_text
                },
                deposit
            )
        ).fromHtml()
        // The deposit amount inside the text is highlighted in the theme's primary color.
        return text.highlightText(deposit, context.getThemeColor(ColorsR.attr.color_deprecated_colorPrimary))
    }

    /**
     * Always carries the current coupon input as the message. If orderParams has no value, a fresh
     * set is built from the vehicle hash and the trip dates instead.
     */
    val currentOrderParams: OrderCreateParams
        get() {
            return orderParams.value?.copy(
                message = couponInputState.value ?: "",
            ) ?: OrderCreateParams(
                vehicle.hash,
                fromDate,
                toDate,
                message = couponInputState.value ?: "",
            )
        }
}
