package bookingtest

import android.app.Application
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import backend.AppClient
import com.google.firebase.auth.FirebaseAuth
import cz.telsatia.smilecarweb.data.model.Credentials
import cz.telsatia.smilecarweb.data.model.OauthParamsUser
import network.ApplicationInitializer
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.CheckBox
import android.widget.TextView
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.Card
import com.braintreepayments.api.CardClient
import com.braintreepayments.api.CardNonce
import com.braintreepayments.api.DropInClient
import org.junit.Assert.assertEquals
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.progressindicator.CircularProgressIndicator
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.prefs.AppPreferences
import backend.BackendStandIn
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.SearchCriteria
import cz.telsatia.smilecarweb.data.model.TripState
import cz.telsatia.smilecarweb.data.remote.RemoteService
import cz.telsatia.smilecarweb.data.remote.Result
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The booking screens as the app shows them, through the app's main navigation graph and its own
 * Koin graph: from the car detail of car-corolla for three days to the order summary and the
 * screens it leads to, against the backend and payment stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class BookingScreensTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendStandIn
    private lateinit var service: RemoteService
    private lateinit var activity: FragmentActivity
    private lateinit var nav: NavController
    private val from = Date(1930208400000L) // 2031-03-02 09:00 UTC
    private val criteria = SearchCriteria(dateFrom = from, dateTo = Date(from.time + 3 * 86_400_000L))

    @Before
    fun start() {
        backend = BackendStandIn.start()
        // The renter signs in with the app's own settings; then the app's Koin graph starts again
        // (AppClient replaced it with its own).
        val prefs = GlobalContext.get().get<AppPreferences>()
        val client = AppClient(prefs)
        service = client.service
        runBlocking {
            val login = (service.login(OauthParamsUser("renter@example.com", "Renter123!")) as Result.Success).successData!!.data
            prefs.credentials = Credentials(login.accessToken, login.refreshToken, login.expires)
        }
        stopKoin()
        ApplicationInitializer.initialize(app)
        // The one thing the app's graph lacks so far (CONVENTIONS: FirebaseAuth is bound nowhere).
        loadKoinModules(module { single { FirebaseAuth.getInstance() } })
    }

    /**
     * The app's main graph, opened at the car detail of car-corolla for three days (the main
     * screen's feed is not in the build yet); Rent opens the order summary.
     */
    private fun openOrder() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        nav = host.navController
        val graph = nav.navInflater.inflate(R.navigation.main_navigation_graph).apply { setStartDestination(R.id.fragment_search_detail) }
        nav.setGraph(graph, Bundle().apply {
            putString("vehicleHashCode", "car-corolla")
            putParcelable("searchCriteria", criteria)
        })
        await { text("Rent") }
        assertNotNull(text("CZK2,460"))

        click(text("Rent"))
        await { text("Total CZK2,460") }
        assertEquals(R.id.fragment_order, nav.currentDestination?.id)
    }

    @After
    fun stop() = backend.shutdown()

    @Test
    fun anOrderIsPricedDetailedDiscountedAndSent() {
        openOrder()
        assertNotNull(text("Toyota Corolla"))

        // Price detail: the car for three days, the total and the deposit.
        click(text("Price detail"))
        await { text("Toyota Corolla for 3 days") }
        assertNotNull(text("CZK2,460"))
        assertNotNull(text("CZK5,000"))
        back()

        // Promo codes: a valid one lowers the price, an invalid one shows the server's message.
        promoCode("WELCOME10")
        await { text("Total CZK2,214") }
        click(text("Promo code"))
        await { text("Total CZK2,460") }
        promoCode("NOPE")
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "The promo code NOPE is not valid." } }
        await { text("Total CZK2,460") }

        // Second driver: added through its screen, priced in, then removed.
        click(text("Add driver"))
        await { text("Second driver") }
        assertNull("no driver to remove yet", text("Remove driver"))
        field("First name").setText("Jana")
        field("Last name").setText("Nováková")
        field("Driving licence number").setText("EF123456")
        field("E-mail").setText("jana@example.com")
        click(text("Add driver"))
        await { text("Total CZK2,560") }
        click(text("Edit driver"))
        await { text("Remove driver") }
        assertEquals("Jana", field("First name").text.toString())
        click(text("Remove driver"))
        await { text("Remove the second driver?") }
        click(text("Remove"))
        await { text("Total CZK2,460") }
        assertNotNull(text("Add driver"))

        // The carbon offset service adds CZK30.
        click(text("Carbon offset"))
        await { text("Total CZK2,490") }

        // All services on their own screen: full cover (CZK450) chosen there and saved.
        click(text("Show all services"))
        await { text("Save services") }
        assertTrue(checkBox("Carbon offset").isChecked)
        assertFalse(checkBox("Full cover").isChecked)
        click(text("Full cover"))
        assertTrue(checkBox("Full cover").isChecked)
        click(text("Save services"))
        await { text("Total CZK2,940") }

        // The owner must get a message of at least 30 characters before the order goes on.
        val message = roots().flatMap { views(it) }.filterIsInstance<EditText>().first { it.isShown }
        message.setText("Hello")
        await { text("25 more characters") }
        click(text("Continue"))
        await { text("The message must have at least 30 characters.") }
        message.setText("Hello, I need the car for a weekend trip to the mountains.")
        click(text("Continue"))

        // Payment info: the payment sheet is a stand-in that answers "cancelled" unless the test
        // picks a card, so the first press books nothing.
        await { text("Payment") }
        assertNotNull(text("Total CZK2,940"))
        // (Pay does nothing until the payment client token has arrived.)
        await { click(text("Pay")); text("User canceled DropIn.") }
        assertTrue(requests().isEmpty())

        // With a card picked by the test, the order goes to the owner, unpaid.
        DropInClient.setNextResultForTest(tokenize())
        click(text("Pay"))
        await { text("Booking sent") }
        assertNotNull(text("Total CZK2,940"))
        assertNotNull(text("Free cancellation until February 28, 2031, 9:00 AM."))
        val trip = requests().single()
        assertEquals(false, trip.paid)
        assertEquals(2940f, trip.priceTotal.amount, 0.01f)
    }

    @Test
    fun paymentCardsOpenTheCardManagerAndACardIsAddedByHand() {
        openOrder()

        // The payment cards screen hands over to the card manager (the payment stand-in), which
        // answers that the user left: the screen closes again.
        nav.navigate(R.id.fragment_payment_cards)
        idle()
        await { text("Total CZK2,460")?.takeIf { nav.currentDestination?.id == R.id.fragment_order } }

        // Adding a card by hand: checked on the screen, then tokenised and saved with the backend.
        nav.navigate(R.id.global_navigate_to_add_payment_card)
        await { text("Add a card") }
        // The screen loads the payment client first (its progress indicator shows meanwhile).
        await { roots().flatMap { views(it) }.none { it is CircularProgressIndicator && it.isShown }.takeIf { it } }
        click(text("Save card"))
        await { text("Fill in this field.") }
        field("Card number").setText("4111111111111111")
        assertEquals("4111 1111 1111 1111", field("Card number").text.toString())
        field("Expiry (MM/YY)").setText("12")
        assertEquals("12/", field("Expiry (MM/YY)").text.toString())
        field("Expiry (MM/YY)").setText("12/35")
        field("CVV").setText("123")
        click(text("Save card"))
        await { text("Total CZK2,460")?.takeIf { nav.currentDestination?.id == R.id.fragment_order } }
        assertEquals(1, backend.cards("renter@example.com").size)
    }

    private fun requests() = runBlocking {
        (service.getTrips() as Result.Success).successData!!.items
            .filter { it.vehicle.hash == "car-corolla" && it.state == TripState.RESERVATION_REQUEST }
    }

    private fun tokenize(): CardNonce {
        var nonce: CardNonce? = null
        val card = Card().apply { setNumber("4111111111111111"); setExpirationDate("12/35"); setCvv("123") }
        CardClient(BraintreeClient(app, "sandbox-token")).tokenize(card) { result, _ -> nonce = result }
        return await { nonce }
    }

    private fun checkBox(label: String): CheckBox =
        roots().flatMap { views(it) }.filterIsInstance<CheckBox>().first { it.isShown && it.text.toString() == label }

    private fun field(hint: String): EditText =
        roots().flatMap { views(it) }.filterIsInstance<TextInputLayout>().first { it.isShown && it.hint?.toString() == hint }.editText!!

    private fun promoCode(code: String) {
        click(text("Promo code"))
        await { text("Apply") }
        (roots().flatMap { views(it) }.filterIsInstance<EditText>().first { it.isShown }).setText(code)
        click(text("Apply"))
        idle()
    }

    private fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    private fun click(view: View?) {
        checkNotNull(view) { "nothing to press:\n" + screen() }
        // A press on a label reaches the clickable view that holds it.
        var target: View = view
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun text(value: String): TextView? = roots().flatMap { views(it) }.filterIsInstance<TextView>()
        .firstOrNull { it.isShown && it.text.toString() == value }

    /** The activity's window and the dialogs shown over it (bottom sheets). */
    private fun roots(): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    private fun screen(): String = host.AppHost.screen(activity) +
        ShadowDialog.getShownDialogs().filter { it.isShowing }.joinToString("") { dialog ->
            "== dialog\n" + views(dialog.window!!.decorView).filter { it.isShown && it is TextView && it.text.isNotEmpty() }
                .joinToString("") { "  \"" + (it as TextView).text + "\"\n" }
        }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out:\n" + screen() }
            Thread.sleep(20)
        }
    }
}
