package cz.telsatia.smilecarweb.ui.messages

import android.view.View
import android.view.ViewGroup
import backend.BackendStandIn
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.ui.login.Screens
import cz.telsatia.smilecarweb.ui.login.login.LoginFragment
import cz.telsatia.smilecarweb.ui.messages.notifications.NotificationsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The main screen's messages tab: the chats the user has with the other side of each trip, and on
 * the second tab the notifications the stand-in holds for the user.
 */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    private lateinit var backend: BackendStandIn
    private lateinit var screens: Screens

    @Before
    fun start() {
        backend = BackendStandIn.start()
        screens = Screens()
        screens.click("Log in")
        screens.fragment<LoginFragment>().binding.apply {
            currentPasswordInput.setText("renter@example.com")
            newPasswordInput.setText("Renter123!")
        }
        screens.click("Log in")
        screens.await { screens.destination == R.id.fragment_feed }
    }

    @After
    fun stop() {
        stopKoin()
        backend.shutdown()
    }

    private fun openMessages() {
        screens.activity.findViewById<View>(R.id.menu_nav_messages).performClick()
        screens.await { screens.destination == R.id.fragment_messages }
    }

    @Test
    fun theMessagesTabListsTheChatsAndTheNotificationsTabTheNotifications() {
        backend.markPaid("trip-request")
        openMessages()
        // One chat a trip: the owners of the renter's cars, named on the list.
        screens.await { screens.has("Petr Svoboda") && screens.has("Olga Novakova") }

        // The tab, not its label, takes the tap.
        (screens.text("Notifications").parent as View).performClick()
        screens.await { screens.has("Payment received") }
        // Deleting the notification removes it from the stand-in and from the list.
        val list = screens.fragment<NotificationsFragment>().binding.recyclerView
        views(list).first { it.contentDescription == "Delete" }.performClick()
        screens.await { !screens.has("Payment received") }
        assertEquals(emptyList<String>(), backend.notifications("renter@example.com"))
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
