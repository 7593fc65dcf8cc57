package app.handover

import backend.BackendStandIn
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.TripState
import cz.telsatia.smilecarweb.data.remote.RemoteService
import cz.telsatia.smilecarweb.ui.login.Screens
import cz.telsatia.smilecarweb.ui.login.login.LoginFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The hand-in reached from the main screen: the renter's feed shows the trip whose handover window
 * is open; its card starts the handover (the onboarding first, the first time), the start dialog
 * starts it in the stand-in and the photos screen follows (HandoverFlowTest goes on from there).
 */
@RunWith(RobolectricTestRunner::class)
class HandoverStartTest {
    private lateinit var backend: BackendStandIn

    @Before
    fun start() {
        backend = BackendStandIn.start()
        // The handover window opens two hours before the trip starts.
        backend.startTripIn("tripPlanned", 30)
    }

    @After
    fun stop() {
        stopKoin()
        backend.shutdown()
    }

    @Test
    fun theFeedsHandoverCardStartsTheHandIn() {
        val screens = Screens()
        screens.click("Log in")
        val login = screens.fragment<LoginFragment>().binding
        login.currentPasswordInput.setText("renter@example.com")
        login.newPasswordInput.setText("Renter123!")
        screens.click("Log in")
        screens.await { screens.has("Start hand-in driver") }

        screens.click("Start hand-in driver")
        screens.await { screens.has("Handover in the app") }
        screens.click("Start")
        screens.await { screens.destination == R.id.fragment_feed }

        screens.click("Start hand-in driver")
        screens.await { screens.has("Take over the car") }
        screens.click("Start the hand-in as the driver")
        screens.await { screens.destination == R.id.fragment_handover_photos && screens.has("Photograph the dashboard") }
        val service = GlobalContext.get().get<RemoteService>()
        assertEquals(TripState.HANDIN_IN_PROGRESS, runBlocking { service.getHandoverInfo("tripPlanned").successData!!.state })
    }
}
