/*
 * Turns Google and Facebook sign-in outcomes, and an email sign-up, into cold flows of Result
 * values. The Google and Facebook paths send the provider token to the remote service and map the
 * response envelope to OauthData. They then save the credentials, the user hash code and the
 * mapped user before emitting that result. A missing token or permission becomes a failure with
 * code 0 and a localized message, and no request is sent.
 */
package app.account

import android.content.Context
import android.content.res.Resources
import com.facebook.login.LoginResult
import app.data.dao.UserOauthDaoBase
import com.google.android.gms.auth.GoogleAuthUtil
import app.prefs.AppPreferences
import app.util.executeSafely
import app.util.flatMapSuccess
import app.util.mapResult
import app.util.UserOauthDtoMapper
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import cz.telsatia.smilecarweb.data.model.Credentials
import cz.telsatia.smilecarweb.data.model.OauthData
import cz.telsatia.smilecarweb.data.model.OauthParamsSocial
import cz.telsatia.smilecarweb.data.model.OauthRegistration
import cz.telsatia.smilecarweb.data.remote.Envelop
import cz.telsatia.smilecarweb.data.remote.RemoteService
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.design.l10n.ResourceIds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AuthRepositoryImpl(
    private val localSource: ConsentApi,
    private val remoteService: RemoteService,
    private val userStore: UserOauthDaoBase,
    private val credentialsStore: AppPreferences,
    private val resources: Resources,
    private val context: Context,
) : GoogleSignInApi {
    /**
     * Each collection emits exactly one value: a failure when the task failed, no token came back
     * or the token call reported an error, and otherwise the mapped remote result.
     */
    override fun handleSignInResult(outcomeTask: Task<GoogleSignInAccount>) = flow {
        val outcome = if (outcomeTask.isSuccessful) {
            executeSafely {
                outcomeTask.getResult(ApiException::class.java).account?.let {
                    // When the account is null, the block yields null and no token is requested.
                    GoogleAuthUtil.getToken(context, it, "oauth2:profile email")
                }
            }
        } else {
            null
        }
        // Records what has already been reported, so the last check emits the fallback failure
        // only when no earlier branch emitted.
        var reported: Any? = null
        if (outcome != null) {
            val token = outcome.data as String?
            if (token == null) {
                // Report the token request's own failure, if it has one
                reported = outcome.responseException
                if (reported != null) {
                    emit(Result.Failure<OauthData>(0, resources.getString(ResourceIds.string.global_error_google_failure)))
                }
            } else {

                val mapResult = mapResult(
                    source = remoteService.signUpGoogle(OauthParamsSocial(token)),
                    transform = ::extractOauthData,
                )
                // Saving happens only when successData is present; the result is emitted either
                // way, after the saves.
                val data = mapResult.successData
                if (data != null) {
                    credentialsStore.saveCredentials(Credentials(data.accessToken, data.refreshToken, data.expires))
                    credentialsStore.saveUserHashCode(data.user.hashCode)
                    userStore.save(UserOauthDtoMapper.toUserOauth(data.user))
                }
                emit(mapResult)
                reported = mapResult
            }
        }
        // Nothing emitted so far: no successful task, no token response or no error to report
        if (reported == null) {
            emit(Result.Failure<OauthData>(0, resources.getString(ResourceIds.string.global_error_google_failure)))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun signInWithToken(username: String, secret: String) =
        flow {
            // The username fills both of the first two registration fields. The response flow goes
            // to flatMapSuccess, with the consent-text load for the same username and secret as
            // its follow-up.
            emit(remoteService.signUpWithEmail(OauthRegistration(username, username, secret)))
        }.flatMapSuccess { localSource.loadConsentText(username, secret) as Flow<Result<Any?>> }

    override fun signInWithParams(params: LoginResult) = flow {
        // Without the email permission, no request is sent and the flow emits only the Facebook
        // email failure.
        if ("email" !in params.recentlyGrantedPermissions) {
            emit(Result.Failure<OauthData>(0, resources.getString(ResourceIds.string.global_error_facebook_email)))
        } else {

            // Uses the same request, mapping and save order as the Google path, with the Facebook
            // access token.
            val mapResult = mapResult(
                source = remoteService.signUpFacebook(OauthParamsSocial(params.accessToken.token)),
                transform = ::extractOauthData,
            )
            val data = mapResult.successData
            if (data != null) {
                credentialsStore.saveCredentials(Credentials(data.accessToken, data.refreshToken, data.expires))
                credentialsStore.saveUserHashCode(data.user.hashCode)
                userStore.save(UserOauthDtoMapper.toUserOauth(data.user))
            }
            emit(mapResult)
        }
    }

    /**
     * A payload of any type other than OauthData, including null, makes this cast throw.
     */
    @Suppress("UNCHECKED_CAST")
    private fun extractOauthData(constEnvelope: Envelop<*>) = constEnvelope.data as OauthData
}
