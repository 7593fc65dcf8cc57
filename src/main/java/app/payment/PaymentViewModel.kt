/*
 * Drives the payment step of a booking. At construction it loads settings and user info, and each
 * non-null user info triggers a client-token request keyed by the vehicle's country code.
 * onPaymentStarted hands the stored client token to the view as a PayTripEvent, and the resulting
 * nonce comes back through the drop-in listener, the 3-D Secure listener or onPaymentMethodResult.
 * Card nonces pass through handleTokenizeResult, which submits an order only when liability is
 * shifted, and a successful order sends purchase analytics and navigates to the success screen.
 * Failures at each stage become ShowErrorEvent pushes, and viewState.loading is the shared busy
 * flag that is set and cleared along the way.
 */
package app.payment

import android.content.res.Resources
import app.account.LoginRepository
import app.account.OrderApi
import app.account.ProfileUpdateApi
import app.analytics.events.AnalyticsEvent
import app.analytics.events.AnalyticsEventLogger
import app.analytics.events.EcommerceEvent
import app.analytics.events.EventSink
import app.api.result.ResultCallbacks
import app.base4.BaseViewModel
import app.util.messageOrEmpty
import app.util.runOrNull
import app.util.setMutableValue
import app.util.showLoadingWhile
import app.util.SearchVehicleMapper
import com.braintreepayments.api.CardNonce
import com.braintreepayments.api.ErrorWithResponse
import com.braintreepayments.api.ThreeDSecureListener
import com.braintreepayments.api.UserCanceledException
import com.braintreepayments.api.ThreeDSecureResult
import com.braintreepayments.api.DropInListener
import com.braintreepayments.api.DropInResult
import com.braintreepayments.api.PaymentMethodNonce
import cz.telsatia.smilecarweb.data.model.BraintreeClientToken
import cz.telsatia.smilecarweb.data.model.UserInfo
import cz.telsatia.smilecarweb.data.model.UserOauth
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.design.l10n.R
import logging.Logger2.AppLogger as Logger2

