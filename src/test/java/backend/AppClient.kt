/*
 * Builds the app's real networking for tests over settings held in memory. MemoryPreferences keeps
 * every preference in a field. AppClient assembles NetworkProvider's HTTP client with the header,
 * logging, OAuth and network interceptors and an OAuth authenticator, which all share the same
 * prefs, so storing credentials changes the user for every call. It then creates RemoteService
 * through Retrofit and registers it as a Koin single. Each new AppClient restarts Koin, so modules
 * loaded before it are dropped and Koin hands out the service of the latest client.
 */
package backend

import android.content.Context
import android.content.ContextWrapper
import app.core.ApiConfig
import app.core.LocaleContext
import app.core.ReleaseBuildInfo
import app.prefs.AppPreferences
import cz.telsatia.smilecarweb.data.model.Credentials
import cz.telsatia.smilecarweb.data.remote.HeaderInterceptor
import cz.telsatia.smilecarweb.data.remote.LogoutRepository
import cz.telsatia.smilecarweb.data.remote.NetworkInterceptor
import cz.telsatia.smilecarweb.data.remote.OauthAuthenticator
import cz.telsatia.smilecarweb.data.remote.OauthInterceptor
import cz.telsatia.smilecarweb.data.remote.RemoteService
import cz.telsatia.smilecarweb.data.remote.ResultAdapterFactory
import java.util.Locale
import net.brarizo.UserAgentProvider
import network.NetworkProvider
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import retrofit2.converter.moshi.MoshiConverterFactory

/** The app's settings kept in memory for a test. */
class MemoryPreferences : AppPreferences {
    override var isShowOnboarding = true
    private var anonymous = false
    override val isAnonymous get() = anonymous
    override var pushToken: String? = null
    override var isNotificationPermissionDenied = false
    override var isMessagesListShowNotificationDialog = true
    override val deviceId = "test-device"
    override fun setAnonymous(anonymous: Boolean) { this.anonymous = anonymous }
    /**
     * Credentials start empty until a test stores a login.
     */
    override var credentials = Credentials("", "", "")
    override var isShowCarRegistrationOnboarding = true
    override fun clearAnonymous() { anonymous = false }
    /**
     * Only credentials and userHashCode are reset; the onboarding flags, anonymous flag and the
     * others keep their values.
     */
    override fun clearAll() { credentials = Credentials("", "", ""); userHashCode = null }
    override var searchAttrs = 0L
    override fun resetSearchAttrs() { searchAttrs = 0 }
    override var isShowHandoverOnboarding = true
    override var userHashCode: String? = null
    override var vehicleUsedModels = 0L
    /**
     * This becomes true after a login stores a non-empty refresh token, and false again after
     * clearAll.
     */
    override val hasRefreshToken get() = credentials.refreshToken.isNotEmpty()
}

/** The app's own HTTP stack from NetworkProvider, with its Moshi and interceptors. */
class AppClient(val prefs: AppPreferences = MemoryPreferences()) {
    val service: RemoteService
    /** The Retrofit client the app's services are made from. */
    val retrofit: retrofit2.Retrofit

    init {
        val app = RuntimeEnvironment.getApplication()
        val apiProvider = ApiConfig(ReleaseBuildInfo())
        val moshi = NetworkProvider.createMoshi()
        // A fixed English locale makes the header interceptor send the same language on every
        // request.
        val locale = object : LocaleContext {
            override fun getLanguage() = "en"
            override fun setLanguage(lang: String) {}
            override val locale: Locale = Locale.ENGLISH
            override fun wrapContext(context: Context) = ContextWrapper(context)
        }
        // The client is built without authentication. The authenticator below gets this client,
        // not the authenticated one.
        val base = NetworkProvider.createHttpClient(
            app, HeaderInterceptor(locale, UserAgentProvider(app), apiProvider), NetworkProvider.createLoggingInterceptor(), apiProvider,
        )
        // Logging out through the authenticator clears the in-memory prefs, and the app restart
        // does nothing.
        val logout = object : LogoutRepository {
            override fun clearAllUserData() = prefs.clearAll()
            override fun restartApp() {}
        }
        val client = NetworkProvider.withAuthentication(
            base, OauthAuthenticator(prefs, base, moshi, logout), OauthInterceptor(prefs, apiProvider), NetworkInterceptor(),
        )
        retrofit = NetworkProvider.createRetrofit(client, ResultAdapterFactory(moshi, app.resources), MoshiConverterFactory.create(moshi), apiProvider)
        service = retrofit.create(RemoteService::class.java)
        // Koin refuses to start twice, so any earlier context is stopped first, with its modules.
        stopKoin()
        startKoin { modules(module { single { service } }) }
    }
}
