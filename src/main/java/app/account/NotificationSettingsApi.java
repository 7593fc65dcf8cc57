package app.account;

import cz.telsatia.smilecarweb.data.model.UserNotificationSettings;

import kotlinx.coroutines.flow.Flow;

/**
 * The enabled flag is read and written synchronously; settings and tokens go through Flow.
 */
public interface NotificationSettingsApi {
    boolean areNotificationsEnabled();

    Flow loadNotificationSettings();

    Flow loadNotificationTypes();

    Flow resetNotificationSettings();

    Flow saveNotificationSettings(UserNotificationSettings userNotificationSettings);

    void setNotificationsEnabled(boolean enabled);

    Flow updateNotificationToken(String token);
}
