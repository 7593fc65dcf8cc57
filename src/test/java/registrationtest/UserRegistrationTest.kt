package registrationtest

import android.os.Bundle
import android.view.View
import app.databinding.TextInputFormBinding
import app.prefs.AppPreferences
import backend.BackendStandIn
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.UserRegistrationRole
import cz.telsatia.smilecarweb.ui.login.Screens
import cz.telsatia.smilecarweb.ui.login.signup.SignUpFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import profiletest.signedIn

/**
 * From the app's start: a new user signs up and the registration follows, step by step (job 8);
 * the not-confirmed prompt of a car's detail leads through the profile into the registration (job 10).
 */
@RunWith(RobolectricTestRunner::class)
class UserRegistrationTest {
    private lateinit var backend: BackendStandIn

    @Before
    fun start() {
        backend = BackendStandIn.start()
    }

    @After
    fun stop() {
        stopKoin()
        backend.shutdown()
    }

    /** The topmost window: a sheet's, or else the activity's. */
    private val Screens.top: View get() = windows.last()

    /** Presses the view showing [text], or the clickable view that holds it. */
    private fun Screens.press(text: String) {
        var target: View = text(text)
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        idle()
    }

    /** Signs up as a new user from the intro; the registration follows. */
    private fun signedUp(): Screens {
        val screens = Screens()
        screens.click("Sign up with e-mail")
        val form = screens.fragment<SignUpFragment>().binding as TextInputFormBinding
        form.emailInput.setText("nova@example.com")
        form.passwordInput.setText("Secret123!")
        screens.click("Sign up")
        screens.await { GlobalContext.get().get<AppPreferences>().isLoggedIn() }
        screens.await { screens.nav.currentDestination?.parent?.id == R.id.user_registration_navigation_graph }
        return screens
    }

    @Test
    fun aNewUserSignsUpAndRegistersStepByStep() {
        val screens = signedUp()

        screens.top.tap("Czech Republic")
        screens.top.tapConsent("I have read the privacy policy.")
        screens.top.tap("Continue")

        screens.top.tap("I want to rent cars")
        screens.top.tap("Continue")

        // The link in the e-mail opens the verification with its code.
        screens.top.shows("Verify your e-mail")
        screens.nav.navigate(R.id.fragment_email_verification, Bundle().apply { putString("code", backend.lastCode("nova@example.com")) })
        settle()
        screens.top.tap("Continue")

        screens.top.shows("+420")
        screens.top.type("601222333")
        screens.top.tap("Send code")
        screens.top.shows("We sent a four-digit code to +420601222333.")
        screens.top.type(*backend.lastCode("+420601222333")!!.map { it.toString() }.toTypedArray())

        screens.top.shows("Birth number")
        screens.top.type("900101/0007")
        screens.top.tap("Continue")

        screens.top.shows("Your address")
        screens.top.type("karlova")
        screens.top.tap("Karlova 12, 110 00 Praha")
        screens.top.tap("Continue")

        // Last, the identity check (its stand-in closes without verifying: the intro stays).
        screens.top.shows("Verify your identity")
        screens.top.tap("Start verification")
        assertTrue(screens.top.shows("Verify your identity"))

        val saved = runBlocking { signedIn("nova@example.com", "Secret123!").service.getUser().successData!! }
        assertEquals("CZ", saved.userCountryData?.countryCode)
        assertEquals(UserRegistrationRole.DRIVER, saved.registrationRole)
        assertTrue(saved.verification!!.email && saved.verification!!.phone)
        assertEquals("+420601222333", saved.data?.phone)
        assertEquals("9001010007", saved.data?.birthNumber?.replace("/", ""))
        assertEquals("Karlova 12" to "Praha", saved.location?.street to saved.location?.city)
    }

    @Test
    fun theNotConfirmedPromptOfACarLeadsIntoTheRegistration() {
        val screens = signedUp()
        // The feed tab, its search, a car and its Rent button.
        screens.nav.navigate(R.id.global_navigate_to_feed)
        screens.await { screens.has("Where and when do you want to go?") }
        screens.press("Where and when do you want to go?")
        screens.await { screens.has("Where and when") }
        screens.click("Search")
        screens.await { screens.has("Toyota Corolla") }
        screens.press("Toyota Corolla")
        screens.await { screens.destination == R.id.fragment_search_detail && screens.has("Rent") }
        screens.press("Rent")

        screens.await { screens.destination == R.id.fragment_not_confirmed_bottom_sheet_dialog && screens.has("Complete profile") }
        screens.press("Complete profile")
        screens.await { screens.destination == R.id.fragment_profile && screens.has("Your registration is not finished yet") }
        screens.press("Continue")
        screens.await { screens.has("How do you want to use the app?") }
    }
}
