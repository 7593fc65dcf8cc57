package bookingtest

import android.app.Application
import android.os.Looper
import androidx.fragment.app.Fragment
import app.account.BraintreePaymentRepository
import app.account.UserRepositoryImpl
import app.payment2.BraintreePaymentViewModel
import app.payment2.CardAddedEvent
import app.payment2.PaymentCardAddState
import backend.AppClient
import backend.BackendStandIn
import com.braintreepayments.api.Card
import com.braintreepayments.api.CardClient
import com.braintreepayments.api.CardNonce
import com.braintreepayments.api.DropInClient
import com.braintreepayments.api.ErrorWithResponse
import cz.telsatia.smilecarweb.ui.paymentcardadd.AddPaymentCardFragmentArgs
import cz.telsatia.smilecarweb.ui.paymentcards.PaymentCardsState
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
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
import paymentcards.NavigateBackEvent
import paymentcards.PaymentCardsViewModel
import profiletest.signedIn

/**
 * The renter's payment cards: a card is tokenised by the payment stand-in and saved with the
 * backend; a card the gateway refuses is not; the card manager (Drop-in) answers that the user
 * left it, and the screen closes.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentCardsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendStandIn
    private lateinit var client: AppClient
    private lateinit var users: UserRepositoryImpl

    @Before
    fun start() {
        backend = BackendStandIn.start()
        client = signedIn("renter@example.com", "Renter123!")
        users = UserRepositoryImpl(client.service, NetworkFactory.create(app).dialogState, client.prefs, noOp(), noOp(), noOp())
        runBlocking(Dispatchers.IO) { users.loadPreferences().first() }
    }

    @After
    fun stop() = backend.shutdown()

    @Test
    fun aCardTokenisedByThePaymentStandInIsSavedAndARefusedOneIsNot() {
        val state = PaymentCardAddState(AddPaymentCardFragmentArgs(null))
        val viewModel = BraintreePaymentViewModel(state, BraintreePaymentRepository(client.service), users, client.prefs, noOp(), app)
        val events = mutableListOf<Any>()
        viewModel.stateHolder.observeForever { events += it }
        await { state.paymentClient }

        val refused = tokenize(state, "4111111111111112")
        assertTrue(refused.second is ErrorWithResponse)
        assertEquals(emptyList<String>(), backend.cards("renter@example.com"))

        val nonce = tokenize(state, "4111111111111111").first!!
        viewModel.saveCard(nonce.string)
        await { events.firstOrNull { it === CardAddedEvent } }
        assertEquals(listOf(nonce.string), backend.cards("renter@example.com"))
    }

    @Test
    fun theCardManagerAnswersThatTheUserLeftAndTheScreenCloses() {
        val state = PaymentCardsState()
        val viewModel = PaymentCardsViewModel(state, BraintreePaymentRepository(client.service), users)
        val events = mutableListOf<Any>()
        viewModel.stateHolder.observeForever { events += it }
        var loaded: PaymentCardsState.BraintreeInfo? = null
        state.combinedState.observeForever { loaded = it }
        val info = await { loaded }
        // The renter's trip request is not paid yet, so the cards cannot be deleted.
        assertFalse(info.canDeleteCard)

        // What the payment cards screen does once the token is there.
        DropInClient(Fragment()) { it.onSuccess(info.token) }.apply {
            setListener(viewModel.braintreeListener)
            launchDropIn(state.createCardRequest())
        }
        await { events.firstOrNull { it === NavigateBackEvent } }
    }

    private fun tokenize(state: PaymentCardAddState, number: String): Pair<CardNonce?, Exception?> {
        var answer: Pair<CardNonce?, Exception?>? = null
        val card = Card().apply { setNumber(number); setExpirationDate("12/35"); setCvv("123") }
        CardClient(state.paymentClient).tokenize(card) { nonce, error -> answer = nonce to error }
        return await { answer }
    }

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    private inline fun <reified T> noOp(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T
}
