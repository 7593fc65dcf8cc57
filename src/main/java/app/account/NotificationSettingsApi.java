package app.account;

import cz.telsatia.smilecarweb.data.model.UserNotificationSettings;

import ge.g_2;

/**
 * The enabled flag is read and written synchronously; settings and tokens go through g_2.
 */
public interface NotificationSettingsApi {
    boolean areNotificationsEnabled();

    g_2 loadNotificationSettings();

    g_2 loadNotificationTypes();

    g_2 resetNotificationSettings();

    g_2 saveNotificationSettings(UserNotificationSettings userNotificationSettings);

    void setNotificationsEnabled(boolean enabled);

    g_2 updateNotificationToken(String token);
}
