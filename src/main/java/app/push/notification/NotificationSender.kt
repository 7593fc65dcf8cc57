/*
 * Builds and posts system notifications for subclasses through showNotification. On Android O and
 * later, that method first registers the notification channel, then posts a notification built on
 * the same channel id. Notification ids come from one counter shared by every instance, so each
 * post gets a new id.
 */
package app.push.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_CANCEL_CURRENT
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import util.getThemeColor
import cz.telsatia.smilecarweb.design.colors.R
import org.joda.time.DateTime
import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random

abstract class NotificationSender : NotificationDisplay {


    private fun buildNotification(
        context: Context,
        title: String,
        message: String,
        intent: Intent?,
        iconResId: Int
    ): Notification {
        // This channel id must match the one registered in showNotification, or the post has no
        // channel on Android O and later.
        val notificationBuilder = NotificationCompat.Builder(
            context,
            "cz.hoppygo.skodago.sk.channel"
        )
            .setWhen(DateTime.now().millis)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setSmallIcon(iconResId)
            .setStyle(
                NotificationCompat.BigTextStyle().bigText(message)
            )

        // With a null intent there is no content intent, so a tap only dismisses the notification
        // through auto-cancel.
        intent?.let { i ->
            notificationBuilder.setContentIntent(
                PendingIntent.getActivity(
                    context, Random.nextInt(), i,
                    FLAG_IMMUTABLE.or(FLAG_CANCEL_CURRENT)
                )
            )
        }

        return notificationBuilder.build()
    }

    private fun getNotificationManager(
        context: Context
    ) = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

    fun showNotification(
        context: Context,
        title: String,
        message: String,
        intent: Intent?,
        iconResId: Int
    ) {
        // Channels exist only from API 26. Creating one again with the same id does not reset its
        // importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "carshare-channel"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val mChannel = NotificationChannel("cz.hoppygo.skodago.sk.channel", name, importance)
            mChannel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
            mChannel.lightColor = getThemeColor(context, R.attr.color_deprecated_colorPrimary)
            getNotificationManager(context)?.createNotificationChannel(mChannel)
        }


        // incrementAndGet starts at 1 and never reuses an id while the process runs, so new
        // notifications never replace earlier ones.
        getNotificationManager(context)?.notify(
            idCounter.incrementAndGet(),
            buildNotification(context, title, message, intent, iconResId)
        )
    }

    companion object {

        private val idCounter = AtomicInteger(0)
    }
}
