/*
 * Runs the driver's mileage and fuel step at the hand-in of "tripPlanned" as the renter. Setup
 * starts the handover and builds MileageFuelViewModel as the screen state, with HandoverViewModel
 * over the app's HandoverRepository as its logic. It then observes their LiveData and waits until
 * the handover info has loaded and nothing is saving. Each test sets the mileage text or fuel and
 * calls confirmMileage. The result is either an immediate ErrorState for a mileage below the last
 * known one or, after the save, ShowWaitingForConfirmationEvent, and the test checks it against
 * the server's stored values.
 */
package app.handover2

import android.os.Looper
import app.account.HandoverRepository
import app.analytics.events.EventSink
import app.core.ErrorReporter
import app.core.ReleaseBuildInfo
import backend.AppClient
import backend.BackendStandIn
import cz.telsatia.smilecarweb.data.model.Credentials
import cz.telsatia.smilecarweb.data.model.OauthParamsUser
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.data.ui.HandoverTransactionType
import cz.telsatia.smilecarweb.ui.handover.mileageandfuel.HandoverMileageFuelFragmentArgs
import handover.ErrorState
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Mileage and fuel at the hand-in of tripPlanned (driven by the renter): a mileage below the
 * last known one opens the mileage check, and keeping it stores it; a plausible one is stored
 * with the fuel level.
 */
@RunWith(RobolectricTestRunner::class)
class HandoverMileageTest {
    private lateinit var backend: BackendStandIn
    private lateinit var client: AppClient
    private lateinit var state: MileageFuelViewModel
    private lateinit var viewModel: HandoverViewModel

    @Before
    fun start() = runBlocking {
        backend = BackendStandIn.start()
        client = AppClient()
        // The cast throws if the login fails. The tokens stored in prefs authorise every later
        // call of this client.
        val login = (client.service.login(OauthParamsUser("renter@example.com", "Renter123!")) as Result.Success).successData!!.data
        client.prefs.credentials = Credentials(login.accessToken, login.refreshToken, login.expires)
        client.service.startHandover("tripPlanned")
        val app = RuntimeEnvironment.getApplication()
        val analytics = noOp<EventSink>()
        // Failed calls are reported to the crash reports (a stand-in that records nothing).
        loadKoinModules(module { single { noOp<ErrorReporter>() } })
        state = MileageFuelViewModel(HandoverMileageFuelFragmentArgs("tripPlanned", HandoverTransactionType.HANDIN_AS_DRIVER, false), app.resources)
        viewModel = HandoverViewModel(state, HandoverRepository(client.service, app.contentResolver), analytics, ReleaseBuildInfo())
        // The screen observes these.
        listOf(state.saveEnabled, state.fuelPercentText, viewModel.stateHolder).forEach { it.observeForever { } }
        // Waiting for saving to be false keeps the tests from racing the initial load.
        await { state.handoverInfo.value != null && !state.saving.value }
    }

    @After
    fun stop() = backend.shutdown()

    /**
     * This proxy returns null from every method, so T must be an interface.
     */
    private inline fun <reified T> noOp(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Each round runs the main looper's queued work, then sleeps 20 ms. It fails after 10 s and
     * shows the view model's state.
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out: ${viewModel.stateHolder.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * It throws if the handover info cannot be read.
     */
    private fun serverInfo() = runBlocking { client.service.getHandoverInfo("tripPlanned").successData!! }

    @Test
    fun aMileageBelowTheLastKnownIsCheckedAndKept() {
        // The backend's last known mileage is 48200, so 48000 counts as a drop of 200.
        assertEquals(48200f, state.handoverInfo.value!!.mileageLastKnown)
        state.mileageText.value = "48000"
        viewModel.confirmMileage()
        // This is checked without waiting, so the check is set synchronously before anything is
        // sent.
        assertEquals(ErrorState, viewModel.stateHolder.value)

        // The driver keeps the mileage in the check ("It is correct"): it is stored.
        viewModel.submit()
        await { viewModel.stateHolder.value is ShowWaitingForConfirmationEvent }
        assertEquals(48000f, serverInfo().mileage)
    }

    @Test
    fun aPlausibleMileageIsStoredWithTheFuelLevel() {
        // 48250 is above the last known 48200, so no check appears and the value is saved
        // directly.
        state.mileageText.value = "48250"
        state.fuelPercent.value = 75f
        viewModel.confirmMileage()
        await { viewModel.stateHolder.value is ShowWaitingForConfirmationEvent }
        assertEquals(HandoverTransactionType.HANDIN_AS_DRIVER, (viewModel.stateHolder.value as ShowWaitingForConfirmationEvent).transactionType)
        assertEquals(48250f, serverInfo().mileage)
        // The fuel set as the float 75f is stored as the whole number 75.
        assertEquals(75, serverInfo().fuelLevel)
    }
}
