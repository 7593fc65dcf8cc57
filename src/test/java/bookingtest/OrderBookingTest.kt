/*
 * Runs the booking flow under Robolectric against a BackendStandIn started before each test, with
 * the renter signed in. order() opens an order summary and collects every answer of the order view
 * model into results. The payment test builds a PaymentViewModel on that order and pays through
 * pay(). pay() replays the pay button with a DropInClient primed by setNextResultForTest and a
 * card nonce from tokenize(). App callbacks and LiveData are delivered on the main looper, so
 * every wait goes through await(), which idles that looper between polls.
 */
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
import cz.telsatia.smilecarweb.data.model.TripDetail
import cz.telsatia.smilecarweb.data.model.TripState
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
 * Rules the booking rests on, through the order summary's and payment info's view models against
 * the stand-ins: which order errors count as a wrong promo code; a card failing 3-D Secure and an
 * instant-booking car.
 */
@RunWith(RobolectricTestRunner::class)
class OrderBookingTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendStandIn
    private lateinit var client: AppClient
    private lateinit var users: UserRepositoryImpl
    private lateinit var detail: SearchDetail
    private lateinit var state: BookingSummaryViewModel
    /**
     * Every Result the order view model publishes, in arrival order; order() empties it so a wait
     * only sees answers to the latest order.
     */
    private val results = mutableListOf<Result<TripDetail>>()

    @Before
    fun start() {
        backend = BackendStandIn.start()
        client = signedIn("renter@example.com", "Renter123!")
        // The last three collaborators are noOp proxies, which answer false or null to every call.
        users = UserRepositoryImpl(client.service, NetworkFactory.create(app).dialogState, client.prefs, noOp(), noOp(), noOp())
    }

    /**
     * Shutting down after each test lets the next start() begin a new backend.
     */
    @After
    fun stop() = backend.shutdown()

    /** The order summary of [car] for three days from [from], as the car detail opens it. */
    private fun order(car: String, from: Date) = runBlocking {
        results.clear()
        // dateTo is three days on: 3 × 86,400,000 ms = 259,200,000 ms after dateFrom.
        val criteria = SearchCriteria(dateFrom = from, dateTo = Date(from.time + 3 * 86_400_000L))
        // If the lookup fails, the cast throws ClassCastException and ends the test at once.
        detail = (client.service.getSearchDetail(car, criteria) as Result.Success).successData!!
        val args = OrderFragmentArgs(detail)
        state = BookingSummaryViewModel(args, app.resources, app, ReleaseBuildInfo())
        val source = object : SourceProvider { override fun getSource() = GoProduct.HOPPY_GO }
        val order = OrderServicesViewModel(state, args, TripRemoteDataSource(client.service), users, noOp(), source, noOp<PermissionSet>())
        // Kept observed for the whole test so this LiveData stays active.
        state.totalPriceText.observeForever {}
        // Each answer, success or failure, is appended to results, and the tests wait on its last
        // entry.
        order.orderResult.observeForever { results += it }
    }

    @Test
    fun onlyAWrongPromoCodeIsAVoucherErrorAndEachShowsTheServersMessage() {
        // The Corolla is not to be had in the first half of July 2030.
        order("carCorolla", Date(1909213200000L)) // 2030-07-02 09:00 UTC
        // The order for dates the car can't be had ends in a Failure, whose message and transCode
        // come from the server.
        val taken = await { results.lastOrNull() as? Result.Failure }
        assertEquals("The car is not available for these dates.", taken.readableErrorMessage)
        assertFalse(Constants.ErrorResponseMessage.isVoucherErrorMessage(taken.parameters?.transCode))

        order("carCorolla", Date(1930208400000L)) // 2031-03-02 09:00 UTC
        // Waiting for a Success first means the coupon below is applied to an order that went
        // through, so the Failure that follows can only come from the code.
        await { results.lastOrNull() as? Result.Success }
        state.setAppliedCoupon("NOPE")
        // results.last() is already non-null here, so this polls until a newer entry, the answer
        // to the coupon, is a Failure.
        val wrong = await { results.last() as? Result.Failure }
        assertEquals("The promo code NOPE is not valid.", wrong.readableErrorMessage)
        assertTrue(Constants.ErrorResponseMessage.isVoucherErrorMessage(wrong.parameters?.transCode))
    }

    @Test
    fun aCardFailing3DSecureBooksNothingAndAnInstantBookingCarIsBookedAtOnceStillUnpaid() = runBlocking {
        order("carClio", Date(1930208400000L))
        await { results.lastOrNull() as? Result.Success }
        // The payment screen's argument is built from the finished order: its trip detail, the car
        // detail, the car's instant-booking flag and the order parameters.
        val info = PaymentInfoUI(state.tripDetailLive.value!!, detail, detail.vehicle.instantBooking, state.currentOrderParams)
        val paymentState = PaymentInfoState(PaymentInfoFragmentArgs(info), app.resources)
        val payment = PaymentViewModel(paymentState, users, TripRemoteDataSource(client.service), app.resources, noOp(), BraintreePaymentRepository(client.service))
        val events = mutableListOf<Any>()
        payment.stateHolder.observeForever { events += it }
        // The client token arrives asynchronously, and pay() dereferences it, so no payment may
        // start before it is set.
        await { paymentState.clientToken }

        // The card fails the 3-D Secure check the payment asks for: declined, no trip.
        DropInClient.setNextResultForTest(tokenize(), false)
        pay(paymentState, payment)
        assertEquals("The card was declined.", await { events.filterIsInstance<ShowErrorEvent>().firstOrNull() }.message)
        // After the declined card no carClio trip may wait for hand-in, so single() below can
        // count exactly one.
        assertTrue(trips().none { it.vehicle.hash == "carClio" && it.state == TripState.WAITING_FOR_HANDIN })

        DropInClient.setNextResultForTest(tokenize())
        pay(paymentState, payment)
        val success = await { events.filterIsInstance<NavigateToBookingSuccessEvent>().firstOrNull() }
        // An instant-booking car goes straight to WAITING_FOR_HANDIN and is still unpaid at that
        // point.
        assertTrue(success.success.isInstantBooking)
        val trip = trips().single { it.vehicle.hash == "carClio" && it.state == TripState.WAITING_FOR_HANDIN }
        assertEquals(false, trip.paid)

        // Paying again for the same dates: the order is refused, its error shown and loading ends.
        events.clear()
        DropInClient.setNextResultForTest(tokenize())
        pay(paymentState, payment)
        await { events.filterIsInstance<ShowErrorEvent>().firstOrNull() }
        // The refused order must also leave loading at false.
        assertEquals(false, paymentState.loading.value)
    }

    /** What the payment info screen does when the pay button is pressed. */
    private fun pay(state: PaymentInfoState, payment: PaymentViewModel) {
        // onPaymentStarted is called before drop-in hands back its result.
        payment.onPaymentStarted()
        // The token provider gives drop-in the token the payment state fetched; the listener is
        // set before launchDropIn so the primed result reaches the payment view model.
        DropInClient(Fragment()) { it.onSuccess(state.clientToken!!) }.apply {
            setListener(payment.getGooglePayListener())
            launchDropIn(state.request)
        }
    }

    private fun tokenize(): CardNonce {
        var nonce: CardNonce? = null
        val card = Card().apply { setNumber("4111111111111111"); setExpirationDate("12/35"); setCvv("123") }
        // The callback ignores the error, so a failed tokenize leaves nonce null and await times
        // out.
        CardClient(BraintreeClient(app, "sandbox-token")).tokenize(card) { result, _ -> nonce = result }
        return await { nonce }
    }

    /**
     * Lists the signed-in user's trips from the server; any answer but Success throws on the cast.
     */
    private fun trips() = runBlocking {
        (client.service.getTrips() as Result.Success).successData!!.items
    }

    /**
     * Polls value every 20 ms for up to 10 s, about 500 polls, running all pending main-looper
     * tasks before each look so LiveData and callbacks posted there are delivered. On timeout it
     * throws IllegalStateException naming the current results.
     */
    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            // null means not yet; the first non-null value is returned.
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out; results: $results" }
            Thread.sleep(20)
        }
    }

    /**
     * Builds a reflective Proxy of interface T whose methods return false when their return type
     * is primitive boolean, and null otherwise. T must be an interface, and a call to a method
     * returning another primitive type fails, since null can't be unboxed.
     */
    private inline fun <reified T> noOp(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T
}
