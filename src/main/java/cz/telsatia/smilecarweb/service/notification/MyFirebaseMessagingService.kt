/*
 * Receives Firebase Cloud Messaging pushes and token updates and routes them to display or
 * storage. Payloads that MoEngage recognises go to its helpers alone. Any other message is tried
 * in order as a NotificationData object, then as a raw data map, then as its notification block,
 * and the first that applies is shown through the injected Feature. New tokens go to MoEngage and
 * then through storeToken to the injected NavigationApi, with Koin supplying each collaborator on
 * first use.
 */
package cz.telsatia.smilecarweb.service.notification

import app.account.NavigationApi
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import cz.telsatia.smilecarweb.data.model.NotificationData
import logging.Logger2.AppLogger
import app.push.notification.Feature
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import app.prefs.AppPreferences
import com.moengage.firebase.MoEFireBaseHelper
import com.moengage.pushbase.MoEPushHelper
import app.util.runOrNull

class MyFirebaseMessagingService : FirebaseMessagingService(), KoinComponent {

    private val pushTokenStore: NavigationApi by inject()
    private val moshi: Moshi by inject()
    private val notificationPresenter: Feature by inject()
    private val featureFlags: AppPreferences by inject()

    /**
     * Builds a multi-line dump of every notification field for the debug log, and a null
     * notification yields the string "null".
     */
    private fun RemoteMessage.Notification?.toDebugString(): Any = this?.let { notification ->
        StringBuilder().apply {
            append("title: ${notification.title}")
            append("\nbody: ${notification.body}")
            append("\nicon: ${notification.icon}")
            append("\ncolor: ${notification.color}")
            append("\nsound: ${notification.sound}")
            append("\ntag: ${notification.tag}")
            append("\nclickAction: ${notification.clickAction}")
            append("\nchannelId: ${notification.channelId}")
            append("\nlink: ${notification.link}")
            append("\nimageUrl: ${notification.imageUrl}")
        }
    } ?: "null"

    /**
     * navigateBack always runs first. navigateTo receives the token only while isPushEnabled is
     * set, so with the flag off only navigateBack happens.
     */
    private fun storeToken(token: String) {
        with(pushTokenStore) {
            navigateBack()

            if (featureFlags.isPushEnabled) {
                navigateTo(token)
            }
        }
    }

    companion object {
        // Round-trips the data map through JSON to read it as NotificationData
        private fun RemoteMessage.parseNotificationData(service: MyFirebaseMessagingService): NotificationData? {
            val map = data
            val moshi = service.moshi
            // The data map is written out as JSON with a Map<String, String> adapter and read back
            // through the NotificationData adapter, so payload keys must match that class's JSON
            // mapping. A null from either step leaves the result null.
            return runOrNull {
                val type = Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
                val rawMap = moshi.adapter<Map<String, String>>(type).toJson(map)

                runOrNull { moshi.adapter(NotificationData::class.java).fromJson(rawMap) }
            }
        }
    }


    override fun onMessageReceived(message: RemoteMessage) {
        AppLogger.debug("onMessageReceived: \nData:\n${message.data}\nNotification:\n${message.notification?.toDebugString()}")

        // Messages claimed by MoEPushHelper are tracked and handled there only, and none of the
        // paths below run for them.
        if (MoEPushHelper.getInstance().isFromMoEngagePlatform(message.data)) {
            MoEFireBaseHelper.getInstance().passPushPayload(
                applicationContext,
                message.data
            )
            MoEPushHelper.getInstance().handlePushPayload(applicationContext, message.data)
            return
        }

        // A null here, from parsing or from fromJson, sends the message to the fallback branches
        // below, so a data map that does not fit NotificationData is still shown as a plain
        // message.
        runOrNull {
            message.parseNotificationData(
                service = this@MyFirebaseMessagingService
            )
        }?.let { notificationData ->
            AppLogger.info("Message has extra data in payload ${message.data}")
            notificationPresenter.showData(
                context = this,
                notificationData = notificationData
            )
        } ?: run {
            // Missing "title" or "body" keys become empty strings, and "click_action" is passed on
            // as the url, possibly null.
            if (message.data.isNotEmpty()) {
                AppLogger.info("Message has data payload: ${message.data}")
                notificationPresenter.showMessage(
                    context = this,
                    title = message.data["title"] ?: "",
                    message = message.data["body"] ?: "",
                    url = message.data["click_action"]
                )
            } else {
                AppLogger.info("Message has no data payload")
                // With neither a data map nor a notification block nothing is shown, and a block
                // whose title and body are both null or empty is only logged.
                message.notification?.let { notification ->
                    if (notification.title.isNullOrEmpty() && notification.body.isNullOrEmpty()) {
                        AppLogger.debug("Message has no data payload and no title/body")
                        return
                    }
                    notificationPresenter.showMessage(
                        context = this,
                        title = notification.title ?: "",
                        message = notification.body ?: ""
                    )
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        AppLogger.info("New push token: $token")
        // MoEngage gets the token before storeToken runs, whatever isPushEnabled says.
        MoEFireBaseHelper.getInstance().passPushToken(applicationContext, token)
        storeToken(token)
    }

}
