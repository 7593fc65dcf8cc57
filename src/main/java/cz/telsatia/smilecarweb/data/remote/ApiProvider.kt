/*
 * Supplies the API host, key and app token that the header code sends, plus build flags inherited
 * from BuildInfo.
 */
package cz.telsatia.smilecarweb.data.remote

import app.core.BuildInfo

interface ApiProvider : BuildInfo {
    val apiHost: String
    /**
     * HeaderInterceptor sends this as X-Api-Key, but only on requests whose URL contains apiHost.
     */
    val apiKey: String
    val appToken: String

    override val isDebugBuild: Boolean
    override val isStagingBuild: Boolean
}
