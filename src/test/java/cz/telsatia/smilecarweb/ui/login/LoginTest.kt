/*
 * Logs in through the intro's login form against a fresh backend. The enter extension fills the
 * form's two fields and submits it. Checks read the destination, the shown texts, the form's error
 * and the login state stored in AppPreferences.
 */
package cz.telsatia.smilecarweb.ui.login

import app.prefs.AppPreferences
import backend.BackendStandIn
import com.google.android.material.textfield.TextInputLayout
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.ui.login.login.LoginFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Logging in with e-mail and password from the intro. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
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

    /**
     * Read anew at each use, so the binding belongs to the login fragment currently shown.
     */
    private val Screens.login
        get() = fragment<LoginFragment>().binding

    /**
     * The e-mail goes into currentPasswordInput and the password into newPasswordInput, then the
     * form is submitted.
     */
    private fun Screens.enter(email: String, password: String) {
        val binding = login
        binding.currentPasswordInput.setText(email)
        binding.newPasswordInput.setText(password)
        click("Log in")
    }

    @Test
    fun theRenterLogsInAndAWrongPasswordShowsTheServersMessage() {
        val screens = Screens()
        screens.click("Log in")
        assertEquals(R.id.fragment_login, screens.destination)

        screens.enter("renter@example.com", "Wrong123!")
        // A wrong password shows the server's message, and the form stays open.
        screens.await { screens.has("The e-mail or password is not correct.") }
        assertEquals(R.id.fragment_login, screens.destination)

        screens.enter("renter@example.com", "Renter123!")
        screens.await { screens.destination == R.id.fragment_feed }
        val prefs = GlobalContext.get().get<AppPreferences>()
        assertTrue(prefs.isLoggedIn())
        // After a successful login, AppPreferences holds the logged-in flag and the renter's user
        // hash.
        assertEquals("u-rene", prefs.userHashCode)
    }

    @Test
    fun anEmptyEmailOrPasswordIsRefused() {
        val screens = Screens()
        screens.click("Log in")

        screens.enter("", "Renter123!")
        // Walks up from the e-mail field's parent to the first TextInputLayout, because the error
        // is shown on that layout.
        val emailLayout = generateSequence(screens.login.currentPasswordInput.parent) { it.parent }
            .filterIsInstance<TextInputLayout>().first()
        // The error appears without waiting, so an empty e-mail is caught before any request is
        // sent.
        assertEquals("Enter a valid e-mail address.", emailLayout.error)
        screens.enter("renter@example.com", "")
        // Idling first means any login the click might have started has run before the checks.
        screens.idle()
        assertEquals(R.id.fragment_login, screens.destination)
        // An empty password leaves the user logged out and the form open.
        assertFalse(GlobalContext.get().get<AppPreferences>().isLoggedIn())
    }
}
