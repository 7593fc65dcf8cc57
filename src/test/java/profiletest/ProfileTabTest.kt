package profiletest

import backend.BackendStandIn
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.ui.login.Screens
import cz.telsatia.smilecarweb.ui.login.login.LoginFragment
import host.AppHost
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The profile tab of the main screen, reached as a signed-in renter reaches it. */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {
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

    /** Logs the renter in from the intro and opens the profile tab. */
    private fun profile(): Screens {
        val screens = Screens()
        screens.click("Log in")
        val login = screens.fragment<LoginFragment>().binding
        login.currentPasswordInput.setText("renter@example.com")
        login.newPasswordInput.setText("Renter123!")
        screens.click("Log in")
        screens.await { screens.destination == R.id.fragment_feed }
        screens.nav.navigate(R.id.global_navigate_to_profile)
        screens.idle()
        screens.await { screens.destination == R.id.fragment_profile }
        return screens
    }

    @Test
    fun theProfileShowsTheUser() {
        val screens = profile()
        screens.await { screens.has("Rene Dvorak") }
        println(AppHost.screen(screens.activity))
        screens.text("Verified")
        screens.text("5.0 (1 review)")
    }
}
