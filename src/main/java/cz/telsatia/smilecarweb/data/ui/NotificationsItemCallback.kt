/*
 * Callbacks for a notification entry: tapping it, or deleting it.
 */
package cz.telsatia.smilecarweb.data.ui

import cz.telsatia.smilecarweb.data.model.UserNotification

interface NotificationsItemCallback {
    fun onItemClick(item: UserNotification)
    fun onDelete(item: UserNotification)
}
