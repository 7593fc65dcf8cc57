package profiletest

import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import app.account.FacebookAnalyticsImpl
import app.analytics.events.EventSinkImpl
import app.core.ErrorReporter
import app.core.LocaleContext
import backend.AppClient
import cz.telsatia.smilecarweb.data.model.Credentials
import cz.telsatia.smilecarweb.data.model.OauthParamsUser
import cz.telsatia.smilecarweb.data.remote.Result
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rules.PrimaryBrandLogic

/** The app's client signed in to the backend stand-in as the user. */
fun signedIn(email: String, password: String): AppClient = runBlocking {
    val client = AppClient()
    val login = (client.service.login(OauthParamsUser(email, password)) as Result.Success).successData!!.data
    client.prefs.credentials = Credentials(login.accessToken, login.refreshToken, login.expires)
    // The app reports failed calls to its crash service (from Koin), which stays silent here.
    loadKoinModules(module {
        single<ErrorReporter> {
            object : ErrorReporter {
                override fun logMessage(message: String) {}
                override fun logError(error: Throwable) {}
                override fun setUserId(userId: String) {}
            }
        }
    })
    client
}

/** The app's analytics, as the primary brand. */
fun analytics(client: AppClient): EventSinkImpl {
    val app = RuntimeEnvironment.getApplication()
    val locale = object : LocaleContext {
        override fun getLanguage() = "en"
        override fun setLanguage(lang: String) {}
        override val locale: Locale = Locale.ENGLISH
        override fun wrapContext(context: Context) = ContextWrapper(context)
    }
    return EventSinkImpl(app, client.prefs, locale, PrimaryBrandLogic(), FacebookAnalyticsImpl(app, PrimaryBrandLogic()))
}

/** Runs the main looper until the condition holds (the calls answer on other threads). */
fun awaitMain(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
