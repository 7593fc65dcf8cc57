/*
 * Wraps Firebase Remote Config for the app. The constructor sets the minimum fetch interval (10
 * seconds on debug builds, one hour otherwise) and loads one of two XML default sets, chosen by
 * whether the source is a partner brand. fetchConfig starts a fetch-and-activate without waiting
 * for it, and isChatbotEnabled reads a boolean whose key depends on whether the build is staging.
 * Until a fetch activates, reads return the XML defaults.
 */
package cz.telsatia.smilecarweb.core.remoteconfig

import app.brand.BrandChecks
import app.core.BuildInfo
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import app.source.SourceProvider
import cz.telsatia.smilecarweb.R
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.seconds

class RemoteConfigManager(
    sourceProvider: SourceProvider,
    private val buildConfig: BuildInfo,
) {

    /**
     * Re-reads the default Firebase instance on each access rather than holding a reference.
     */
    private val remoteConfig: FirebaseRemoteConfig
        get() = Firebase.remoteConfig

    private val fetchInterval = if (buildConfig.isDebugBuild) 10.seconds else 1.hours

    init {
        remoteConfig.apply {
            setConfigSettingsAsync(
                remoteConfigSettings {
                    // Fetches requested sooner than this after the last successful one are served
                    // from cache.
                    setMinimumFetchIntervalInSeconds(fetchInterval.inWholeSeconds)
                },
            )

            setDefaultsAsync(
                if (BrandChecks.isPartnerBrand(sourceProvider.source)) {
                    R.xml.remote_config_defaults_sgo
                } else {
                    R.xml.remote_config_defaults_hgo
                },
            )
        }
    }

    fun fetchConfig() {
        // The returned task is ignored, so a failed fetch leaves the previously active values or
        // the defaults in place.
        remoteConfig.fetchAndActivate()
    }

    fun isChatbotEnabled(): Boolean {
        // Staging builds read their own key, so the flag can be switched per environment without
        // affecting other builds.
        return remoteConfig.getBoolean(
            if (buildConfig.isStagingBuild) {
                IS_CHATBOT_ENABLED_STAGING
            } else {
                IS_CHATBOT_ENABLED
            },
        )
    }

    companion object {
        private const val IS_CHATBOT_ENABLED = "is_chatbot_enabled"
        private const val IS_CHATBOT_ENABLED_STAGING = "is_chatbot_enabled_staging"
    }
}
