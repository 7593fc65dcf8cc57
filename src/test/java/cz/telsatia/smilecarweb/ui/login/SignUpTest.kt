/*
 * Each test opens the sign-up screen from the intro, fills e-mail and password through signUp, and
 * checks where the app goes. A new address is logged in, moves on to the user registration graph
 * and gets mail in the backend's outbox. A registered address opens the account-exists sheet over
 * the form and leaves the user logged out. A weak password keeps the form open with its rule shown
 * and sends nothing. The backend and Koin are restarted for every test.
 */
package cz.telsatia.smilecarweb.ui.login

import app.databinding.TextInputFormBinding
import app.prefs.AppPreferences
import backend.BackendStandIn
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.ui.login.signup.SignUpFragment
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

/** Signing up with e-mail from the intro. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    /**
     * Started in start and shut down in stop; outbox shows what it sent to an address.
     */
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
     * Fills the topmost SignUpFragment's form. click runs the main looper only once, so results
     * that depend on the backend must be awaited by the caller.
     */
    private fun Screens.signUp(email: String, password: String) {
        val binding = fragment<SignUpFragment>().binding as TextInputFormBinding
        binding.emailInput.setText(email)
        binding.passwordInput.setText(password)
        click("Sign up")
    }

    @Test
    fun aNewAccountIsCreatedAndLoggedInThenRegistrationGoesOn() {
        val screens = Screens()
        screens.click("Sign up with e-mail")
        assertEquals(R.id.fragment_signup, screens.destination)

        screens.signUp("new.driver@example.com", "Driver123!")
        val prefs = GlobalContext.get().get<AppPreferences>()
        // Each await polls for at most ten seconds before failing with a dump of the screen.
        screens.await { prefs.isLoggedIn() }
        // A new account has no country and consents yet, so the user registration follows.
        screens.await { screens.nav.currentDestination!!.parent!!.id == R.id.user_registration_navigation_graph }
        // Something was put in the backend's outbox for the new address.
        assertTrue(backend.outbox("new.driver@example.com").isNotEmpty())
    }

    @Test
    fun aTakenEmailLeadsToAccountExistsAndOnToLogin() {
        val screens = Screens()
        screens.click("Sign up with e-mail")

        screens.signUp("renter@example.com", "Renter123!")
        screens.await { screens.destination == R.id.fragment_signup_account_exists }
        // The sheet over the sign-up screen shows the taken e-mail.
        assertTrue(screens.text("renter@example.com").rootView != screens.activity.window.decorView)
        // Stays logged out: the sheet only points the user to the login.
        assertFalse(GlobalContext.get().get<AppPreferences>().isLoggedIn())

        screens.click("Log in")
        // Checked without await, so the move to the login screen must happen within the click's
        // looper turn.
        assertEquals(R.id.fragment_login, screens.destination)
    }

    @Test
    fun aWeakPasswordIsRefusedWithItsRule() {
        val screens = Screens()
        screens.click("Sign up with e-mail")

        screens.signUp("new.driver@example.com", "short")
        assertTrue(screens.has("The password needs at least 8 characters, an upper-case and a lower-case letter, and a digit or a symbol."))
        assertEquals(R.id.fragment_signup, screens.destination)
        // The refused password leaves no mail for the address.
        assertTrue(backend.outbox("new.driver@example.com").isEmpty())
    }
}
