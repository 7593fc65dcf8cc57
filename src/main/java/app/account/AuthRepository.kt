/*
 * Implements ConsentApi on top of the remote service and saves login credentials and session users
 * locally. Each method returns a cold flow that makes its remote call each time it is collected
 * and emits the Result. loadConsentText and loadCountryConsents store any success data before they
 * emit. saveCountryConsents chains a country update, a consent save and a preference reload
 * through flatMapSuccess.
 */
package app.account

import app.data.dao.UserOauthDaoBase
import app.prefs.AppPreferences
import app.util.UserOauthDtoMapper
import app.util.flatMapSuccess
import app.util.mapResult
import cz.telsatia.smilecarweb.data.model.Country
import cz.telsatia.smilecarweb.data.model.Credentials
import cz.telsatia.smilecarweb.data.model.OauthData
import cz.telsatia.smilecarweb.data.model.OauthParamsUser
import cz.telsatia.smilecarweb.data.model.UserOauthDto
import cz.telsatia.smilecarweb.data.model.request.ConsentsRequest
import cz.telsatia.smilecarweb.data.model.request.PasswordResetRequest
import cz.telsatia.smilecarweb.data.model.request.UpdateCountry
import cz.telsatia.smilecarweb.data.remote.RemoteService
import cz.telsatia.smilecarweb.data.remote.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AuthRepository(
    private val remoteService: RemoteService,
    private val sessionStore: UserOauthDaoBase,
    private val credentialsStore: AppPreferences,
    private val userStore: ProfileUpdateApi
) : ConsentApi {

    override fun saveConsents(request: ConsentsRequest): Flow<Result<*>> = flow {
        emit(remoteService.updateConsents(request))
    }

    /**
     * Logs in with the email and password and maps the response data to OauthData?. When success
     * data is present, it stores the tokens, the user hash code and the session user before
     * emitting, so collectors see them already saved. A result with no success data is emitted
     * without storing anything.
     */
    override fun loadConsentText(email: String, password: String): Flow<Result<*>> = flow {
        val result = remoteService.login(OauthParamsUser(email, password))
            .mapResult { it.data as OauthData? }
        result.successData?.let { oauth ->
            credentialsStore.saveCredentials(
                Credentials(
                    accessToken = oauth.accessToken,
                    refreshToken = oauth.refreshToken,
                    expires = oauth.expires
                )
            )
            credentialsStore.saveUserHashCode(oauth.user.hashCode)
            sessionStore.save(UserOauthDtoMapper.toUserOauth(oauth.user))
        }
        emit(result)
    }

    override fun saveCountryConsents(country: Country, request: ConsentsRequest): Flow<Result<*>> =
        loadCountryConsents(country)
            .flatMapSuccess { saveConsents(request) }
            .flatMapSuccess {
                // Generics are erased, so this cast is not checked at runtime. It only makes the
                // preference flow match the element type that the chain expects.
                @Suppress("UNCHECKED_CAST")
                userStore.loadPreferences() as Flow<Result<Any?>>
            }

    /**
     * Sends the country's ISO code and converts the returned data into a session user with
     * UserOauthDtoMapper. That user is saved only when success data exists, and the result is
     * emitted either way.
     */
    override fun loadCountryConsents(country: Country): Flow<Result<*>> = flow {
        val result = remoteService.updateCountry(UpdateCountry(countryCode = country.iso))
            .mapResult { UserOauthDtoMapper.toUserOauth(it.data as UserOauthDto) }
        result.successData?.let { sessionStore.save(it) }
        emit(result)
    }

    /**
     * Despite its name, this sends a password-reset request for the given email and emits the
     * service's result.
     */
    override fun loadConsentStatus(email: String): Flow<Result<*>> = flow {
        emit(remoteService.passwordReset(PasswordResetRequest(email)))
    }
}
