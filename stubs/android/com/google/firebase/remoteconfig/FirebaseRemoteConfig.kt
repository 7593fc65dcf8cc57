// Stand-in for Firebase Remote Config: no server, so values are the defaults the app sets
// (from its XML defaults resource); a fetch finds nothing new and activates nothing.
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor(private val context: Context) {

    private val defaults = mutableMapOf<String, String>()
    private var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()

    /**
     * The interval is only kept: nothing is fetched, so unlike Remote Config it throttles no
     * fetches.
     */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** Reads a `<defaultsMap><entry><key/><value/></entry></defaultsMap>` XML resource. */
    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        val parsed = mutableMapOf<String, String>()
        context.resources.getXml(resourceId).use { parser ->
            var tag: String? = null
            var key: String? = null
            var value: String? = null
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                when (parser.eventType) {
                    XmlPullParser.START_TAG -> tag = parser.name
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = parser.text.trim()
                        "value" -> value = parser.text.trim()
                    }
                    XmlPullParser.END_TAG -> {
                        if (parser.name == "entry" && key != null && value != null) parsed[key!!] = value!!
                        if (parser.name == "entry") {
                            key = null
                            value = null
                        }
                        tag = null
                    }
                }
            }
        }
        synchronized(defaults) {
            defaults.clear()
            defaults.putAll(parsed)
        }
        return Tasks.forResult(null)
    }

    /** Nothing is fetched, so nothing new is activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getBoolean(key: String): Boolean {
        val value = synchronized(defaults) { defaults[key] } ?: return false
        return value.lowercase() in TRUE_VALUES
    }

    companion object {
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")
        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = synchronized(this) {
            instance ?: FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext()).also { instance = it }
        }
    }
}
