package app.notify

import android.os.Looper
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.account.NotificationRepositoryImpl
import backend.AppClient
import backend.BackendStandIn
import cz.telsatia.smilecarweb.data.model.Credentials
import cz.telsatia.smilecarweb.data.model.OauthParamsUser
import cz.telsatia.smilecarweb.data.remote.Result
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Notification settings: the view model loads the user's settings and saves each toggle. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsViewModelTest {
    private lateinit var backend: BackendStandIn
    private lateinit var client: AppClient
    private lateinit var state: NotificationSettingsViewModel2
    private lateinit var viewModel: NotificationSettingsViewModel

    @Before
    fun start() = runBlocking {
        backend = BackendStandIn.start()
        client = AppClient()
        val login = (client.service.login(OauthParamsUser("renter@example.com", "Renter123!")) as Result.Success).successData!!.data
        client.prefs.credentials = Credentials(login.accessToken, login.refreshToken, login.expires)
        val app = RuntimeEnvironment.getApplication()
        state = NotificationSettingsViewModel2(app.resources)
        viewModel = NotificationSettingsViewModel(
            state, NotificationManagerCompat.from(app), NotificationRepositoryImpl(client.service, client.prefs),
        )
        // The screen's switches observe these states.
        listOf(state.chatPushState, state.chatSmsState, state.marketingPushState, state.busyInput).forEach { it.observeForever { } }
        viewModel.onResume(object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this)
        })
        await { state.chatPushState.value != null && state.busyInput.value == false }
    }

    @After
    fun stop() = backend.shutdown()

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out: ${state.settingsSource.value} ${state.busyInput.value} ${viewModel.stateHolder.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun serverSettings() = runBlocking { client.service.getNotificationSettings().successData!! }

    private fun LiveData<Boolean>.now() = value

    @Test
    fun aToggleIsSavedAndShownAgain() {
        assertEquals(false, state.marketingPushState.now())
        viewModel.toggleMarketingPush()
        await { state.marketingPushState.now() == true }
        assertEquals(true, serverSettings().marketing!!.push)
        // The other sections stay as they were.
        assertEquals(true, serverSettings().booking!!.sms)
    }

    @Test
    fun turningOffTheLastChatChannelTurnsTheOtherOn() {
        // Chat: push on, SMS off. Turning push off leaves no channel, so SMS is turned on.
        assertEquals(true, state.chatPushState.now())
        assertEquals(false, state.chatSmsState.now())
        viewModel.toggleChatPush()
        await { state.chatPushState.now() == false }
        assertEquals(true, state.chatSmsState.now())
        assertEquals(true, serverSettings().chat!!.sms)
    }
}
