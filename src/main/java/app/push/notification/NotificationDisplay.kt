package app.push.notification

import android.content.Context
import cz.telsatia.smilecarweb.data.model.NotificationData

/**
 * Shows a push as a notification: a plain message that opens [deepLink], or a typed payload.
 */
interface NotificationDisplay {
    fun sendNotification(context: Context, title: String, message: String, deepLink: String)

    fun handleNotification(context: Context, data: NotificationData)
}
