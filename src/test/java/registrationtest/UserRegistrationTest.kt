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

/** Job 8 from the app's start: a new user signs up and the registration follows, step by step. */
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

    @Test
    fun aNewUserSignsUpAndRegistersStepByStep() {
        val screens = Screens()
        screens.click("Sign up with e-mail")
        val form = screens.fragment<SignUpFragment>().binding as TextInputFormBinding
        form.emailInput.setText("nova@example.com")
        form.passwordInput.setText("Secret123!")
        screens.click("Sign up")
        screens.await { GlobalContext.get().get<AppPreferences>().isLoggedIn() }
        screens.await { screens.nav.currentDestination!!.parent!!.id == R.id.user_registration_navigation_graph }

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
}
