// Stand-in for the Lokalise SDK: no over-the-air bundles (no network), so the strings are the
// app's own resources; it keeps the chosen locale, which LokaliseContextWrapper and
// LokaliseResources apply.
package com.lokalise.sdk

import android.content.Context
import android.content.res.Configuration
import com.lokalise.sdk.ota.LokaliseOtaUpdateCallback
import java.util.Locale

object Lokalise {
    var logsEnabled: Boolean = false
    var isPreRelease: Boolean = false

    @Volatile
    internal var chosenLocale: Locale? = null
        private set

    private val callbacks = mutableListOf<LokaliseOtaUpdateCallback>()

    @JvmStatic
    fun init(context: Context, sdkToken: String, projectId: String) {
    }

    fun addCallback(callback: LokaliseOtaUpdateCallback) {
        synchronized(callbacks) { callbacks += callback }
    }

    /** There is no remote bundle to fetch, so the bundled translations stay as they are. */
    fun updateTranslations() {
        synchronized(callbacks) { callbacks.toList() }.forEach { it.onUpdateNotNeeded() }
    }

    fun setLocale(language: String) {
        chosenLocale = Locale(language)
    }

    internal fun localized(base: Configuration): Configuration =
        Configuration(base).apply { chosenLocale?.let { setLocale(it) } }
}
