package cz.telsatia.smilecarweb.ui.messages

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.NotificationItemBinding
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
import android.content.Intent
import app.prefs.AppPreferences
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import android.app.NotificationManager
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The main screen's messages tab: the chats the user has with the other side of each trip, and on
 * the second tab the notifications the stand-in holds for the user. With the app's notifications
 * off, the notifications tab offers the settings once, and the app asks for the permission when
 * opened next.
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
        screens.await { screens.destination == R.id.fragment_messages && screens.has("Notifications") }
    }

    @Test
    fun theMessagesTabListsTheChatsAndTheNotificationsTabTheNotifications() {
        backend.markPaid("tripRequest")
        openMessages()
        // One chat a trip: the owners of the renter's cars, named on the list.
        screens.await { screens.has("Petr Svoboda") && screens.has("Olga Novakova") }
        // Each names its trip's state: the renter's request to Olga is a new one.
        assertTrue(screens.has("New request"))

        // The tab, not its label, takes the tap.
        (screens.text("Notifications").parent as View).performClick()
        screens.await { screens.has("Payment received") }
        // Its title heads the row, its text is under it.
        val row = DataBindingUtil.findBinding<NotificationItemBinding>(screens.text("Payment received"))!!
        assertEquals("Payment received" to "The payment for your trip was received.", row.titleText.text.toString() to row.bodyText.text.toString())
        // Deleting the notification removes it from the stand-in and from the list.
        val list = screens.fragment<NotificationsFragment>().binding.recyclerView
        views(list).first { it.contentDescription == "Delete" }.performClick()
        screens.await { !screens.has("Payment received") }
        assertEquals(emptyList<String>(), backend.notifications("renter@example.com"))
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    @Test
    fun notificationsOffAreOfferedOnceThenTheNextOpeningAsksForThePermission() {
        // The user has turned the app's notifications off on the device.
        shadowOf(screens.activity.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        openMessages()
        (screens.text("Notifications").parent as View).performClick()
        // The settings are offered in an alert dialog.
        screens.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        views(dialog.window!!.decorView).first { it is android.widget.TextView && it.text.toString() == "Later" }.performClick()
        screens.idle()
        assertTrue(!dialog.isShowing)

        // The user opens the app again from the launcher; the running main screen takes it.
        val launch = screens.activity.packageManager.getLaunchIntentForPackage(screens.activity.packageName)!!
        ReflectionHelpers.callInstanceMethod<Unit>(screens.activity, "onNewIntent", ClassParameter(Intent::class.java, launch))
        screens.await { screens.destination == R.id.fragment_notification_permission && screens.has("Allow notifications") }
        // This host answers the system prompt as a user who denies it.
        screens.click("Allow notifications")
        screens.await { screens.destination != R.id.fragment_notification_permission }
        assertTrue(GlobalContext.get().get<AppPreferences>().isNotificationPermissionDenied)
    }
}
