package app.handover

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.access.PermissionSet
import app.account.DocumentApi
import app.account.HandoverRepository
import app.account.ProfileUpdateApi
import app.account.PushNotificationApi
import app.account.PushNotificationHub
import app.account.RemoteTripRepository
import app.account.TripApi
import app.account.UserRepositoryImpl
import app.analytics.events.EventSink
import app.core.ApiConfig
import app.core.BuildInfo
import app.core.LocaleContext
import app.core.ReleaseBuildInfo
import app.di2.GalleryDefinitions
import app.di2.HandoverDefinitions
import app.di2.HandoverModule
import backend.BackendStandIn
import host.AppHost
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.HandoverNotificationData
import cz.telsatia.smilecarweb.data.model.HandoverNotificationData.HandoverNotificationType
import cz.telsatia.smilecarweb.data.model.HandoverType
import cz.telsatia.smilecarweb.data.model.TripState
import cz.telsatia.smilecarweb.data.remote.HeaderProvider
import cz.telsatia.smilecarweb.data.remote.HeaderProviderImpl
import cz.telsatia.smilecarweb.data.remote.RemoteService
import cz.telsatia.smilecarweb.data.ui.HandoverCameraItemUI
import cz.telsatia.smilecarweb.data.ui.HandoverTransactionType
import cz.telsatia.smilecarweb.ui.handover.camera.HandoverCameraFragment
import cz.telsatia.smilecarweb.ui.handover.idverification.HandoverIdVerificationFragment
import cz.telsatia.smilecarweb.ui.handover.mileageandfuel.HandoverMileageFuelFragment
import cz.telsatia.smilecarweb.ui.photodetail.PhotoDetailActivity
import cz.telsatia.smilecarweb.ui.imagezoom.ImageZoomActivity
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.runBlocking
import net.brarizo.UserAgentProvider
import network.NetworkFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import profiletest.signedIn
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import rules.PrimaryBrandLogic

/**
 * The hand-in of tripPlanned through the handover screens as the app shows them: the renter
 * photographs the car (each photo is uploaded), enters mileage and fuel and waits; the owner
 * reviews the photos and confirms with the driver's ID; the renter confirms next. Also: a reviewed photo
 * opens in the photo detail, a photo of the hand-in details opens zoomed, and the other party's
 * takeover opens the takeover dialog.
 */
