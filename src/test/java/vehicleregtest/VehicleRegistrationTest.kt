package vehicleregtest

import backend.BackendStandIn
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.MyVehicles
import cz.telsatia.smilecarweb.data.model.PriceListValueUpdate
import cz.telsatia.smilecarweb.data.model.VehiclePriceListUpdate
import cz.telsatia.smilecarweb.data.model.VehicleState
import cz.telsatia.smilecarweb.data.remote.Result
import app.util.createImagePart
import android.graphics.Bitmap
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** An owner registers a new car through the registration's screens, step by step. */
// Native graphics: the certificate photos are decoded before they are uploaded.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class VehicleRegistrationTest {
    private lateinit var backend: BackendStandIn
    private lateinit var session: VehicleRegistrationSession

    @Before
    fun start() {
        backend = BackendStandIn.start()
        session = VehicleRegistrationSession("owner@example.com", "Owner123!")
    }

    @After
    fun stop() = backend.shutdown()

    private fun myCars(): MyVehicles = runBlocking {
        @Suppress("UNCHECKED_CAST")
        (session.vehicles.vehicleTypes.first() as Result.Success<MyVehicles>).successData!!
    }

    @Test
    fun anOwnerRegistersANewCarStepByStep() = with(session) {
        val before = myCars().items.map { it.hash }.toSet()
        open()
        assertNotNull(await { text("About the car: to do") })

        // Basic info: the car is created.
        clickText("Start")
        awaitDestination(R.id.fragment_vehicle_registration_basic_info)
        type("Licence plate", "1AB 2345")
        type("Mileage in km", "42000")
        type("VIN (17 characters)", "TMBJJ7NE8L0123456")
        clickText("Continue")
        awaitDestination(R.id.fragment_vehicle_registration_technical_data_electric)
        val car = myCars().items.single { it.hash !in before }
        assertEquals(VehicleState.IN_REGISTRATION, car.state)

        // Technical data: saved, and the car's checklist leads on to the certificate.
        type("Power (kW)", "150")
        type("Battery capacity (kWh)", "75")
        type("Charging time (h)", "8")
        type("Range (km)", "450")
        clickText("Continue")
        awaitDestination(R.id.fragment_vehicle_registration_vehicle_certificate)
        assertEquals(true, myCars().items.single { it.hash == car.hash }.checklist?.about)

        // The price and a photo come from My cars' own screens.
        runBlocking {
            service.updateVehiclePriceList(car.hash, VehiclePriceListUpdate(listOf(PriceListValueUpdate(1, 900f))))
            service.uploadVehicleDocument(car.hash, "main_photo", createImagePart(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        }

        // The certificate: a photo of each side, taken with the camera and uploaded.
        clickText("Take the photos")
        awaitDestination(R.id.fragment_vehicle_registration_vehicle_certificate_camera_front)
        takeAndUsePhoto()
        awaitDestination(R.id.fragment_vehicle_registration_vehicle_certificate_camera_back)
        takeAndUsePhoto()

        // The address: a new car has none of its own until this step gives it; then back on the
        // car's checklist, every step done.
        awaitDestination(R.id.fragment_vehicle_registration_address)
        type("Street", "Korunni")
        type("House number", "12")
        type("City", "Praha")
        type("Zip code", "12000")
        clickText("Continue")
        awaitDestination(R.id.fragment_vehicle_registration_checklist)
        assertNotNull(await { text("All steps are done. Your car is ready to be rented.") })
        for (step in listOf("About the car", "Registration certificate", "Price and bank account", "Address", "Photos")) {
            assertNotNull(step, text("$step: done"))
        }

        // The car is in My cars.
        val registered = myCars().items.single { it.hash == car.hash }
        assertEquals(true, registered.checklist?.isAllStepsCompleted)
    }

    private fun VehicleRegistrationSession.takeAndUsePhoto() {
        click(await { views().firstOrNull { it.isShown && it.contentDescription == "Take the picture" } })
        clickText("Use the photo")
    }
}
