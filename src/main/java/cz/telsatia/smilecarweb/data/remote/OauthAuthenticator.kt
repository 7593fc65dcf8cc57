/*
 * Handles HTTP 401 responses by refreshing the OAuth access token and returning the failed request
 * rebuilt with the new bearer header. authenticate first checks that the failed request carried an
 * Authorization header. It refreshes only when that token still equals the saved one, and stores
 * the returned Credentials in AppPreferences. A blank refresh token, a failed refresh or a blank
 * access token afterwards clears user data, restarts the app through LogoutRepository and returns
 * null.
 */
package cz.telsatia.smilecarweb.data.remote

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.squareup.moshi.Moshi
import cz.telsatia.smilecarweb.data.model.Credentials
import cz.telsatia.smilecarweb.data.model.OauthRefresh
import logging.Logger2
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.prefs.AppPreferences
import java.io.IOException

/**
 * Class for refresh token.
 */

class OauthAuthenticator(
    private val prefs: AppPreferences,
    private val baseOkHttpClient: OkHttpClient,
    private val moshi: Moshi,
    private val logoutRepository: LogoutRepository
) : Authenticator, KoinComponent {

    private val service: RemoteService by inject()

    /**
     * Parallel 401s are handled one at a time. A call that waited finds its token no longer
     * matches the saved one, so it skips the refresh and reuses the token the first call stored.
     */
    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        Logger2.debug("App get '401' for request ${response.request.url}")
        // Returning null gives up on this response instead of retrying it.
        if (!hasRequestToken(response.request)) {
            Logger2.debug("Request did not have access token.")
            return null
        }
        val refreshToken = prefs.tokens.refreshToken.takeIf { it.isNotBlank() } ?: let {
            Logger2.debug("Missing refresh token to get a new access token")
            logout()
            return null
        }
        if (isRequestTokenEqualWithSaved(response.request)) {
            try {
                refreshAndSaveToken(refreshToken)
            } catch (e: IOException) {
                Logger2.debug("Exception when obtaining a new access token $e")
                logout()
                return null
            }
        }
        return prefs.tokens.accessToken.takeIf { it.isNotBlank() }?.let { accessToken ->
            Logger2.info("New request with new access token")
            newRequestWithNewToken(response, accessToken)
        } ?: let {
            Logger2.debug("Missing access token after refresh")
            logout()
            null
        }
    }

    private fun hasRequestToken(request: Request): Boolean {
        return request.header(AUTHORIZATION) != null
    }

    private fun isRequestTokenEqualWithSaved(request: Request): Boolean {
        // For "Bearer abc" this yields "abc". A missing header gives "", which matches only a
        // blank saved token.
        val requestToken = request.header(AUTHORIZATION)?.split(" ")?.last() ?: ""
        return prefs.tokens.accessToken == requestToken
    }

    private fun logout() {
        logoutRepository.clearAllUserData()
        logoutRepository.restartApp()
    }

    private fun newRequestWithNewToken(response: Response, accessToken: String) = response.request.newBuilder()
        .header(AUTHORIZATION, "$TOKEN_TYPE $accessToken")
        .build()

    @Throws(IOException::class)
    private fun refreshAndSaveToken(refreshToken: String) {
        // Only the Request is taken from the Retrofit call. It is executed below on a client built
        // from baseOkHttpClient's configuration.
        val request = service
            .refreshTokenSync(OauthRefresh(refreshToken))
            .request()
            .newBuilder()
            .build()
        val client = baseOkHttpClient
            .newBuilder()
            .build()
        val call = client.newCall(request)
        val response: Response = FirebasePerfOkHttpClient.execute(call)
        val code = response.code
        // Any unsuccessful response, or a code other than Result.HTTP_OK, throws IOException,
        // which authenticate catches and turns into a logout.
        if (!response.isSuccessful || code != Result.HTTP_OK) {
            response.close()
            throw IOException("Unexpected code $code")
        }
        val body = response.body?.string() ?: ""
        val newCredentials = moshi.adapter(Credentials::class.java).fromJson(body)
            ?: throw IOException("Unexpected code $code")
        // authenticate reads the access token back from these saved credentials for the retried
        // request.
        prefs.saveCredentials(newCredentials)
    }

    companion object {
        const val AUTHORIZATION = "Authorization"
        const val TOKEN_TYPE = "Bearer"
    }
}
