package cz.telsatia.smilecarweb.data.model

import android.os.Bundle

/**
 * Mapper to convert a [Bundle] object into a [NotificationData] data class.
 */
fun Bundle?.notificationDataFromBundle(): NotificationData? {
    // A null Bundle gives null. Title, body and type fall back to "" when absent, while data and
    // clickAction stay null.
    return this?.let { messageData ->
        NotificationData(
            title = messageData.getString("title") ?: "",
            body = messageData.getString("body") ?: "",
            type = messageData.getString("type") ?: "",
            data = messageData.getString("data"),
            clickAction = messageData.getString("click_action"))
    }
}
