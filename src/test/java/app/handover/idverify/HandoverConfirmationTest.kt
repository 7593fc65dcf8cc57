/*
 * Runs the owner's ID check at the hand-in of trip "tripPlanned" against BackendStandIn. Setup
 * first acts as the renter: it starts the handover, uploads a dashboard photo and sends mileage
 * and fuel. It then logs in as the owner on the same AppClient, so every later call carries the
 * owner's tokens. The test builds VerificationUiState and the view model by hand, observes their
 * LiveData and waits for the load to finish. It then writes the four digit fields, calls
 * verifyCode and reads the trip's state back from the server.
 */
package app.handover.idverify

import android.os.Looper
import app.account.HandoverRepository
import app.account.RemoteTripRepository
import app.analytics.events.EventSink
import app.core.ErrorReporter
import backend.AppClient
import backend.BackendStandIn
import cz.telsatia.smilecarweb.data.model.Credentials
import cz.telsatia.smilecarweb.data.model.OauthParamsUser
import cz.telsatia.smilecarweb.data.model.TripState
import cz.telsatia.smilecarweb.data.model.request.HandoverUpdateDataRequest
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.data.ui.HandoverTransactionType
import cz.telsatia.smilecarweb.ui.handover.idverification.HandoverIdVerificationFragmentArgs
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The owner reviews the hand-in the renter recorded for tripPlanned: the driver's ID is checked
 * (a wrong number is refused and the digits are cleared) and the owner's confirmation leaves the
 * renter to confirm.
 */
@RunWith(RobolectricTestRunner::class)
class HandoverConfirmationTest {
    private lateinit var backend: BackendStandIn
    private lateinit var client: AppClient
    /**
     * The view model reads and writes this state object, so both must share the instance built in
     * start.
     */
    private lateinit var state: VerificationUiState
    private lateinit var viewModel: HandoverIdVerificationViewModel

    @Before
    fun start() = runBlocking {
        backend = BackendStandIn.start()
        client = AppClient()
        // AppClient's constructor restarts Koin, so this module has to be loaded after the client
        // exists, or it would be dropped.
        loadKoinModules(module { single { noOp<ErrorReporter>() } })
        // The renter hands the car in: photo of the dashboard, mileage and fuel.
        logIn("renter@example.com", "Renter123!")
        client.service.startHandover("tripPlanned")
        // The part is named "file" and carries 64 zero bytes typed as JPEG.
        val photo = MultipartBody.Part.createFormData("file", "dashboard.jpg", ByteArray(64).toRequestBody("image/jpeg".toMediaType()))
        client.service.uploadHandoverDocument("tripPlanned", "raid_photo", photo)
        client.service.handoverUpdateData("tripPlanned", HandoverUpdateDataRequest(48250f, 80))
        // The owner checks it.
        logIn("owner@example.com", "Owner123!")
        // The arguments make the screen open as the owner reviewing a hand-in, which the test's
        // first assertion relies on.
        val args = HandoverIdVerificationFragmentArgs("tripPlanned", HandoverTransactionType.HANDIN_AS_OWNER, fromReviewScreen = true, isOwner = true)
        state = VerificationUiState(args)
        viewModel = HandoverIdVerificationViewModel(
            state, HandoverRepository(client.service, RuntimeEnvironment.getApplication().contentResolver),
            RemoteTripRepository(client.service), noOp<EventSink>(),
        )
        // The screen observes these.
        listOf(state.canSubmit, state.submitEnabled, viewModel.stateHolder).forEach { it.observeForever { } }
        // isCurrentUserReviewing depends on the loaded role, so no test may start before both
        // values arrive.
        await { state.handoverInfo.value != null && state.userRole.value != null }
    }

    @After
    fun stop() = backend.shutdown()

    /**
     * The cast throws if the login fails. The tokens go into the prefs that AppClient's
     * interceptor and authenticator were built with, which switches the user for all later calls
     * on this client.
     */
    private suspend fun logIn(email: String, password: String) {
        val login = (client.service.login(OauthParamsUser(email, password)) as Result.Success).successData!!.data
        client.prefs.credentials = Credentials(login.accessToken, login.refreshToken, login.expires)
    }

    /**
     * This is a dynamic proxy whose every method returns null, so T must be an interface. A method
     * with a primitive return type would throw on unboxing the null.
     */
    private inline fun <reified T> noOp(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * The condition is checked before each round, so a condition that already holds returns at
     * once. Each round runs the main looper's pending tasks, so LiveData posts and main-thread
     * coroutines go ahead, then sleeps 20 ms for network work. After 10 s it fails and shows the
     * view model's last state.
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
     * For example, "4321" becomes "4", "3", "2", "1" in digit1 to digit4. A code shorter than four
     * characters throws, and characters after the fourth are ignored.
     */
    private fun enter(code: String) = code.map { it.toString() }.let {
        state.digit1.value = it[0]
        state.digit2.value = it[1]
        state.digit3.value = it[2]
        state.digit4.value = it[3]
    }

    /**
     * Reads with whatever credentials the client holds now, which is the owner's after setup. It
     * throws if the call fails.
     */
    private fun serverInfo() = runBlocking { client.service.getHandoverInfo("tripPlanned").successData!! }

    @Test
    fun aWrongNumberIsRefusedAndTheRightOneConfirms() {
        assertTrue(state.isCurrentUserReviewing())

        enter("0000")
        viewModel.verifyCode()
        await { state.loading.value }
        // The refused code leaves the trip where the renter left it.
        assertEquals(TripState.HANDIN_IN_PROGRESS, serverInfo().state)
        // Focusing a digit again clears the failed code.
        viewModel.clearFields()
        assertEquals("", state.digit1.value)

        // The last four characters of the driver's ID card.
        enter("4321")
        viewModel.verifyCode()
        // Here the server accepted the code and the screen moves on to the hand-in.
        await { viewModel.stateHolder.value == NavigateToHandinEvent }
        assertEquals(TripState.HANDIN_IN_PROGRESS, serverInfo().state)
        // The state is unchanged and the owner no longer has a review to do, so the trip now waits
        // for the renter.
        assertEquals(false, serverInfo().currentUserWillDoHandoverReview)
    }
}
