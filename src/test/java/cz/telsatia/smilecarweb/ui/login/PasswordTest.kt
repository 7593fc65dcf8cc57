/*
 * Drives the app from the intro through the forgot-password screens, then resets the password from
 * the e-mail's link and logs in with the new one. Screens taps labels and waits on the main
 * looper, because the backend answers on other threads. The token comes from what the backend
 * recorded for the address. It reaches the running activity as a new intent, and the new password
 * is then checked by a real login. The backend is started before each test, and both Koin and the
 * backend are stopped after it.
 */
package cz.telsatia.smilecarweb.ui.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.databinding.FormInputBinding
import app.prefs.AppPreferences
import backend.BackendStandIn
import cz.telsatia.smilecarweb.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** A forgotten password: the reset e-mail, then a new password set from its link. */
@RunWith(RobolectricTestRunner::class)
class PasswordTest {
    /**
     * Started before each test and shut down after it; lastCode reads the reset token from it.
     */
    private lateinit var backend: BackendStandIn

    @Before
    fun start() {
        backend = BackendStandIn.start()
    }

    @After
    fun stop() {
        // Stopping Koin's global context lets the next test's app start its own.
        stopKoin()
        backend.shutdown()
    }

    /**
     * T is reified, so the cast is checked at runtime: asking for the wrong binding type throws
     * ClassCastException right here.
     */
    private inline fun <reified T> Screens.binding(): T = fragment<app.base4.ViewModelFragment<*, *, *>>().binding as T

    @Test
    fun theResetIsSentAndTheNewPasswordLogsIn() {
        val screens = Screens()
        screens.click("Log in")
        // The login screen takes the e-mail in currentPasswordInput, as the final login also does.
        screens.binding<app.databinding.PhoneSearchBinding>().currentPasswordInput.setText("renter@example.com")
        screens.click("Forgot your password?")
        assertEquals(R.id.fragment_forgot_password, screens.destination)
        // The e-mail typed on the login screen comes along.
        assertTrue(screens.has("renter@example.com"))

        screens.click("Send the reset link")
        screens.await { screens.destination == R.id.fragment_forgot_password_success }
        assertTrue(screens.has("We have sent you an e-mail with a link to set a new password."))
        // The !! fails the test if the backend holds no code for the address, meaning the reset
        // request never reached it.
        val token = backend.lastCode("renter@example.com")!!

        // The e-mail's link, handed to the main screen as the system does, opens the reset screen
        // with its token, and the screen stays on top.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.rental-client.example/en/reset-password?hash=$token"))
        // Activity.performNewIntent is not public SDK API, so it is called by reflection; it hands
        // the link to the live activity instead of starting a new one.
        ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, screens.activity, "performNewIntent", ClassParameter.from(Intent::class.java, link))
        screens.await { screens.destination == R.id.fragment_password_reset }
        // An extra looper turn, then a second check, catches a screen that reached the reset
        // destination but left it on a later turn.
        screens.idle()
        assertEquals(R.id.fragment_password_reset, screens.destination)
        val reset = screens.binding<FormInputBinding>()
        reset.passwordEditText.setText("Better456!")
        // The two passwords differ only in the last digit, so only the matching rule can refuse
        // them.
        reset.repeatPasswordEditText.setText("Better457!")
        screens.click("Save the password")
        assertTrue(screens.has("The passwords do not match."))

        reset.repeatPasswordEditText.setText("Better456!")
        screens.click("Save the password")
        screens.await { screens.destination == R.id.fragment_intro }

        screens.click("Log in")
        val login = screens.binding<app.databinding.PhoneSearchBinding>()
        login.currentPasswordInput.setText("renter@example.com")
        login.newPasswordInput.setText("Better456!")
        screens.click("Log in")
        screens.await { screens.destination == R.id.fragment_feed }
        // Reads the preferences from the app's Koin context, where the login was recorded.
        assertTrue(GlobalContext.get().get<AppPreferences>().isLoggedIn())
    }
}
