package searchtest

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.account.AppLanguageApi
import cz.telsatia.smilecarweb.data.ui.AppLanguage
import app.account.ProfileUpdateApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import app.account.RemoteTripRepository
import app.account.TripApi
import app.account.UserRepositoryImpl
import app.analytics.events.EventSink
import app.core.ErrorReporter
import app.prefs.AppPreferences
import backend.AppClient
import backend.BackendStandIn
import network.NetworkFactory
import cz.telsatia.smilecarweb.data.model.Credentials
import cz.telsatia.smilecarweb.data.model.OauthParamsUser
import cz.telsatia.smilecarweb.data.remote.RemoteService
import cz.telsatia.smilecarweb.data.remote.Result
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.koin.dsl.module
import cz.telsatia.smilecarweb.R
import network.ApplicationInitializer
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The search part's screens as the app shows them: the app's own Koin modules (with [extra] for
 * what they don't define yet) and the search navigation graph in a host, against the backend
 * stand-in.
 */
class SearchScreens(args: Bundle = Bundle(), user: Pair<String, String>? = null) {
    val app: Application = RuntimeEnvironment.getApplication()
    val backend: BackendStandIn = BackendStandIn.start()
    val client: AppClient = AppClient()
    /** No country chosen: prices in the default currency. */
    private val noCountry = object : AppLanguageApi {
        override fun loadLanguage(): Flow<Any?> = flowOf(null)
        override fun loadLanguageOptions(): Flow<Any?> = flowOf(emptyList<Any>())
        override fun setLanguage(appLanguage: AppLanguage?) {}
    }

    val activity: FragmentActivity
    val nav: NavController

    init {
        user?.let { (email, password) ->
            val login = runBlocking { (client.service.login(OauthParamsUser(email, password)) as Result.Success).successData!!.data }
            client.prefs.credentials = Credentials(login.accessToken, login.refreshToken, login.expires)
        }
        stopKoin()
        ApplicationInitializer.initialize(app)
        // What the app's modules don't define yet (repositories of other parts), and the test's
        // own client and settings.
        loadKoinModules(module {
            single<RemoteService> { client.service }
            single<AppPreferences> { client.prefs }
            single<ErrorReporter> { noOp() }
            single<EventSink> { noOp() }
            single<ProfileUpdateApi> { UserRepositoryImpl(get(), NetworkFactory.create(app).dialogState, get(), noOp(), noCountry, noOp()) }
            single<TripApi> { RemoteTripRepository(get()) }
        })
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val host = NavHostFragment.create(R.navigation.main_navigation_search, args)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        nav = host.navController
        idle()
    }

    fun stop() {
        backend.shutdown()
        stopKoin()
    }

    private inline fun <reified T> noOp(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun screen(): String = host.AppHost.screen(activity)

    fun views(view: View = activity.window.decorView): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    fun text(value: String): TextView? =
        views().filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == value }

    fun texts(): List<String> = views().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    fun click(view: View?) {
        checkNotNull(view) { "nothing to press:\n" + screen() }
        var target: View = view
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        idle()
    }

    fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out:\n" + screen() }
            Thread.sleep(20)
        }
    }
}
