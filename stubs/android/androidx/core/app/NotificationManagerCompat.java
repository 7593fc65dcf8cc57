// Stand-in for androidx.core NotificationManagerCompat: the framework NotificationManager.
package androidx.core.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Each call goes straight to the framework NotificationManager taken from the context's system
 * services.
 */
public final class NotificationManagerCompat {
    private final NotificationManager mNotificationManager;

    private NotificationManagerCompat(Context context) {
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static NotificationManagerCompat from(Context context) { return new NotificationManagerCompat(context); }

    public boolean areNotificationsEnabled() { return mNotificationManager.areNotificationsEnabled(); }

    public void notify(int id, Notification notification) { mNotificationManager.notify(id, notification); }

    public void cancel(int id) { mNotificationManager.cancel(id); }
}
