// Stand-in for RemoteMessage: a message read from the extras of the delivering intent, as the
// real one is: plain keys are the data payload, "gcm.notification.*" / "gcm.n.*" keys the
// notification.
package com.google.firebase.messaging

import android.net.Uri
import android.os.Bundle

class RemoteMessage(private val bundle: Bundle) {

    val data: Map<String, String>
        get() = bundle.keySet()
            .filter { key -> RESERVED.none { key.startsWith(it) } && key !in RESERVED_KEYS }
            .mapNotNull { key -> bundle.getString(key)?.let { key to it } }
            .toMap()

    /**
     * Any gcm.notification. or gcm.n. key yields a Notification here; the real RemoteMessage gives
     * one only when the gcm.n.e flag is "1".
     */
    val notification: Notification?
        get() = if (bundle.keySet().any { key -> NOTIFICATION_PREFIXES.any { key.startsWith(it) } }) Notification(bundle) else null

    class Notification internal constructor(private val bundle: Bundle) {
        private fun get(name: String): String? =
            NOTIFICATION_PREFIXES.firstNotNullOfOrNull { bundle.getString(it + name) }

        val title: String? get() = get("title")
        val body: String? get() = get("body")
        val icon: String? get() = get("icon")
        val color: String? get() = get("color")
        val sound: String? get() = get("sound2") ?: get("sound")
        val tag: String? get() = get("tag")
        val clickAction: String? get() = get("click_action")
        val channelId: String? get() = get("android_channel_id")
        val link: Uri? get() = get("link_android")?.let(Uri::parse) ?: get("link")?.let(Uri::parse)
        val imageUrl: Uri? get() = get("image")?.let(Uri::parse)
    }

    private companion object {
        val NOTIFICATION_PREFIXES = listOf("gcm.notification.", "gcm.n.")
        val RESERVED = listOf("google.", "gcm.")
        val RESERVED_KEYS = setOf("from", "message_type", "collapse_key")
    }
}
