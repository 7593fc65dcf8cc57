/*
 * Keeps the app language in encrypted shared preferences and applies it to the Lokalise SDK.
 * Construction runs setup at once. setup turns on SDK logging for debug builds, marks staging
 * builds as pre-release, registers a logging callback and, outside debug builds, requests a
 * translation update. It then stores a default language if none is saved and applies the saved
 * language. Later calls to setLanguage, locale and wrapContext read or write that same preference
 * key.
 */
package app.core

import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import logging.Logger2.AppLogger
import app.prefs.AppPreferences
import com.lokalise.sdk.Lokalise
import com.lokalise.sdk.LokaliseContextWrapper
import com.lokalise.sdk.ota.LokaliseOtaUpdateCallback
import com.lokalise.sdk.ota.LokaliseOtaUpdateErrorType
import java.security.GeneralSecurityException
import java.util.Locale
import gardezo.LanguageCodes
import org.koin.core.component.KoinComponent

class LocaleManager(
    private val lokalise: Lokalise,
    private val logger: AppPreferences,
    private val context: Context,
    private val buildConfig: BuildInfo,
    private val errorHandler: ErrorReporter
) : KoinComponent, LocaleContext {

    companion object {
        const val LANGUAGE_PREF_NAME = "app_language"
        const val PREF_FILE_NAME = "com.example.android.locale_preferences"
    }

    /**
     * Runs in the constructor, so Lokalise is set up and a language is stored before any other
     * method can be called.
     */
    init {
        setup()
    }

    /**
     * Builds a new key and preferences object on every call. When creation throws
     * GeneralSecurityException, the error is logged and null is returned, so callers must handle a
     * missing store.
     */
    private fun getEncryptedPreferences(): SharedPreferences? {
        val mainKey: MasterKey = MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).setRequestStrongBoxBacked(false).build()
        try {
            return EncryptedSharedPreferences.create(
                context,
                PREF_FILE_NAME,
                mainKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } catch (e: GeneralSecurityException) {
            AppLogger.d("Error creating EncryptedSharedPreferences: $e")
            errorHandler.logError(e)
        }
        return null
    }

    private fun currentDeviceLanguage(): String {
        val loc = Locale.getDefault()
        return loc.language
    }

    private fun hasStoredLanguage(): Boolean {
        // An unavailable store counts as "no language stored", so setup will try to seed one
        // again.
        return getEncryptedPreferences()?.contains(LANGUAGE_PREF_NAME) ?: false
    }

    private fun setup() {
        with(Lokalise) {
            logsEnabled = buildConfig.isDebugBuild
            isPreRelease = buildConfig.isStagingBuild
            addCallback(LokaliseUpdateCallback())
        }

        if (!buildConfig.isDebugBuild) {
            Lokalise.updateTranslations()
        }

        // Seeds the preference only once. For example, device language "fr" is saved if it is in
        // SUPPORTED_LANGUAGES, otherwise "en" is saved.
        if (!hasStoredLanguage()) {
            val currentLanguage = currentDeviceLanguage()
            // Only the bare language code is compared. A "pt-BR" device gives "pt".
            if (LanguageCodes.SUPPORTED_LANGUAGES.contains(currentLanguage)) {
                saveLanguage(currentLanguage)
            } else {
                saveLanguage("en")
            }
        }

        Lokalise.setLocale(getLanguage())
    }

    private fun saveLanguage(lang: String) {
        val preferences = getEncryptedPreferences()
        // Search attributes are reset on every save, including the first seeding, even when the
        // store is unavailable and nothing is written.
        logger.resetSearchAttrs()
        // commit writes synchronously, so getLanguage sees the value right after this returns.
        preferences?.edit()?.putString(LANGUAGE_PREF_NAME, lang)?.commit()
    }

    override fun getLanguage(): String {
        // Falls back to "en" both when the key is absent and when the store cannot be opened.
        return getEncryptedPreferences()?.getString(LANGUAGE_PREF_NAME, "en") ?: "en"
    }

    override fun setLanguage(lang: String) {
        saveLanguage(lang)
        Lokalise.setLocale(lang)
    }

    override val locale: Locale
        get() {
            val lang = getLanguage()
            // The Locale carries only the language, with no country or variant.
            return Locale(lang)
        }

    override fun wrapContext(context: Context): ContextWrapper {
        // Re-applies the stored language before wrapping, so the wrapped context uses the current
        // preference.
        Lokalise.setLocale(getLanguage())
        return LokaliseContextWrapper.wrap(context)
    }

    /**
     * Only logs update results and does not change state.
     */
    class LokaliseUpdateCallback : LokaliseOtaUpdateCallback {
        override fun onUpdateFailed(type: LokaliseOtaUpdateErrorType) {
            AppLogger.d("Lokalise update failed: $type ${type.name} ${type.ordinal}")
        }

        override fun onUpdateFailedNotEnoughSpace() {
            AppLogger.d("onUpdateFailedNotEnoughSpace")
        }

        override fun onUpdateNotNeeded() {
            AppLogger.info("Lokalise update not needed")
        }

        override fun onUpdated(oldVersion: Long, newVersion: Long) {
            AppLogger.info("Lokalise update - old: $oldVersion new: $newVersion")
        }

    }
}
