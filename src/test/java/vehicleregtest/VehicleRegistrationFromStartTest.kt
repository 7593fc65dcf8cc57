package vehicleregtest

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.BackendStandIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.MyVehicles
import cz.telsatia.smilecarweb.data.model.VehicleState
import cz.telsatia.smilecarweb.data.remote.RemoteService
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.ui.login.Screens
import cz.telsatia.smilecarweb.ui.login.login.LoginFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import cz.telsatia.smilecarweb.ui.takecarphoto.TakeCarPhotoActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * Job 28 from the app's start: the renter (no car yet) logs in, opens My cars, skips the car
 * onboarding it opens, adds a car from its empty state and registers it step by step (basic info,
 * technical data, certificate, price, bank account, address, photos)
 * to the registration's last screen; the car, complete and active, is listed in My cars, and the
 * renter, now an owner, has the My cars tab; the car's basic information shows its fuel and power.
 */
// Native graphics: the certificate photos are decoded before they are uploaded.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class VehicleRegistrationFromStartTest {
    private lateinit var backend: BackendStandIn
    private lateinit var screens: Screens

    @Before
    fun start() {
        backend = BackendStandIn.start()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun stop() {
        stopKoin()
        backend.shutdown()
    }

    private fun views(view: View = screens.activity.window.decorView): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun <T : Any> await(value: () -> T?): T {
        var found: T? = null
        screens.await { value().also { found = it } != null }
        return found!!
    }

    private fun press(view: View) {
        var target = view
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        screens.idle()
    }

    private fun text(value: String): TextView? = views().filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == value }

    private fun pressText(value: String) = press(await { text(value) })

    private fun awaitDestination(id: Int) = screens.await { screens.destination == id }

    /** Types into the field whose label (hint) is [label], again if the screen's data arriving refills it. */
    private fun type(label: String, value: String) {
        // The screen has loaded what fills its form.
        screens.settle()
        val input = await {
            views().filterIsInstance<EditText>().firstOrNull { input ->
                input.isShown && (input.hint?.toString() == label ||
                    generateSequence(input.parent) { it.parent }.filterIsInstance<TextInputLayout>().firstOrNull()?.hint?.toString() == label)
            }
        }
        var stable = 0
        screens.await {
            if (input.text.toString() != value) { input.setText(value); stable = 0 } else stable++
            stable >= 25
        }
    }

    private fun takeAndUsePhoto() {
        press(await { views().firstOrNull { it.isShown && it.contentDescription == "Take the picture" } })
        pressText("Use the photo")
    }

    @Test
    fun aUserAddsACarFromMyCarsAndRegistersItToTheEnd() {
        screens = Screens()
        screens.click("Log in")
        screens.fragment<LoginFragment>().binding.let {
            it.currentPasswordInput.setText("renter@example.com")
            it.newPasswordInput.setText("Renter123!")
        }
        screens.click("Log in")
        screens.await { screens.destination == R.id.fragment_feed }
        // The My cars tab (its tab action: the feed, where the bottom bar shows, is not in the build).
        screens.nav.navigate(R.id.global_navigate_to_my_cars)
        // Without a car, My cars opens the car onboarding first: skipped, it closes to My cars.
        pressText("Skip")
        press(await { views().firstOrNull { it.isShown && it.contentDescription == "Add a car" } })
        await { text("About the car: to do") }

        // Basic info: the car is created.
        pressText("Start")
        awaitDestination(R.id.fragment_vehicle_registration_basic_info)
        type("Licence plate", "1AB 2345")
        type("Mileage in km", "42000")
        type("VIN (17 characters)", "TMBJJ7NE8L0123456")
        pressText("Continue")
        awaitDestination(R.id.fragment_vehicle_registration_technical_data_electric)
        // The app's own client, signed in as the renter.
        val service = GlobalContext.get().get<RemoteService>()
        val car = runBlocking { (service.getMyVehicles(50) as Result.Success<MyVehicles>).successData!! }.items.single()
        assertEquals(VehicleState.IN_REGISTRATION, car.state)

        // Technical data: saved, and the car's checklist leads on to the certificate.
        type("Power (kW)", "150")
        type("Battery capacity (kWh)", "75")
        type("Charging time (h)", "8")
        type("Range (km)", "450")
        pressText("Continue")
        awaitDestination(R.id.fragment_vehicle_registration_vehicle_certificate)

        // The certificate: a photo of each side, taken with the camera and uploaded.
        pressText("Take the photos")
        awaitDestination(R.id.fragment_vehicle_registration_vehicle_certificate_camera_front)
        takeAndUsePhoto()
        awaitDestination(R.id.fragment_vehicle_registration_vehicle_certificate_camera_back)
        takeAndUsePhoto()

        // On to the price, the next step not done; the stand-in holds the steps done so far.
        await { text("Set the price") }
        val checklist = runBlocking { (service.getMyVehicles(50) as Result.Success<MyVehicles>).successData!! }.items.single().checklist!!
        assertEquals(true to true, checklist.about to checklist.technicalCertificate)

        // The price: the suggested daily price, kept, leads on to the bank account.
        await { views().filterIsInstance<EditText>().firstOrNull { it.id == R.id.vehicle_price_list_price_input && it.text.isNotEmpty() } }
        pressText("Continue")
        awaitDestination(R.id.fragment_vehicle_registration_bank_account)
        type("Bank account", "19-2000145399/0800")
        pressText("Continue")

        // The address: a new car has none of its own until this step gives it.
        awaitDestination(R.id.fragment_vehicle_registration_address)
        type("Street", "Vinohradská")
        type("House number", "12")
        type("City", "Praha")
        type("Zip code", "12000")
        pressText("Continue")

        // The photos: the main photo, taken in the camera screen, which the app opens over itself.
        awaitDestination(R.id.fragment_vehicle_registration_photos)
        // "Add another photo" starts the camera too (no photo taken there).
        press(await { views().firstOrNull { it.isShown && it.contentDescription == "Add another photo" } })
        assertEquals(TakeCarPhotoActivity::class.java.name, shadowOf(screens.activity).nextStartedActivity.component!!.className)
        pressText("Main photo")
        val main = screens.activity
        val camera = Robolectric.buildActivity(TakeCarPhotoActivity::class.java, shadowOf(main.application).nextStartedActivity).setup().get()
        ReflectionHelpers.callInstanceMethod<Any>(main, "performPause")
        ReflectionHelpers.callInstanceMethod<Any>(main, "performStop", from(Boolean::class.javaPrimitiveType, false), from(String::class.java, "camera"))
        fun cameraText(value: String) = views(camera.window.decorView).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == value }
        press(await { cameraText("Take the photo") })
        press(await { cameraText("Use the photo") })
        screens.await { camera.isFinishing }
        ReflectionHelpers.callInstanceMethod<Any>(main, "performRestart", from(Boolean::class.javaPrimitiveType, true))
        ReflectionHelpers.callInstanceMethod<Any>(main, "performResume", from(Boolean::class.javaPrimitiveType, false), from(String::class.java, "camera"))

        // Continue (once the screen has loaded the photo again): the car is registered, and the
        // registration closes to My cars, which lists it.
        screens.await {
            if (screens.destination == R.id.fragment_vehicle_registration_photos) text("Continue")?.let(::press)
            screens.destination == R.id.fragment_vehicle_registration_verification
        }
        val registered = runBlocking { (service.getMyVehicles(50) as Result.Success<MyVehicles>).successData!! }.items.single()
        assertEquals(true, registered.checklist!!.isAllStepsCompleted)
        assertEquals(VehicleState.ACTIVE, registered.state)
        pressText("Done")
        awaitDestination(R.id.fragment_my_cars)
        // My cars loads its cars again: the car is no longer a draft to finish, and has its chip.
        await { text("Car detail") }
        assertEquals(null, text("Finish the registration"))
        await { text("All cars") }
        await { text("1AB 2345") }
        // With his first car the renter is an owner: his tab bar shows My cars (half a second after the user is known).
        val tabs = screens.activity.findViewById<BottomNavigationView>(R.id.tabBar)
        screens.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); tabs.menu.findItem(R.id.menu_nav_my_cars).isVisible }

        // The car's basic information: the fuel of its electric technical data and its power.
        pressText("Car detail")
        pressText("Basic information")
        await { text("Electric")?.takeIf { text("150") != null } }
    }
}
