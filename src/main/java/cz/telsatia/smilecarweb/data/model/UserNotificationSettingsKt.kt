/*
 * Extension properties that replace a null settings object or notification object with one built
 * from NotificationObject().
 */
@file:JvmName("UserNotificationSettingsKt")

package cz.telsatia.smilecarweb.data.model

val UserNotificationSettings?.orDefault: UserNotificationSettings
    get() = this ?: UserNotificationSettings(
        chat = NotificationObject(),
        booking = NotificationObject(),
        marketing = NotificationObject(),
    )

val NotificationObject?.orDefault: NotificationObject
    get() = this ?: NotificationObject()
