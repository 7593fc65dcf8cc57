package bookingtest

import android.app.Application
import android.os.Looper
import androidx.fragment.app.Fragment
import app.access.PermissionSet
import app.account.BraintreePaymentRepository
import app.account.TripRemoteDataSource
import app.account.UserRepositoryImpl
import app.core.ReleaseBuildInfo
import app.payment.NavigateToBookingSuccessEvent
import app.payment.PaymentInfoState
import app.payment.PaymentViewModel
import app.payment.ShowErrorEvent
import app.source.SourceProvider
import backend.AppClient
import backend.BackendStandIn
import booking.summary.BookingSummaryViewModel
import booking.summary.OrderServicesViewModel
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.Card
import com.braintreepayments.api.CardClient
import com.braintreepayments.api.CardNonce
import com.braintreepayments.api.DropInClient
import cz.telsatia.smilecarweb.data.model.SearchCriteria
import cz.telsatia.smilecarweb.data.model.SearchDetail
import cz.telsatia.smilecarweb.data.ui.OrderServicesDetailData
import cz.telsatia.smilecarweb.data.model.TripDetail
import cz.telsatia.smilecarweb.data.model.TripState
import cz.telsatia.smilecarweb.data.model.request.AdditionalServicesData
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.data.ui.PaymentInfoUI
import cz.telsatia.smilecarweb.tools.constant.Constants
import cz.telsatia.smilecarweb.ui.booking.paymentinfo.PaymentInfoFragmentArgs
import cz.telsatia.smilecarweb.ui.order.OrderFragmentArgs
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.runBlocking
import network.NetworkFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import product.types.GoProduct
import profiletest.signedIn