@RunWith(RobolectricTestRunner::class)
class HandoverFlowTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendStandIn
    private lateinit var service: RemoteService
    private lateinit var activity: FragmentActivity
    private lateinit var nav: NavController
    private lateinit var host: NavHostFragment
    private val pushes = PushNotificationHub()

    @Before
    fun start() {
        backend = BackendStandIn.start()
        logIn("renter@example.com", "Renter123!")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun stop() = backend.shutdown()

    /** Signs in and gives the screens what the app's Koin modules would (they are not all in the build yet). */
    private fun logIn(email: String, password: String) {
        val client = signedIn(email, password)
        service = client.service
        val users = UserRepositoryImpl(service, NetworkFactory.create(app).dialogState, client.prefs, noOp(), noOp(), noOp())
        loadKoinModules(listOf(HandoverModule.INSTANCE.module, HandoverDefinitions.module, GalleryDefinitions.module, module {
            single<Resources> { app.resources }
            single { app.contentResolver }
            single<BuildInfo> { ReleaseBuildInfo() }
            single<EventSink> { noOp() }
            single<PermissionSet> { PrimaryBrandLogic() }
            single<ProfileUpdateApi> { users }
            single<PushNotificationApi> { pushes }
            single<DocumentApi> { HandoverRepository(service, app.contentResolver) }
            single<TripApi> { RemoteTripRepository(service) }
            single<HeaderProvider> { HeaderProviderImpl(ApiConfig(ReleaseBuildInfo()), UserAgentProvider(app)) }
            single<LocaleContext> {
                object : LocaleContext {
                    override fun getLanguage() = "en"
                    override fun setLanguage(lang: String) {}
                    override val locale: Locale = Locale.ENGLISH
                    override fun wrapContext(context: Context) = ContextWrapper(context)
                }
            }
        }))
    }

    /** The handover graph opened as the trip detail opens it. */
    private fun open(destination: Int, type: HandoverTransactionType, vararg flags: String) {
        val args = Bundle().apply {
            putString("hashCodeTrip", "tripPlanned")
            putSerializable("transactionType", type)
            flags.forEach { putBoolean(it, true) }
        }
        if (!::activity.isInitialized) {
            activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            activity.setTheme(R.style.AppTheme)
            host = NavHostFragment.create(R.navigation.main_navigation_handover, args)
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
            nav = host.navController
            if (nav.currentDestination?.id == destination) return
        }
        nav.navigate(destination, args)
    }

    /** The renter starts the hand-in and uploads a photo of the dashboard. */
    private fun uploadDashboardPhoto() = runBlocking {
        service.startHandover("tripPlanned")
        val photo = okhttp3.MultipartBody.Part.createFormData("file", "dashboard.jpg", ByteArray(64).toRequestBody("image/jpeg".toMediaType()))
        service.uploadHandoverDocument("tripPlanned", "raid_photo", photo)
    }

    private fun serverPhotos() = runBlocking { service.getHandoverInfo("tripPlanned").successData!!.handoverDocuments.size }

    @Test
    fun theHandInRunsFromThePhotosToTheSuccessScreen() {
        open(R.id.fragment_handover_photos, HandoverTransactionType.HANDIN_AS_DRIVER, "withStartHandover")
        // The list may bind again after the first press (the handover reloads): press until the camera opens.
        until { nav.currentDestination?.id == R.id.fragment_handover_camera || false.also { text("Photograph the dashboard")?.let(::click) } }
        val camera = host.childFragmentManager.primaryNavigationFragment as HandoverCameraFragment

        // The camera walks through the required photos; each one taken is uploaded.
        var taken = 0
        while (nav.currentDestination?.id == R.id.fragment_handover_camera) {
            frame()
            camera.binding.flashIcon.performClick()
            // Each upload finishes before the next photo (its result is written to the item selected when it started).
            until { serverPhotos() == taken + 1 && camera.state.documents.value.none { it.state == HandoverCameraItemUI.ItemState.LOADING } }
            taken++
            camera.binding.captureButton.performClick()
            frame()
        }
        assertEquals(12, taken)
        // Leaving the photos screen uploads no note: none was loaded and none was written.
        assertNull(runBlocking { service.getHandoverInfo("tripPlanned").successData!!.note })

        // Mileage and fuel, then the renter waits for the owner. Below the last known 48200 km,
        // the mileage check asks first; the renter keeps it.
        // The photos screen has loaded the photos taken: each asks to be taken again.
        click(await { text("Continue")?.takeIf { views().any { it.isShown && it.contentDescription == "Take again" } } })
        // The screen has loaded the last known mileage.
        until { (host.childFragmentManager.primaryNavigationFragment as? HandoverMileageFuelFragment)?.state?.handoverInfo?.value != null }
        editTexts().first().setText("48100")
        click(text("Continue"))
        val check = await { host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().singleOrNull()?.dialog?.window?.decorView }
        click(views(check).filterIsInstance<TextView>().single { it.text.toString() == "It is correct" })
        await { text("Waiting for the owner") }
        assertEquals(48100f, runBlocking { service.getHandoverInfo("tripPlanned").successData!!.mileage })

        // The owner reviews the photos and confirms with the last four characters of the driver's ID.
        logIn("owner@example.com", "Owner123!")
        open(R.id.fragment_handover_review, HandoverTransactionType.HANDIN_AS_OWNER)
        await { text("Check the handover") }
        await { texts().count { it.startsWith("Photograph the") }.takeIf { it == 12 } }
        click(text("Confirm"))
        await { text("Check the driver's ID") }
        // The check has loaded the handover and the user's role.
        until { (host.childFragmentManager.primaryNavigationFragment as? HandoverIdVerificationFragment)?.state?.let { it.handoverInfo.value != null && it.userRole.value != null } == true }
        editTexts().zip("4321".toList()).forEach { (field, char) -> field.setText(char.toString()) }
        click(text("Verify"))
        await { text("The car was handed over") }
        assertEquals(TripState.HANDIN_IN_PROGRESS, runBlocking { service.getHandoverInfo("tripPlanned").successData!!.state })
    }

    @Test
    fun aReviewedPhotoOpensInTheDetail() {
        uploadDashboardPhoto()
        open(R.id.fragment_handover_review, HandoverTransactionType.HANDIN_AS_DRIVER)
        click(await { text("Photograph the dashboard") })
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PhotoDetailActivity::class.java.name, started.component!!.className)
        val detail = Robolectric.buildActivity(PhotoDetailActivity::class.java, started).setup().get()
        val url = runBlocking { service.getHandoverInfo("tripPlanned").successData!!.handoverDocuments.single().cdnIdent }
        assertEquals(url, detail.viewState.photoDetailArgs.url)
        assertEquals("Photograph the dashboard", detail.binding.textView.text.toString())
    }

    @Test
    fun aPhotoOfTheHandInDetailsOpensZoomed() {
        uploadDashboardPhoto()
        open(R.id.fragment_handover_review, HandoverTransactionType.HANDIN_AS_DRIVER)
        nav.navigate(R.id.fragment_handover_detail, Bundle().apply {
            putString("tripHashCode", "tripPlanned")
            putSerializable("handoverType", HandoverType.IN)
        })
        click(await { views().firstOrNull { it is ImageView && it.contentDescription == "Photo of the car" } })
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ImageZoomActivity::class.java.name, started.component!!.className)
        val zoom = Robolectric.buildActivity(ImageZoomActivity::class.java, started).setup().get()
        val url = runBlocking { service.getHandoverInfo("tripPlanned").successData!!.handoverDocuments.single().cdnIdent }
        assertEquals(listOf(url), zoom.viewModel.items)
        assertTrue(zoom.findViewById<View>(R.id.imagePhoto).isShown)

        // Its button saves the photo shown; back closes the screen.
        zoom.findViewById<View>(R.id.vImageDownload).performClick()
        until { ShadowToast.getTextOfLatestToast() == "The image was saved." }
        views(zoom.findViewById(R.id.vToolbar)).first { it is ImageButton }.performClick()
        assertTrue(zoom.isFinishing)
    }

    @Test
    fun theOtherPartysTakeoverOpensTheTakeoverDialog() {
        open(R.id.fragment_handover_photos, HandoverTransactionType.HANDIN_AS_DRIVER, "withTakeover")
        await { text("Photos of the car") }
        runBlocking { pushes.handlePushNotification(HandoverNotificationData("tripPlanned", HandoverNotificationType.HANDOVER_TAKEOVER)) }
        until { nav.currentDestination?.id == R.id.fragment_takeover_dialog }
        val dialog = host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireDialog().window!!.decorView
        assertEquals(listOf("The owner took the handover over", "The owner has taken the handover over and will finish it.", "OK"),
            views(dialog).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() })
        click(views(dialog).filterIsInstance<TextView>().single { it.text.toString() == "OK" })
        until { nav.currentDestination?.id == R.id.fragment_handover_photos }
    }

    /** Lets the view tree lay out and draw (the camera binds on the first pre-draw). */
    private fun frame() {
        activity.window.decorView.requestLayout()
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17)) }
    }

    private fun click(view: View?) {
        checkNotNull(view) { "nothing to press:\n" + AppHost.screen(activity) }
        // A press on a label reaches the clickable view that holds it.
        var target: View = view
        while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
        target.performClick()
        frame()
    }

    private fun views(view: View = activity.window.decorView): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun texts() = views().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    private fun text(value: String): TextView? = views().filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == value }

    private fun editTexts() = views().filterIsInstance<EditText>().filter { it.isShown }

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            frame()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out:\n" + AppHost.screen(activity) }
            Thread.sleep(20)
        }
    }

    private fun until(condition: () -> Boolean) {
        await { if (condition()) Unit else null }
    }

    private inline fun <reified T> noOp(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T
}
