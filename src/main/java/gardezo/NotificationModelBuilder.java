/*
 * Chained setters for a notification row holding a UserNotification, the NotificationsItemCallback
 * passed to the row and a CharSequence id.
 */
package gardezo;

import cz.telsatia.smilecarweb.data.model.UserNotification;
import cz.telsatia.smilecarweb.data.ui.NotificationsItemCallback;

public interface NotificationModelBuilder {
    NotificationModelBuilder id(CharSequence charSequence);

    NotificationModelBuilder notificationCallback(NotificationsItemCallback notificationsItemCallback);

    NotificationModelBuilder notification(UserNotification userNotification);
}
