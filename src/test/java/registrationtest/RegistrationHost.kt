package registrationtest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import app.account.ConsentApi
import app.account.ProfileUpdateApi
import app.account.RegistrationStepTracker
import app.account.RegistrationStepTrackerImpl
import app.account.VehicleListSource
import app.account.VehicleViewState
import app.analytics.events.EventSink
import app.core.BuildInfo
import app.core.FragmentObserver
import app.core.ReleaseBuildInfo
import app.core.SecureScreenManager
import app.di2.RegistrationModule
import app.source.SourceProvider
import app.theme.Brand
import app.theme.BrandSource
import app.theme.ThemeController
import app.theme.ThemeStore
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.remote.LogoutRepository
import cz.telsatia.smilecarweb.data.remote.SumSubService
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import product.types.GoProduct

private const val HOST_ID = 0x7f0a7777

/** A screen of the main graph the registration leads to, standing in for it by its name. */
open class StandInFragment(private val name: String) : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { text = name }
}

class FeedStandInFragment : StandInFragment("Feed")
class ProfileStandInFragment : StandInFragment("Profile")

/**
 * Hosts the registration graph as the main graph holds it, next to stand-ins for the feed (which
 * opens the registration flow again for a user who has not finished it, as the app's feed does)
 * and the profile (the prompts' destination).
 */
class RegistrationHostActivity : AppCompatActivity() {
    lateinit var host: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = HOST_ID })
        host = NavHostFragment()
        supportFragmentManager.beginTransaction().add(HOST_ID, host).setPrimaryNavigationFragment(host).commitNow()
        val controller = host.navController
        val feed = NavDestination("fragment").apply {
            id = R.id.fragment_feed
            className = FeedStandInFragment::class.java.name
            putAction(R.id.action_to_user_registration_flow, R.id.user_registration_navigation_graph)
        }
        val profile = NavDestination("fragment").apply {
            id = R.id.fragment_profile
            className = ProfileStandInFragment::class.java.name
        }
        controller.setGraph(NavGraph().apply {
            id = HOST_ID
            addDestination(feed)
            addDestination(profile)
            addDestination(controller.navInflater.inflate(R.navigation.user_registration_navigation_graph))
            putAction(R.id.global_navigate_to_profile, R.id.fragment_profile)
            setStartDestination(R.id.fragment_feed)
        }, null)
    }

    /** What the user sees: the open sheet, or else the window. */
    val screen: View
        get() = host.childFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .firstNotNullOfOrNull { it.dialog?.takeIf { d -> d.isShowing }?.window?.decorView }
            ?: window.decorView

    fun navigate(id: Int, args: Bundle? = null) {
        host.navController.navigate(id, args)
        settle()
    }

    val destination: Int get() = host.navController.currentDestination!!.id
}

/** The app's modules as far as the registration screens use them, over the user's repositories. */
fun loadRegistrationModules(repos: Repositories) = loadKoinModules(listOf(RegistrationModule.module, module {
    single<ProfileUpdateApi> { repos.profile }
    single<ConsentApi> { repos.consents }
    single<VehicleListSource> { repos.countries }
    single<VehicleViewState> { repos.configs }
    single<EventSink> { repos.analytics }
    single<LogoutRepository> { repos.logout }
    single { repos.resources }
    single<RegistrationStepTracker> { RegistrationStepTrackerImpl() }
    single<BuildInfo> { ReleaseBuildInfo() }
    single<FragmentObserver> { SecureScreenManager(get()) }
    single<SourceProvider> { SourceProvider { GoProduct.HOPPY_GO } }
    single<ThemeController> { ThemeStore(object : BrandSource { override fun getBrand() = Brand.HOPPY_GO }) }
    single { repos.client.retrofit.create(SumSubService::class.java) }
}))

fun startHost(): RegistrationHostActivity =
    Robolectric.buildActivity(RegistrationHostActivity::class.java).setup().get().also { settle() }

/** Lets the main looper run the screens' work. */
fun settle() = repeat(3) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }

/** Runs the main looper until the condition holds (the calls answer on other threads). */
fun <T : Any> waitFor(what: () -> String, condition: () -> T?): T {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        settle()
        condition()?.let { return it }
        check(System.currentTimeMillis() < end) { what() }
    }
}

fun dump(view: View, depth: Int = 0, out: StringBuilder = StringBuilder()): String {
    if (view.visibility != View.VISIBLE) return out.toString()
    out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
    if (view is TextView) out.append(" '").append(view.text).append("'")
    out.append('\n')
    if (view is ViewGroup) (0 until view.childCount).forEach { dump(view.getChildAt(it), depth + 1, out) }
    return out.toString()
}

fun View.find(text: String): View? = when {
    visibility != View.VISIBLE -> null
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
    else -> null
}

/** Waits until the screen shows the text. */
fun View.shows(text: String) = waitFor({ "No '$text' on screen:\n" + dump(this) }) { find(text) }.let { true }

/** Taps the view showing the text (or the nearest clickable view around it), once it shows. */
fun View.tap(text: String) {
    var target = waitFor({ "No '$text' on screen:\n" + dump(this) }) { find(text) }
    while (!target.isClickable && target.parent is View) target = target.parent as View
    target.performClick()
    settle()
}

/** Types into the screen's visible text fields, in layout order. */
fun View.type(vararg texts: String) {
    fun fields(view: View): List<EditText> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is EditText -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { fields(view.getChildAt(it)) }
        else -> emptyList()
    }
    // A screen may fill its fields as its data arrives: type again until the text stays a while
    // (or the screen moves on, as a full code makes it).
    var stable = 0
    var found: List<Pair<EditText, String>>? = null
    waitFor({ "Not ${texts.size} fields keeping their text on screen:\n" + dump(this) }) {
        val typed = found ?: fields(this).takeIf { it.size >= texts.size }?.zip(texts)?.also { found = it } ?: return@waitFor null
        if (typed.any { (field, text) -> field.isShown && field.text.toString() != text }) {
            stable = 0
            typed.forEach { (field, text) -> if (field.text.toString() != text) field.setText(text) }
        }
        settle()
        if (typed.all { (field, text) -> field.text.toString() == text || !field.isShown }) stable++ else stable = 0
        Unit.takeIf { stable >= 15 || typed.any { (field, _) -> !field.isShown } }
    }
}

/** Taps the check of the consent row with the given title. */
fun View.tapConsent(title: String) {
    val row = waitFor({ "No consent '$title'" }) { find(title) }.parent.parent as ViewGroup
    row.getChildAt(0).performClick()
    settle()
}
