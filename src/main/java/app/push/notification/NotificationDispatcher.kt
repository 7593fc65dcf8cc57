/*
 * Routes incoming push data to a display path by notification type, or shows a plain title and
 * message with a deep link. Chat messages are shown unless that same chat is already on screen.
 * Reservation confirmations are shown with parsed data attached to the launch intent. Handover
 * types and the delayed SumSub review go to handoverRepository on a background coroutine and show
 * nothing. Any other type is shown only if it has a title. Every shown notification opens
 * MainActivity through the inherited showNotification, using the current app icon.
 */
package app.push.notification

import android.content.Context
import android.content.Intent
import app.account.IconProvider
import app.account.NavigationApi
import app.account.PushNotificationApi
import app.account.ValueHolder
import app.core.ErrorReporter
import logging.Logger2
import app.util.booleanOrFalse
import util.parsePushNotificationData
import com.squareup.moshi.Moshi
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.ChatMessageNotification
import cz.telsatia.smilecarweb.data.model.HandoverNotificationData
import cz.telsatia.smilecarweb.data.model.NotificationData
import cz.telsatia.smilecarweb.data.model.NotificationType
import cz.telsatia.smilecarweb.data.model.ReservationConfirmed
import cz.telsatia.smilecarweb.data.model.UserRegistrationSumSubReviewDelayed
import cz.telsatia.smilecarweb.ui.main.MainActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationDispatcher(
    private val chatStore: NavigationApi,
    private val chatState: ValueHolder,
    private val handoverRepository: PushNotificationApi,
    private val moshi: Moshi,
    private val logger: ErrorReporter,
    private val appIcon: IconProvider
) : NotificationSender(), Feature {

    /**
     * A getter, so the icon is read from appIcon again on each notification rather than cached at
     * construction.
     */
    private val appIconResId get() = appIcon.icon

    override fun sendNotification(context: Context, title: String, message: String, deepLink: String) {
        val intent = Intent(context, MainActivity::class.java).apply {
            putExtra("extra_launch_from_notification", true)
            putExtra("extra_deep_link", deepLink)

            // CLEAR_TOP with SINGLE_TOP brings an already running MainActivity to the front and
            // hands it the new intent, instead of stacking another copy.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        showNotification(context, title, message, intent, appIconResId)
    }

    override fun handleNotification(context: Context, data: NotificationData) {
        val intent = Intent(context, MainActivity::class.java).apply {
            putExtra("extra_launch_from_notification", true)
            putExtra("extra_deep_link", data.clickAction)

            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
        }

        // getNotificationType() is called again for each check, and the order decides the path: a
        // chat or reservation type never reaches the handover test, and a null type can only reach
        // the final else.
        if (data.getNotificationType() == NotificationType.CHAT_MESSAGE) {
            showChatNotification(context, intent, data)
        } else if (data.getNotificationType() == NotificationType.RESERVATION_CONFIRMED) {
            showReservationNotification(context, intent, data)
        } else if (data.getNotificationType()?.isHandoverData.booleanOrFalse()) {
            showHandoverNotification(context, intent, data)
        } else if (data.getNotificationType() == NotificationType.USER_REGISTRATION_SUMSUB_REVIEW_DELAYED) {
            showSumSubReviewDelayed()
        } else {
            // A missing or blank title marks the payload as unsupported, so it is reported and
            // logged but never shown.
            if (data.title.isNullOrBlank()) { //Missing title -> unsupported notification
                val details = "Unknown notification type: ${data.getNotificationType()}" +
                        "\nData:" +
                        "\nTitle: ${data.title}" +
                        "\nBody: ${data.body}" +
                        "\nType: ${data.type}" +
                        "\nClick action: ${data.clickAction}"
                // The error report leaves out data.data, which only the debug log below includes.
                logger.logError(IllegalArgumentException(details))
                Logger2.AppLogger.d( "Unknown notification type: ${data.getNotificationType()}" +
                            "\nData:" +
                            "\nTitle: ${data.title}" +
                            "\nBody: ${data.body}" +
                            "\nType: ${data.type}" +
                            "\nData: ${data.data ?: ""}"+
                            "\nClick action: ${data.clickAction}"
                )
            } else { //Supported notification -> just display data
                // Title and body fall back to empty strings when null, so a notification with a
                // title but no body still shows.
                showNotification(
                    context,
                    data.title ?: "",
                    data.body ?: "",
                    intent,
                    appIconResId
                )
            }
        }
    }

    fun showChatNotification(context: Context, intent: Intent, data: NotificationData) {
        // The safe cast gives null when the parsed payload is not a ChatMessageNotification.
        val fcmMessage = data.parsePushNotificationData(moshi).let{
            it as? ChatMessageNotification
        }
        val actualDestination = chatStore.navController
        Logger2.AppLogger.log("Actual destination when notification arrived: $actualDestination")
        // Shown is skipped only when the chat fragment is the current destination and the chat ids
        // are equal. A failed parse gives a null chatId, which still matches when chatState holds
        // null.
        if (
            actualDestination?.id == R.id.fragment_chat
            &&
            fcmMessage?.chatId == chatState.value
        ) {
            /*
            Do nothing.
            The chat of this message is already open.
         */
            Logger2.AppLogger.log("I see this message.")
        } else {
            /*
            Show the notification, right chat is not opened at the moment
         */
            showNotification(
                context,
                data.title ?: "",
                data.body ?: "",
                intent,
                appIconResId
            )
        }
    }

    /**
     * Nothing is shown here; the parsed data, possibly null after a failed cast, is passed to the
     * repository.
     */
    fun showHandoverNotification(context: Context, intent: Intent, data: NotificationData) {
        val handoverNotificationData = data.parsePushNotificationData(moshi).let{
            it as? HandoverNotificationData
        }
        // A new MainScope is created on each call and the work runs on the IO dispatcher, so this
        // method returns before the repository call ends.
        MainScope().launch(Dispatchers.IO) {
            handoverRepository.handlePushNotification(
                handoverNotificationData
            )
        }
    }

    fun showReservationNotification(context: Context, intent: Intent, data: NotificationData) {
        val handoverNotificationData = data.parsePushNotificationData(moshi)
        // The extra gets null when the parsed payload is not a ReservationConfirmed, and the
        // notification is still shown.
        intent.putExtra("extra_deep_link_data", handoverNotificationData as? ReservationConfirmed)
        showNotification(context, data.title ?: "", data.body ?: "", intent, appIconResId)
    }

    fun showSumSubReviewDelayed() {
        // The object itself is passed, with no payload parsing, and no notification is shown.
        val sumSubReviewDelayed =  UserRegistrationSumSubReviewDelayed
        MainScope().launch(Dispatchers.IO) {
            handoverRepository.handlePushNotification(sumSubReviewDelayed)
        }
    }
}
