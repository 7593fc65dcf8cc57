/*
 * Hosts the vehicle registration navigation graph in a bare Robolectric activity for a signed-in
 * user, with Koin definitions built around that user's client, service and preferences.
 * Construction signs in and loads the Koin modules. Then open must run before any view, click or
 * destination helper, because activity and nav are set only there. Every press idles the main
 * looper afterwards, and await retries a condition until it gives a value or ten seconds pass.
 * type waits through awaitLoaded, so text goes into a form only after the screen's own loading has
 * finished.
 */
package vehicleregtest

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.access.PermissionSet
import app.account.AppLanguageApi
import app.account.CardUploadRemoteDataSource
import app.account.CardUploader
import app.account.CountryRepository
import app.account.ProfileUpdateApi
import app.account.UserRepositoryImpl
import app.account.VehicleApi
import app.account.VehicleListSource
import app.account.VehicleRepositoryImpl
import app.analytics.events.EventSink
import app.core.ApiConfig
import app.core.BuildInfo
import app.core.FragmentObserver
import app.core.InputMethodChecker
import app.core.KeyboardPickerSnackbar
import app.core.ReleaseBuildInfo
import app.core.SecureScreenManager
import app.di2.MyCarsModule
import app.di2.VehicleRegistrationModule
import app.prefs.AppPreferences
import app.source.SourceProvider
import backend.AppClient
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.remote.HeaderProvider
import cz.telsatia.smilecarweb.data.remote.HeaderProviderImpl
import cz.telsatia.smilecarweb.data.remote.RemoteService
import cz.telsatia.smilecarweb.data.ui.AppLanguage
import kotlinx.coroutines.flow.emptyFlow
import net.brarizo.UserAgentProvider
import network.NetworkFactory
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import product.types.GoProduct
import profiletest.analytics
import profiletest.signedIn
import rules.PrimaryBrandLogic

/**
 * The vehicle registration graph hosted as the app hosts it, for an owner signed in to the
 * backend stand-in, with what the app's Koin modules give its screens.
 */
class VehicleRegistrationSession(email: String, password: String) {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Signing in happens while the object is built, so the service and both repositories below act
     * as this user.
     */
    val client: AppClient = signedIn(email, password)
    val service: RemoteService get() = client.service
    val vehicles: VehicleApi
    lateinit var activity: FragmentActivity
    lateinit var nav: NavController

    init {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val database = NetworkFactory.create(app)
        val analytics = analytics(client)
        // Loading a language emits nothing and setting one does nothing, so the user repository
        // never gets language data.
        val noLanguage = object : AppLanguageApi {
            override fun loadLanguage(): kotlinx.coroutines.flow.Flow<*> = emptyFlow<Any>()
            override fun loadLanguageOptions(): kotlinx.coroutines.flow.Flow<*> = emptyFlow<Any>()
            override fun setLanguage(appLanguage: AppLanguage) {}
        }
        // The lambda clears the client's preferences, the same prefs object registered below as
        // AppPreferences, so the two share state.
        val users = UserRepositoryImpl(service, database.dialogState, client.prefs, { client.prefs.clearAll() }, noLanguage, analytics)
        vehicles = VehicleRepositoryImpl(service, app.contentResolver, client.prefs, database.navigator)
        // These definitions join the two feature modules in the global Koin context, which the
        // registration and My cars screens resolve from.
        loadKoinModules(listOf(module {
            single<Resources> { app.resources }
            single<Context> { app }
            single<BuildInfo> { ReleaseBuildInfo() }
            single<AppPreferences> { client.prefs }
            single<EventSink> { analytics }
            single<SourceProvider> { object : SourceProvider { override fun getSource() = GoProduct.HOPPY_GO } }
            single<PermissionSet> { PrimaryBrandLogic() }
            single<ProfileUpdateApi> { users }
            single<VehicleApi> { vehicles }
            single<VehicleListSource> { CountryRepository(service, database.loadState) }
            single<CardUploader> { CardUploadRemoteDataSource(service, app.contentResolver) }
            single<FragmentObserver> { SecureScreenManager(get()) }
            single { KeyboardPickerSnackbar(InputMethodChecker(app)) }
            single<HeaderProvider> { HeaderProviderImpl(ApiConfig(ReleaseBuildInfo()), UserAgentProvider(app)) }
        }, VehicleRegistrationModule.INSTANCE.module, MyCarsModule.INSTANCE.module))
    }

    /** Opens the registration as My cars does: the checklist of [vehicleHashCode] (none for a new car). */
    fun open(vehicleHashCode: String? = null) {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        // The graph gets vehicleHashCode as its start arguments; a null value opens the checklist
        // for a car not yet created.
        val host = NavHostFragment.create(R.navigation.vehicle_registration_navigation_graph,
            Bundle().apply { putString("vehicleHashCode", vehicleHashCode) })
        // commitNow adds the host at once, so its navController exists on the next line; being
        // primary lets awaitLoaded reach the shown screen through it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        nav = host.navController
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun click(view: View?) {
        checkNotNull(view) { "nothing to press:\n" + host.AppHost.screen(activity) }
        // A press on a label reaches the clickable view that holds it.
        var target: View = view
        // Climbs from a label to its first clickable ancestor; if none is clickable, the root view
        // itself is pressed.
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        idle()
    }

    fun clickText(value: String) = click(await { text(value) })

    fun text(value: String): TextView? = views().filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == value }

    /** Waits until the screen's view model has no call running (what it loads fills the form). */
    fun awaitLoaded() = await {
        val screen = activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment
        val job = (screen as? app.base4.ViewModelFragment<*, *, *>)?.viewModel?.scope?.coroutineContext?.get(kotlinx.coroutines.Job)
        // takeIf turns false into null, so await keeps polling while any child job is active and
        // stops on true. A screen that is not a ViewModelFragment also yields null.
        job?.children?.none { it.isActive }?.takeIf { it }
    }

    /** Types into the input of the text field whose label (hint) is [label], once the form has loaded. */
    fun type(label: String, value: String) {
        awaitLoaded()
        val input = await {
            // A field matches by its own hint or by its nearest TextInputLayout's hint; the first
            // shown match in tree order wins.
            views().filterIsInstance<EditText>().firstOrNull { it.isShown && (it.hint?.toString() == label || hintOf(it) == label) }
        }
        input.setText(value)
        idle()
    }

    private fun hintOf(input: EditText): String? {
        var parent = input.parent
        // The loop ends at the view root, whose parent is not a View, and null means no
        // TextInputLayout encloses the input.
        while (parent is View) {
            if (parent is com.google.android.material.textfield.TextInputLayout) return parent.hint?.toString()
            parent = parent.parent
        }
        return null
    }

    /**
     * Pre-order: each view precedes its children, so firstOrNull searches find the earliest
     * matching view in tree order.
     */
    fun views(view: View = activity.window.decorView): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Idling first lets work posted by the last action run before the check. A value found
            // on the last try returns before the deadline check. With 20 ms pauses, ten seconds
            // allow about 500 tries.
            idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out:\n" + host.AppHost.screen(activity) }
            Thread.sleep(20)
        }
    }

    /** The destination the registration shows now. */
    val destination: Int get() = nav.currentDestination!!.id

    /**
     * Rethrows the timeout with the destination actually shown at the front, for example the
     * previous step when Continue did not navigate.
     */
    fun awaitDestination(id: Int) = try { await { destination.takeIf { it == id } } } catch (e: IllegalStateException) { throw IllegalStateException("at ${nav.currentDestination}: " + e.message) }
}
