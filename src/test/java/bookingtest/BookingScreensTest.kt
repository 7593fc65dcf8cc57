package bookingtest

import android.app.Application
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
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
import cz.telsatia.smilecarweb.ui.paymentcardadd.AddPaymentCardFragment
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import backend.BackendStandIn
import host.AppHost
import cz.telsatia.smilecarweb.ui.login.Screens
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.TripState
import cz.telsatia.smilecarweb.data.remote.RemoteService
import cz.telsatia.smilecarweb.data.remote.Result
import kotlinx.coroutines.runBlocking
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The booking screens as a user reaches them from the launcher, through the app's own navigation
 * and Koin graph, against the backend and payment stand-ins: jobs 15 (order a car) and 16 (payment
 * cards).
 */
@RunWith(RobolectricTestRunner::class)
class BookingScreensTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendStandIn
    private lateinit var service: RemoteService
    private lateinit var activity: FragmentActivity
    private lateinit var nav: NavController

    @Before
    fun start() {
        backend = BackendStandIn.start()
    }

    /** From the launcher: onboarding skipped, the renter logs in and the main screen shows. */
    private fun signIn() {
        val screens = Screens()
        activity = screens.activity
        screens.click("Log in")
        val (email, password) = views(activity.window.decorView).filterIsInstance<EditText>().filter { it.isShown }
        email.setText("renter@example.com")
        password.setText("Renter123!")
        screens.click("Log in")
        screens.await { screens.destination == R.id.fragment_feed }
        nav = screens.nav
        service = GlobalContext.get().get<RemoteService>()
    }

    /**
     * From the launcher as a user goes: onboarding skipped, the renter logs in on the main screen,
     * searches Praha for the 10th to the 12th of next month (8:00 to 18:00: three days), picks the
     * Corolla from the list and presses Rent on its detail: the order summary opens.
     */
    private fun openOrder() {
        signIn()
        click(await { text("Where and when do you want to go?") })
        await { text("Where and when") }
        roots().flatMap { views(it) }.filterIsInstance<EditText>().first { it.isShown }.setText("Pra")
        click(await { text("Praha") })
        click(roots().flatMap { views(it) }.filterIsInstance<EditText>().filter { it.isShown }[1])
        await { text("Rental dates") }
        click(roots().flatMap { views(it) }.first { it.id == R.id.forwardButton })
        click(text("10"))
        click(text("12"))
        click(roots().flatMap { views(it) }.first { it.id == R.id.confirmButton })
        click(await { text("Toyota Corolla") })

        await { text("Rent") }
        await { text("CZK2,430") }
        click(text("Rent"))
        await { text("Total CZK2,430") }
        assertEquals(R.id.fragment_order, nav.currentDestination?.id)
    }

    @After
    fun stop() {
        stopKoin()
        backend.shutdown()
    }

    @Test
    fun anOrderIsPricedDetailedDiscountedAndSent() {
        openOrder()
        assertNotNull(text("Toyota Corolla"))

        // Price detail: the car for three days at its day price less the three-day tier, the total and the deposit.
        click(text("Price detail"))
        await { text("Toyota Corolla for 3 days") }
        listOf("CZK2,700", "3 days at CZK900 a day", "Long-term discount 10 %", "CZK270", "CZK2,430").forEach { assertNotNull(it, text(it)) }
        assertNotNull(text("CZK5,000"))
        back()

        // Promo codes: a valid one lowers the price, an invalid one shows the server's message.
        promoCode("WELCOME10")
        await { text("Total CZK2,187") }
        click(text("Promo code"))
        await { text("Total CZK2,430") }
        promoCode("NOPE")
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "The promo code NOPE is not valid." } }
        await { text("Total CZK2,430") }

        // Second driver: added through its screen, priced in, then removed.
        click(text("Add driver"))
        await { text("Second driver") }
        assertNull("no driver to remove yet", text("Remove driver"))
        field("First name").setText("Jana")
        field("Last name").setText("Nováková")
        field("Driving licence number").setText("EF123456")
        field("E-mail").setText("jana@example.com")
        click(text("Add driver"))
        await { text("Total CZK2,530") }
        click(text("Edit driver"))
        await { text("Remove driver") }
        assertEquals("Jana", field("First name").text.toString())
        click(text("Remove driver"))
        await { text("Remove the second driver?") }
        click(text("Remove"))
        await { text("Total CZK2,430") }
        assertNotNull(text("Add driver"))

        // The carbon offset service adds CZK30.
        click(text("Carbon offset"))
        await { text("Total CZK2,460") }

        // All services on their own screen: full cover (CZK450) chosen there and saved.
        click(text("Show all services"))
        await { text("Save services") }
        assertTrue(checkBox("Carbon offset").isChecked)
        assertFalse(checkBox("Full cover").isChecked)
        click(text("Full cover"))
        assertTrue(checkBox("Full cover").isChecked)
        click(text("Save services"))
        await { text("Total CZK2,910") }

        // Discounts do not apply to the insurance: 10 % off the other CZK2,460, then the rewards.
        promoCode("WELCOME10")
        await { text("Total CZK2,664") }
        click(text("Use my rewards (CZK200)"))
        await { text("Total CZK2,464") }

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
        assertNotNull(text("Total CZK2,464"))
        // (Pay does nothing until the payment client token has arrived.)
        await { click(text("Pay")); text("User canceled DropIn.") }
        assertTrue(requests().isEmpty())

        // With a card picked by the test, the order goes to the owner, unpaid.
        DropInClient.setNextResultForTest(tokenize())
        click(text("Pay"))
        await { text("Booking sent") }
        assertNotNull(text("Total CZK2,464"))
        val until = Calendar.getInstance().apply { add(Calendar.MONTH, 1); set(Calendar.DAY_OF_MONTH, 8); set(Calendar.HOUR_OF_DAY, 8); set(Calendar.MINUTE, 0) }
        assertNotNull(text("Free cancellation until " + SimpleDateFormat("MMMM d, yyyy, h:mm a.", Locale.US).format(until.time)))
        val trip = requests().single()
        assertEquals(false, trip.paid)
        // The requested trip keeps the price it was booked at, its rewards now used.
        assertEquals(2464f, trip.priceTotal.amount, 0.01f)
    }

    @Test
    fun theServiceCardOfTheOrderTogglesWithItsCheckBox() {
        openOrder()

        // The services carousel: each service on a card with a check box (no quantity stepper for
        // a single unit). A tap on the carbon offset's check box chooses it, a second tap drops it.
        fun card() = roots().flatMap { views(it) }.filterIsInstance<CheckBox>()
            .first { it.isShown && it.id == R.id.vCheckbox && it.text.toString() == "Carbon offset" }
        assertFalse(card().isChecked)
        click(card())
        await { text("Total CZK2,460") }
        assertTrue(card().isChecked)
        click(card())
        await { text("Total CZK2,430") }
        assertFalse(card().isChecked)
    }

    @Test
    fun paymentCardsOpenTheCardManagerAndACardIsAddedByHand() {
        signIn()

        // The profile tab, then Payment cards: the screen hands over to the card manager (the
        // payment stand-in), which answers that the user left: the screen closes again.
        val visited = mutableListOf<Int>()
        nav.addOnDestinationChangedListener { _, destination, _ -> visited += destination.id }
        // (The rows answer once the profile is bound: the renter's name shows. A tap while the feed
        // still settles after the login may not reach the profile: the tab is tapped again then.)
        await { if (nav.currentDestination?.id != R.id.fragment_profile) AppHost.tapTab(activity, "profile"); text("Rene Dvorak") }
        click(text("Payment cards"))
        await { visited.takeIf { it.takeLast(2) == listOf(R.id.fragment_payment_cards, R.id.fragment_profile) } }

        // Adding a card by hand (its screen, which no screen of the app opens yet):
        // checked on the screen, then tokenised and saved with the backend.
        nav.navigate(R.id.fragment_add_payment_card)
        await { text("Add a card") }
        // The screen loads the payment client first.
        await { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<AddPaymentCardFragment>().firstOrNull()?.state?.paymentClient }
        click(text("Save card"))
        await { text("Fill in this field.") }
        field("Card number").setText("4111111111111111")
        assertEquals("4111 1111 1111 1111", field("Card number").text.toString())
        field("Expiry (MM/YY)").setText("12")
        assertEquals("12/", field("Expiry (MM/YY)").text.toString())
        // Deleting the slash leaves the month to correct: the slash is not put back.
        field("Expiry (MM/YY)").text.delete(2, 3)
        assertEquals("12", field("Expiry (MM/YY)").text.toString())
        field("Expiry (MM/YY)").setText("12/35")
        field("CVV").setText("123")
        click(text("Save card"))
        await { nav.currentDestination?.id?.takeIf { it == R.id.fragment_profile } }
        assertEquals(1, backend.cards("renter@example.com").size)
    }

    @Test
    fun aCardIsRefusedForAPastExpiryOnTheScreenAndForABadNumberByTheGateway() {
        signIn()
        nav.navigate(R.id.fragment_add_payment_card)
        await { text("Add a card") }
        await { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<AddPaymentCardFragment>().firstOrNull()?.state?.paymentClient }
        field("Card number").setText("4111111111111112")
        field("Expiry (MM/YY)").setText("01/20")
        field("CVV").setText("123")
        click(text("Save card"))
        assertEquals("Fill in this field.", layout("Expiry (MM/YY)").error?.toString())

        // The number passes the screen's length check; the payment gateway refuses it.
        field("Expiry (MM/YY)").setText("12/35")
        click(text("Save card"))
        await { text("Credit card number is invalid") }
        assertEquals(R.id.fragment_add_payment_card, nav.currentDestination?.id)
        assertTrue(backend.cards("renter@example.com").isEmpty())
    }

    private fun requests() = runBlocking {
        (service.getTrips() as Result.Success).successData!!.items
            .filter { it.vehicle.hash == "carCorolla" && it.state == TripState.RESERVATION_REQUEST }
    }

    private fun tokenize(): CardNonce {
        var nonce: CardNonce? = null
        val card = Card().apply { setNumber("4111111111111111"); setExpirationDate("12/35"); setCvv("123") }
        CardClient(BraintreeClient(app, "sandbox-token")).tokenize(card) { result, _ -> nonce = result }
        return await { nonce }
    }

    private fun checkBox(label: String): CheckBox =
        roots().flatMap { views(it) }.filterIsInstance<CheckBox>().first { it.isShown && it.text.toString() == label }

    private fun layout(hint: String): TextInputLayout =
        roots().flatMap { views(it) }.filterIsInstance<TextInputLayout>().first { it.isShown && it.hint?.toString() == hint }

    private fun field(hint: String): EditText = layout(hint).editText!!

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
