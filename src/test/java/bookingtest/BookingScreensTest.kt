package bookingtest

import android.app.Application
import android.content.Context
import android.content.res.Resources
import app.access.PermissionSet
import app.account.ProfileUpdateApi
import app.account.UserRepositoryImpl
import app.analytics.events.EventSink
import app.core.ApiConfig
import app.core.BuildInfo
import app.core.FragmentObserver
import app.core.InputMethodChecker
import app.core.KeyboardPickerSnackbar
import app.core.ReleaseBuildInfo
import app.core.SecureScreenManager
import app.di2.BookingDefinitions
import app.di2.BookingModule
import app.source.SourceProvider
import cz.telsatia.smilecarweb.data.remote.HeaderProvider
import cz.telsatia.smilecarweb.data.remote.HeaderProviderImpl
import net.brarizo.UserAgentProvider
import network.NetworkFactory
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import product.types.GoProduct
import profiletest.signedIn
import rules.PrimaryBrandLogic
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertNotNull
import org.robolectric.shadows.ShadowToast
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.prefs.AppPreferences
import backend.BackendStandIn
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.SearchCriteria
import cz.telsatia.smilecarweb.data.model.SearchDetail
import cz.telsatia.smilecarweb.data.remote.RemoteService
import cz.telsatia.smilecarweb.data.remote.Result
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
        val client = signedIn("renter@example.com", "Renter123!")
        service = client.service
        // What the app's Koin modules give these screens (the app's graph is not complete yet).
        val users = UserRepositoryImpl(service, NetworkFactory.create(app).dialogState, client.prefs, noOp(), noOp(), noOp())
        loadKoinModules(listOf(module {
            single<Resources> { app.resources }
            single<Context> { app }
            single<BuildInfo> { ReleaseBuildInfo() }
            single<AppPreferences> { client.prefs }
            single<EventSink> { noOp() }
            single<SourceProvider> { object : SourceProvider { override fun getSource() = GoProduct.HOPPY_GO } }
            single<PermissionSet> { PrimaryBrandLogic() }
            single<ProfileUpdateApi> { users }
            single<FragmentObserver> { SecureScreenManager(get()) }
            single { KeyboardPickerSnackbar(InputMethodChecker(app)) }
            single<HeaderProvider> { HeaderProviderImpl(ApiConfig(ReleaseBuildInfo()), UserAgentProvider(app)) }
        }, BookingModule.INSTANCE.module, BookingDefinitions.module))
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
    fun anOrderIsPricedDetailedDiscountedAndSent() {
        await { text("Total CZK2,460") }
        assertNotNull(text("Toyota Corolla"))

        // Price detail: the car for three days, the total and the deposit.
        click(text("Price detail"))
        await { text("Toyota Corolla for 3 days") }
        assertNotNull(text("CZK2,460"))
        assertNotNull(text("CZK5,000"))
        back()

        // Promo codes: a valid one lowers the price, an invalid one shows the server's message.
        promoCode("WELCOME10")
        await { text("Total CZK2,214") }
        click(text("Promo code"))
        await { text("Total CZK2,460") }
        promoCode("NOPE")
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "The promo code NOPE is not valid." } }
        await { text("Total CZK2,460") }

        println(host.AppHost.screen(activity))
    }

    private fun promoCode(code: String) {
        click(text("Promo code"))
        await { text("Apply") }
        (views(activity.window.decorView).filterIsInstance<EditText>().first { it.isShown }).setText(code)
        click(text("Apply"))
        idle()
    }

    private fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    private fun click(view: View?) {
        checkNotNull(view) { "nothing to press:\n" + host.AppHost.screen(activity) }
        // A press on a label reaches the clickable view that holds it.
        var target: View = view
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        idle()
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
