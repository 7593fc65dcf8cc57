package bookingtest

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.prefs.AppPreferences
import backend.BackendStandIn
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.SearchCriteria
import cz.telsatia.smilecarweb.data.model.SearchDetail
import cz.telsatia.smilecarweb.data.model.Credentials
import cz.telsatia.smilecarweb.data.model.OauthParamsUser
import cz.telsatia.smilecarweb.data.remote.RemoteService
import cz.telsatia.smilecarweb.data.remote.Result
import network.ApplicationInitializer
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The booking screens as the app shows them, in the main navigation graph: the order summary of
 * car-corolla for three days and the screens it leads to.
 */
@RunWith(RobolectricTestRunner::class)
class BookingScreensTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendStandIn
    private lateinit var service: RemoteService
    private lateinit var detail: SearchDetail
    private lateinit var activity: FragmentActivity
    private lateinit var nav: NavController

    @Before
    fun start() {
        backend = BackendStandIn.start()
        // The app's own Koin graph, as App starts it, signed in as the renter.
        stopKoin()
        ApplicationInitializer.initialize(app)
        val koin = GlobalContext.get()
        service = koin.get()
        val login = runBlocking { (service.login(OauthParamsUser("renter@example.com", "Renter123!")) as Result.Success).successData!!.data }
        koin.get<AppPreferences>().credentials = Credentials(login.accessToken, login.refreshToken, login.expires)
        val from = Date(1930208400000L) // 2031-03-03 09:00 UTC
        detail = runBlocking {
            (service.getSearchDetail("car-corolla", SearchCriteria(dateFrom = from, dateTo = Date(from.time + 3 * 86_400_000L))) as Result.Success).successData!!
        }
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val host = NavHostFragment.create(R.navigation.main_navigation_booking, Bundle().apply { putParcelable("searchDetail", detail) })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        nav = host.navController
        idle()
    }

    @After
    fun stop() = backend.shutdown()

    @Test
    fun theOrderSummaryShowsTheCarAndThePrice() {
        await { text("Total CZK2,460") }
        println(host.AppHost.screen(activity))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun text(value: String): TextView? = views(activity.window.decorView).filterIsInstance<TextView>()
        .firstOrNull { it.isShown && it.text.toString() == value }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out:\n" + host.AppHost.screen(activity) }
            Thread.sleep(20)
        }
    }

    private inline fun <reified T> noOp(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T
}
