package app.core

import cz.telsatia.smilecarweb.data.remote.ApiProvider

/**
 * The API the app talks to. The host is a setting: the system property "app.api.host" (host or
 * host:port) points the app at another server, e.g. a local one; without it the production host is
 * used.
 */
class ApiConfig(private val buildInfo: BuildInfo) : ApiProvider {
    override val apiHost: String
        get() = System.getProperty(API_HOST_PROPERTY)?.takeIf { it.isNotBlank() } ?: PRODUCTION_HOST
    override val apiKey: String = API_KEY
    override val appToken: String = APP_TOKEN
    override val isDebugBuild: Boolean get() = buildInfo.isDebugBuild
    override val isStagingBuild: Boolean get() = buildInfo.isStagingBuild

    companion object {
        const val API_HOST_PROPERTY = "app.api.host"
        const val PRODUCTION_HOST = "api.rental.example"
        private const val API_KEY = "android"
        private const val APP_TOKEN = "android-app"
    }
}
