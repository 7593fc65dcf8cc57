package registrationtest

import android.content.Context
import app.account.AppLanguageApi
import app.account.AuthRepository
import app.account.ConfigRepository
import app.account.CountryRepository
import app.account.ProfileUpdateApi
import app.account.UserRepositoryImpl
import app.analytics.events.EventSinkImpl
import app.base4.BaseViewModel
import backend.AppClient
import cz.telsatia.smilecarweb.data.ui.AppLanguage
import cz.telsatia.smilecarweb.data.model.OauthRegistration
import cz.telsatia.smilecarweb.data.remote.LogoutRepository
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.NetworkFactory
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import profiletest.analytics
import profiletest.awaitMain
import profiletest.signedIn

/** The app's repositories for the signed-in user of [client], wired as the app's modules wire them. */
class Repositories(val client: AppClient) {
    private val app = RuntimeEnvironment.getApplication()
    private val database = NetworkFactory.create(app)
    val analytics: EventSinkImpl = analytics(client)
    val profile: ProfileUpdateApi = UserRepositoryImpl(
        client.service, database.dialogState, client.prefs, { client.prefs.clearAll() },
        object : AppLanguageApi {
            override fun loadLanguage(): kotlinx.coroutines.flow.Flow<*> = emptyFlow<Any>()
            override fun loadLanguageOptions(): kotlinx.coroutines.flow.Flow<*> = emptyFlow<Any>()
            override fun setLanguage(appLanguage: AppLanguage) {}
        },
        analytics,
    )
    val consents = AuthRepository(client.service, database.dialogState, client.prefs, profile)
    val countries: app.account.VehicleListSource = CountryRepository(client.service, database.loadState)
    val configs: app.account.VehicleViewState = ConfigRepository(client.service, database.toolbarState)
    val logout = object : LogoutRepository {
        override fun clearAllUserData() = client.prefs.clearAll()
        override fun restartApp() {}
    }
    val resources = app.resources!!

    init {
        // The app's modules hold its Context (country names and flags are read through it).
        loadKoinModules(module { single<Context> { app } })
    }
}

/**
 * Registers a new user with the app's own call and signs them in; as after the app's sign-in, the
 * user's profile is stored on the device.
 */
fun newUser(email: String, password: String = "Secret123!"): Repositories {
    runBlocking { AppClient().service.signUpWithEmail(OauthRegistration(email, email, password)) }
    val repos = Repositories(signedIn(email, password))
    runBlocking(Dispatchers.IO) { repos.profile.loadPreferences().first() }
    return repos
}

/** Waits for the view model to push an event of the given type and returns it. */
inline fun <reified E> BaseViewModel.awaitEvent(): E {
    try {
        awaitMain { stateHolder.value is E }
    } catch (e: IllegalStateException) {
        throw AssertionError("${javaClass.simpleName} pushed ${stateHolder.value}, not ${E::class.java.simpleName}", e)
    }
    return stateHolder.value as E
}
