package app.push.notification

import android.content.Context
import cz.telsatia.smilecarweb.data.model.NotificationData

/**
 * What the messaging service hands a received push to: a message without a link opens the app
 * on its main screen.
 */
interface Feature : NotificationDisplay {
    fun showMessage(context: Context, title: String, message: String, url: String? = null) =
        sendNotification(context, title, message, url.orEmpty())

    fun showData(context: Context, notificationData: NotificationData) =
        handleNotification(context, notificationData)
}
