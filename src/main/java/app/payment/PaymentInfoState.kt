package app.payment

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base4.ViewModelState
import app.data.observable.NonNullLiveData
import android.text.Spanned
import app.util.configureRequest
import app.util.fromHtml
import app.util.fillPaymentDetails
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.DropInRequest
import com.braintreepayments.api.PaymentMethodNonce
import com.braintreepayments.api.ThreeDSecureRequest
import cz.telsatia.smilecarweb.data.model.BraintreeClientToken
import cz.telsatia.smilecarweb.data.model.UserInfo
import cz.telsatia.smilecarweb.data.model.UserOauth
import cz.telsatia.smilecarweb.data.ui.BookingSuccessUI
import cz.telsatia.smilecarweb.design.l10n.R
import cz.telsatia.smilecarweb.ui.booking.paymentinfo.PaymentInfoFragmentArgs

/**
 * The payment info screen: the order to pay, the user and client token it needs, and what the
 * card payment (Drop-in) gives back.
 */
class PaymentInfoState(args: PaymentInfoFragmentArgs, resources: Resources) : ViewModelState {
    val booking = args.paymentInfo
    val trip = booking.tripDetail
    val instant = booking.isInstantBooking

    /** True while something loads or the order is being sent; the pay button shows progress. */
    val loading = NonNullLiveData(false)

    val clientTokenData = MutableLiveData<BraintreeClientToken>()
    val clientToken: String? get() = clientTokenData.value?.token

    /** The pay button works once the client token is there. */
    val loadingState: LiveData<Boolean> = clientTokenData.map { it.token.isNotEmpty() }

    /** The user's account (registration status), for the 3-D Secure details. */
    val settings = MutableLiveData<Any?>()
    val userInfo = MutableLiveData<UserInfo>()

    var braintreeClient: BraintreeClient? = null
    var deviceData: String? = null
    var paymentMethod: PaymentMethodNonce? = null

    /** The card payment: 3-D Secure for the price to pay. */
    val request: DropInRequest
        get() = DropInRequest().configureRequest(
            ThreeDSecureRequest().fillPaymentDetails(
                settings.value as? UserOauth, userInfo.value, trip.priceToPay.amount,
            ),
        )

    val bookingSuccess: BookingSuccessUI
        get() = BookingSuccessUI(trip, instant, trip.confirmTo.time, trip.tripFreeCancellationTime?.time)

    val groupHeaderText: String = resources.getString(R.string.booking_payment_info_title)
    val cardTitle: Spanned = resources.getString(R.string.booking_payment_info_description).fromHtml()
    val footerTitle: Spanned? = trip.pricing?.deposit?.takeIf { it.amount > 0f }?.let {
        resources.getString(R.string.booking_summary_deposit, it.toFormattedPrice(resources)).fromHtml()
    }
    val detailsTitle: String = resources.getString(R.string.booking_summary_price_total, trip.priceTotal.toFormattedPrice(resources))
    val detailsText: String = trip.vehicle.name.orEmpty()
    val cancelText: Spanned = resources.getString(R.string.booking_payment_info_button_pay).fromHtml()
}