/**
 * The renter orders car-corolla (820 a day from three days) for three days through the order
 * summary's view models: the price the stand-in computes, promo codes, the second driver, an
 * additional service, and the booking sent with the payment stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class OrderBookingTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendStandIn
    private lateinit var client: AppClient
    private lateinit var users: UserRepositoryImpl
    private lateinit var detail: SearchDetail
    private lateinit var state: BookingSummaryViewModel
    private lateinit var order: OrderServicesViewModel
    private val results = mutableListOf<Result<TripDetail>>()

    @Before
    fun start() = runBlocking {
        backend = BackendStandIn.start()
        client = signedIn("renter@example.com", "Renter123!")
        users = UserRepositoryImpl(client.service, NetworkFactory.create(app).dialogState, client.prefs, noOp(), noOp(), noOp())
        val from = Date(1930208400000L) // 2031-03-02 09:00 UTC
        val criteria = SearchCriteria(dateFrom = from, dateTo = Date(from.time + 3 * 86_400_000L))
        detail = (client.service.getSearchDetail("car-corolla", criteria) as Result.Success).successData!!
        val args = OrderFragmentArgs(detail)
        state = BookingSummaryViewModel(args, app.resources, app, ReleaseBuildInfo())
        val source = object : SourceProvider { override fun getSource() = GoProduct.HOPPY_GO }
        order = OrderServicesViewModel(state, args, TripRemoteDataSource(client.service), users, noOp(), source, noOp<PermissionSet>())
        // What the order screen observes.
        state.secondDriverService.observeForever {}
        state.co2Service.observeForever {}
        state.totalPriceText.observeForever {}
        order.orderResult.observeForever { results += it }
    }

    @After
    fun stop() = backend.shutdown()

    @Test
    fun theOrderIsPricedFromThePriceListAndChangesWithPromoCodesDriverAndServices() {
        expectPrice(2460f)
        val breakdown = state.tripDetailLive.value!!.pricingBreakdown.orEmpty().map { it.title }
        assertTrue(breakdown.toString(), "Rental, 3 days" in breakdown)
        assertEquals("Total CZK2,460", state.totalPriceText.value)

        state.setAppliedCoupon("WELCOME10")
        expectPrice(2214f)

        state.setAppliedCoupon("NOPE")
        val failure = await { results.last() as? Result.Failure }
        assertEquals("The promo code NOPE is not valid.", failure.readableErrorMessage)
        assertTrue(Constants.ErrorResponseMessage.isVoucherErrorMessage(failure.parameters?.transCode))
        state.setAppliedCoupon(null)
        expectPrice(2460f)

        order.selectSecondDriver(AdditionalServicesData.SecondDriver("Jana", "Nova", "DL123456", "jana@example.com"))
        expectPrice(2560f)
        order.selectSecondDriver(null)
        expectPrice(2460f)

        order.toggleService(state.co2Service.value!!.copy(isSelected = true))
        expectPrice(2490f)
    }

    @Test
    fun theServicesDetailAppliesEachChosenItemTogether() {
        expectPrice(2460f)
        // What the services detail hands back: the bonus insurance and the carbon offset chosen.
        val items = state.getBonusInsurances().map { it.copy(isSelected = true) } +
            state.additionalServicesLive.value.orEmpty().filterNot { it.isSecondDriver() }.map { it.copy(isSelected = true) }
        order.onServicesDetailLoaded(OrderServicesDetailData(OrderServicesDetailData.ScreenType.SERVICES, items))
        expectPrice(2940f)
    }

    @Test
    fun aBookingSentWithTheCardPaymentCreatesTheTripUnpaid() = runBlocking {
        expectPrice(2460f)
        val info = PaymentInfoUI(state.tripDetailLive.value!!, detail, detail.vehicle.instantBooking, state.currentOrderParams)
        val paymentState = PaymentInfoState(PaymentInfoFragmentArgs(info), app.resources)
        val payment = PaymentViewModel(paymentState, users, TripRemoteDataSource(client.service), app.resources, noOp(), BraintreePaymentRepository(client.service))
        val events = mutableListOf<Any>()
        payment.stateHolder.observeForever { events += it }
        await { paymentState.clientToken }

        // Without a test's result the card payment is left by the user: no trip.
        pay(paymentState, payment)
        await { events.filterIsInstance<ShowErrorEvent>().firstOrNull() }
        assertTrue(trips().none { it.vehicle.hash == "car-corolla" && it.state == TripState.RESERVATION_REQUEST })

        // The test picks a card for the payment sheet; the order goes to the owner, still unpaid.
        DropInClient.setNextResultForTest(tokenize())
        pay(paymentState, payment)
        val success = await { events.filterIsInstance<NavigateToBookingSuccessEvent>().firstOrNull() }
        assertFalse(success.success.isInstantBooking)
        val trip = trips().single { it.vehicle.hash == "car-corolla" && it.state == TripState.RESERVATION_REQUEST }
        assertEquals(false, trip.paid)
        assertEquals(3, trip.tripLength)
    }

    /** What the payment info screen does when the pay button is pressed. */
    private fun pay(state: PaymentInfoState, payment: PaymentViewModel) {
        payment.onPaymentStarted()
        DropInClient(Fragment()) { it.onSuccess(state.clientToken!!) }.apply {
            setListener(payment.getGooglePayListener())
            launchDropIn(state.request)
        }
    }

    private fun tokenize(): CardNonce {
        var nonce: CardNonce? = null
        val card = Card().apply { setNumber("4111111111111111"); setExpirationDate("12/35"); setCvv("123") }
        CardClient(BraintreeClient(app, "sandbox-token")).tokenize(card) { result, _ -> nonce = result }
        return await { nonce }
    }

    private fun trips() = runBlocking {
        (client.service.getTrips() as Result.Success).successData!!.items
    }

    /** Waits for the newest order result to carry this total. */
    private fun expectPrice(total: Float) {
        await { (results.lastOrNull() as? Result.Success)?.successData?.priceTotal?.amount?.takeIf { kotlin.math.abs(it - total) < 0.01f } }
    }

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out; results: $results" }
            Thread.sleep(20)
        }
    }

    private inline fun <reified T> noOp(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T
}
