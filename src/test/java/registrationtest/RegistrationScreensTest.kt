package registrationtest

import android.os.Bundle
import backend.BackendStandIn
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.UserRegistrationRole
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The registration's jobs through its screens, as a new user of the backend stand-in: the
 * registration graph hosted as the main graph holds it (with stand-ins for the feed and the
 * profile, which belong to other parts).
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationScreensTest {
    private lateinit var backend: BackendStandIn
    private lateinit var repos: Repositories

    @Before
    fun start() {
        backend = BackendStandIn.start()
        repos = newUser("nova@example.com")
        loadRegistrationModules(repos)
    }

    @After
    fun stop() = backend.shutdown()

    private fun user() = runBlocking { repos.client.service.getUser().successData!! }

    /** Job 8: the checklist opens each step not done yet; each step saves its part. */
    @Test
    fun aNewUserRegistersThroughTheStepsTheChecklistOpens() {
        val host = startHost()
        // The feed opens the registration for a user who has not finished it.
        host.navigate(R.id.action_to_user_registration_flow)
        val screen = host.screen

        screen.tap("Czech Republic")
        screen.tapConsent("I have read the privacy policy.")
        screen.tap("Continue")

        screen.tap("I want to rent cars")
        screen.tap("Continue")

        // The link in the e-mail opens the verification with its code.
        assertTrue(screen.shows("Verify your e-mail"))
        host.navigate(R.id.fragment_email_verification, Bundle().apply { putString("code", backend.lastCode("nova@example.com")) })
        screen.tap("Continue")

        screen.shows("+420")
        screen.type("601222333")
        screen.tap("Send code")
        screen.shows("We sent a four-digit code to +420601222333.")
        screen.type(*backend.lastCode("+420601222333")!!.map { it.toString() }.toTypedArray())

        screen.shows("Birth number")
        screen.type("900101/0007")
        screen.tap("Continue")

        screen.shows("Your address")
        screen.type("karlova")
        screen.tap("Karlova 12, 110 00 Praha")
        screen.tap("Continue")

        // Last, the identity check (its stand-in closes without verifying: the intro stays).
        assertTrue(screen.shows("Verify your identity"))
        screen.tap("Start verification")
        assertTrue(screen.shows("Verify your identity"))

        val saved = user()
        assertEquals("CZ", saved.userCountryData?.countryCode)
        assertEquals(UserRegistrationRole.DRIVER, saved.registrationRole)
        assertTrue(saved.verification!!.email && saved.verification!!.phone)
        assertEquals("+420601222333", saved.data?.phone)
        assertEquals("9001010007", saved.data?.birthNumber?.replace("/", ""))
        assertEquals("Karlova 12" to "Praha", saved.location?.street to saved.location?.city)
    }

    /** Job 9: the driving licence number, as asked for where it is missing; then back. */
    @Test
    fun theDrivingLicenceNumberIsSaved() {
        val host = startHost()
        host.navigate(R.id.fragment_driving_license_add, Bundle().apply { putBoolean("fromHandover", false) })
        host.screen.type("CZ1234567")
        host.screen.tap("Save")
        waitFor({ "Still on the driving licence" }) { host.destination.takeIf { it == R.id.fragment_feed } }
        assertEquals("CZ1234567", user().drivingLicense?.identificationNumber)
    }

    /** Job 10: both prompts lead to the profile, where the registration goes on. */
    @Test
    fun thePromptsLeadToTheProfile() {
        val host = startHost()
        host.navigate(R.id.fragment_not_confirmed_bottom_sheet_dialog)
        host.screen.tap("Complete profile")
        waitFor({ "Not on the profile" }) { host.destination.takeIf { it == R.id.fragment_profile } }

        host.navigate(R.id.fragment_incomplete_profile)
        host.screen.tap("Complete profile")
        waitFor({ "Not on the profile" }) { host.destination.takeIf { it == R.id.fragment_profile } }
    }
}
