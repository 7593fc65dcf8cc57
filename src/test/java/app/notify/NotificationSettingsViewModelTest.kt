/*
 * Checks the notification settings view model against BackendStandIn.
 * NotificationSettingsViewModel2 holds the switch states and a busy flag.
 * NotificationSettingsViewModel loads them when resumed and saves each toggle through
 * NotificationRepositoryImpl. The tests toggle a switch, wait for the screen state to change and
 * then compare it with what the server stored.
 */
package app.notify

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.account.NotificationRepositoryImpl
import backend.AppClient
import backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import profiletest.awaitMain
import profiletest.signedIn

/** Notification settings: the view model loads the user's settings and saves each toggle. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsViewModelTest {
    private lateinit var backend: BackendStandIn
    private lateinit var client: AppClient
    private lateinit var state: NotificationSettingsViewModel2
    private lateinit var viewModel: NotificationSettingsViewModel

    @Before
    fun start() {
        backend = BackendStandIn.start()
        client = signedIn("renter@example.com", "Renter123!")
        val app = RuntimeEnvironment.getApplication()
        state = NotificationSettingsViewModel2(app.resources)
        viewModel = NotificationSettingsViewModel(
            state, NotificationManagerCompat.from(app), NotificationRepositoryImpl(client.service, client.prefs),
        )
        // The screen's switches observe these states.
        listOf(state.chatPushState, state.chatSmsState, state.marketingPushState, state.busyInput).forEach { it.observeForever { } }
        // The resume hook is called directly with a bare LifecycleOwner, which starts the load the
        // next line waits for.
        viewModel.onResume(object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this)
        })
        // A loaded chat value with busyInput false means the settings arrived and no save is
        // pending.
        awaitMain { state.chatPushState.value != null && state.busyInput.value == false }
    }

    @After
    fun stop() = backend.shutdown()

    /**
     * It throws if the settings cannot be read.
     */
    private fun serverSettings() = runBlocking { client.service.getNotificationSettings().successData!! }

    /**
     * The value is null until the settings have loaded.
     */
    private fun LiveData<Boolean>.now() = value

    @Test
    fun aToggleIsSavedAndShownAgain() {
        assertEquals(false, state.marketingPushState.now())
        viewModel.toggleMarketingPush()
        awaitMain { state.marketingPushState.now() == true }
        // Only the marketing section changed; the booking SMS setting keeps the server's value.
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
        awaitMain { state.chatPushState.now() == false }
        // The view model turned SMS on by itself, so chat always keeps at least one channel.
        assertEquals(true, state.chatSmsState.now())
        assertEquals(true, serverSettings().chat!!.sms)
    }
}