class PaymentViewModel(
    private val state: PaymentInfoState,
    private val tripRepository: ProfileUpdateApi,
    private val orderRepository: OrderApi,
    private val resources: Resources,
    private val eventBus: EventSink,
    private val countryRepository: LoginRepository
) : BaseViewModel() {

    /**
     * The injected state is returned unchanged as this model's view state.
     */
    override fun getViewState(): PaymentInfoState = state

    /**
     * Native payment listener
     */
    private val braintreeListener = object : ThreeDSecureListener {
        // Loading is cleared first. If tokenizedCard is null, no order is created and no error is
        // shown.
        override fun onThreeDSecureSuccess(paymentMethodNonce: ThreeDSecureResult) {
            viewState.loading.setMutableValue(false)
            paymentMethodNonce.tokenizedCard
                ?.let { threeDS ->
                    handleTokenizeResult(threeDS)
                }
        }

        // The error is logged before loading is cleared, and the error's own message, not a
        // localized string, is shown.
        override fun onThreeDSecureFailure(error: Exception) {
            Logger2.e(error)
            viewState.loading.setMutableValue(false)

            pushState(ShowErrorEvent(error.messageOrEmpty()))
        }
    }

    private val googlePayListener = object : DropInListener {
        // The nonce is stored in viewState.paymentMethod before dispatch, even when null, and
        // onPaymentSucceeded later reads its string as the purchase transactionId.
        override fun onDropInSuccess(googlePaymentResult: DropInResult) {
            viewState.loading.value = false
            val paymentMethod = googlePaymentResult.paymentMethodNonce
            Logger2.d("$paymentMethod")
            viewState.paymentMethod = paymentMethod

            // A null nonce ends here, with loading already cleared and no error shown.
            paymentMethod?.let {
                onPaymentMethodResult(paymentMethod)
            }
        }

        override fun onDropInFailure(error: Exception) {
            viewState.loading.value = false
            Logger2.e(error)

            pushState(ShowErrorEvent(error.messageOrEmpty()))
        }
    }

    init {
        // User info success chains into loadClientToken, so the client token is requested only
        // after user info with data arrives, and again on each such emission.
        collectFlow(tripRepository.loadRegistrationStatus(), ::observeSettings)
        collectFlow(tripRepository.deleteProfilePhoto().showLoadingWhile(viewState.loading), ::observeUserInfo)

        // The page view is tagged INSTANT or NORMAL from viewState.instant, the same flag that
        // onPaymentStarted uses for its proceed event.
        val pageViewType = if (viewState.instant) {
            AnalyticsEvent.PageViewBookPaymentInfoView.PaymentInfoViewType.INSTANT
        } else {
            AnalyticsEvent.PageViewBookPaymentInfoView.PaymentInfoViewType.NORMAL
        }
        sendEvent(AnalyticsEvent.PageViewBookPaymentInfoView(pageViewType))
    }

    fun getGooglePayListener(): DropInListener = googlePayListener

    /**
     * Reached only from handleTokenizeResult when liability is shifted, and token is the card
     * nonce string.
     */
    private fun createOrder(token: String) {
        // Cleared once the order result or error arrives.
        viewState.loading.value = true


        // The order params from the booking get the nonce and the collected device data before
        // submission.
        val createOrder = viewState.booking.orderCreateParams.copy(
            cardNonce = token,
            deviceData = viewState.deviceData
        )

        collectFlow(orderRepository.submitOrder(createOrder), ::observeOrderResult)
    }

    private fun observeOrderResult(builder: ResultCallbacks.Builder<Result<Unit>>) {
        builder.setOnSuccess(::onOrderResult)
        builder.setOnError(::onOrderError)
    }

    private fun onOrderResult(result: Result<Unit>) {
        viewState.loading.value = false
        // A result without successData counts as a failure even though no exception was raised,
        // and a generic message is shown.
        if (result.successData != null) {
            onPaymentSucceeded()
        } else {
            pushState(ShowErrorEvent("Unknown error"))
        }
    }

    private fun onOrderError(exception: Throwable) {
        Logger2.e(exception)
        viewState.loading.value = false
        pushState(ShowErrorEvent(exception.messageOrEmpty()))
    }

    private fun loadClientToken() {
        // Throws IllegalStateException when the vehicle has no country or country code, and this
        // runs inside the user info success callback.
        val country = viewState.booking
            .tripDetail
            .vehicle
            .country
            ?.countryCode ?: throw IllegalStateException("Missing country. Country must be required")

        collectFlow(countryRepository
            .getBenefits(country)
            .showLoadingWhile(viewState.loading), ::onClientTokenRequest)
    }

    private fun onClientTokenRequest(builder: ResultCallbacks.Builder<Result<BraintreeClientToken>>) {
        builder.setOnSuccess(::onClientTokenSuccess)
        builder.setOnError(::onClientTokenError)
    }

    private fun onClientTokenSuccess(result: Result<BraintreeClientToken>) {
        val brainTreeClientToken = result.successData
        // A null successData leaves clientTokenData unchanged and shows nothing.
        brainTreeClientToken?.let {
            viewState.clientTokenData.value = brainTreeClientToken
        }
    }

    private fun onClientTokenError(exception: Throwable) {
        // Unlike user info errors, token errors are shown without being logged.
        pushState(ShowErrorEvent(exception.messageOrEmpty()))
    }

    private fun observeSettings(builder: ResultCallbacks.Builder<Result<UserOauth>>) {
        builder.setOnSuccess(::onSettingsLoaded)
        builder.setOnError(::onSettingsError)
    }

    private fun onSettingsLoaded(result: Result<UserOauth>) {
        // Set even when successData is null, so an empty result clears the settings.
        viewState.settings.setMutableValue(result.successData)
    }

    private fun onSettingsError(exception: Throwable) {
        pushState(ShowErrorEvent(exception.messageOrEmpty()))
    }

    private fun observeUserInfo(builder: ResultCallbacks.Builder<Result<UserInfo>>) {
        builder.setOnSuccess(::onUserInfoLoaded)
        builder.setOnError(::onUserInfoError)
    }

    private fun onUserInfoLoaded(result: Result<UserInfo>) {
        val userInfo = result.successData
        userInfo?.let {
            viewState.userInfo.value = userInfo
            loadClientToken()
        }
    }

    private fun onUserInfoError(exception: Throwable) {
        Logger2.e(exception)
        pushState(ShowErrorEvent(exception.messageOrEmpty()))
    }

    /**
     * Handling tokenized result of native payment
     * Need to check, if the payment is 3-D secure
     */
    private fun handleTokenizeResult(tokenizeResult: CardNonce) {
        // There are three outcomes: shifted liability submits the order, a shift that was possible
        // but did not happen shows the card error, and no possible shift shows the not-supported
        // message. Both failure branches send the same PaymentFailed label with the vehicle hash.
        if (tokenizeResult.threeDSecureInfo.isLiabilityShifted) {
            createOrder(tokenizeResult.string)
        } else if (tokenizeResult.threeDSecureInfo.isLiabilityShiftPossible) {
            eventBus.trackEvent(AnalyticsEvent.PaymentFailed("3ds_not_supported", viewState.trip.vehicle.hash))
            pushState(ShowErrorEvent(resources.getString(R.string.msg_payment_card_error)))
        } else {
            eventBus.trackEvent(AnalyticsEvent.PaymentFailed("3ds_not_supported", viewState.trip.vehicle.hash))
            pushState(ShowErrorEvent(resources.getString(R.string.msg_payment_card_not_support_3d_secure)))
        }
    }

    fun onResume() {

    }

    private fun sendEvent(event: AnalyticsEvent) {
        eventBus.trackEvent(event)
    }

    private fun onPaymentSucceeded() {
        // Two purchase events are sent, both priced from viewState.trip.priceTotal. The ecommerce
        // one uses an empty transactionId when no nonce was stored, such as when only the 3-D
        // Secure listener ran.
        runOrNull {
            eventBus.trackEvent(
                AnalyticsEventLogger.Event.PurchaseEvent(
                    viewState.trip.vehicle.hash,
                    viewState.trip.priceTotal.amount,
                    viewState.trip.priceTotal.currency
                )
            )
            eventBus.trackEvent(
                EcommerceEvent.PurchaseEvent(
                    currency = viewState.trip.priceTotal.currency,
                    amount = viewState.trip.priceTotal.amount,
                    transactionId = viewState.paymentMethod?.string ?: "",
                    items = SearchVehicleMapper.toSearchVehicleItem(viewState.booking.searchDetail.vehicle)
                )
            )
        }

        // Navigation is pushed after the analytics block. The booking is read from the state, not
        // from the order result.
        pushState(NavigateToBookingSuccessEvent(viewState.bookingSuccess))
    }

    /**
     * Maps a payment exception to a user message and returns it unchanged so callers can pass it
     * on, while null pushes nothing and returns null. Cancellation shows the exception's own
     * message, a response error naming the creditCard field shows the card error, and anything
     * else shows the generic failure message.
     */
    fun handleError(e: Exception?): Exception? {
        e?.let { exception ->
            when (exception) {
                is UserCanceledException -> { // user has indicated that they would like to cancel
                    pushState(ShowErrorEvent(exception.messageOrEmpty()))
                }
                is ErrorWithResponse -> {
                    if (exception.errorFor("creditCard") != null) {
                        pushState(ShowErrorEvent(resources.getString(R.string.msg_payment_card_error)))
                    } else {
                        pushState(ShowErrorEvent(resources.getString(R.string.msg_payment_not_successful)))
                    }
                }
                else -> pushState(ShowErrorEvent(resources.getString(R.string.msg_payment_not_successful)))
            }
        }
        return e
    }

    fun onPaymentStarted(): Unit? {
        // Returns null and does nothing when no client token is stored. Otherwise it pushes a
        // PayTripEvent with googlePay false and the token, sends the proceed analytics event and
        // returns Unit.
        return viewState.clientToken?.let {
            val payTripEvent = PayTripEvent(false, it)
            pushState(payTripEvent)

            val eventType = if (viewState.instant) AnalyticsEvent.BookPaymentInfoProceedBtn.PaymentInfoProceedType.INSTANT
            else AnalyticsEvent.BookPaymentInfoProceedBtn.PaymentInfoProceedType.NORMAL
            sendEvent(AnalyticsEvent.BookPaymentInfoProceedBtn(eventType))
        }
    }

    fun onPaymentMethodResult(paymentMethod: PaymentMethodNonce) {
        // Only card nonces are handled, and any other nonce type is ignored without a message.
        if (paymentMethod is CardNonce) {
            handleTokenizeResult(paymentMethod)
        }
    }

    fun onBackPressed() {
        pushState(NavigateBackEvent)
    }
}
