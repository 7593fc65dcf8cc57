package registrationtest

import android.os.Bundle
import backend.BackendStandIn
import cz.telsatia.smilecarweb.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Jobs 9 and 10 through their screens, as a new user of the backend stand-in: the registration
 * graph hosted as the main graph holds it (with stand-ins for the feed and the profile). From the
 * app's start (UserRegistrationTest) run job 8 and the not-confirmed prompt; the driving licence
 * screen opens from a car's detail only for a confirmed user without a licence (none in the
 * stand-in's seed), and My cars' add-car check asks no prompt of a just-signed-up user.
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
