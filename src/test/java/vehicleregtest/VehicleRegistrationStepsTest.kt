package vehicleregtest

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputLayout
import backend.BackendStandIn
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.VehicleDetail
import cz.telsatia.smilecarweb.data.model.VehicleHashOnly
import cz.telsatia.smilecarweb.data.model.request.AddVehicleRequest
import cz.telsatia.smilecarweb.data.remote.Result
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules of the registration's steps and their help sheets, on a car in registration. */
@RunWith(RobolectricTestRunner::class)
class VehicleRegistrationStepsTest {
    private lateinit var backend: BackendStandIn
    private lateinit var session: VehicleRegistrationSession
    private lateinit var car: String

    @Before
    fun start() {
        backend = BackendStandIn.start()
        // An owner with no bank account and no address in the profile, and a car just created.
        session = VehicleRegistrationSession("petr@example.com", "Petr123!")
        car = runBlocking {
            @Suppress("UNCHECKED_CAST")
            (session.vehicles.addVehicle(AddVehicleRequest("WVWZZZ1JZXW000001", 1000, "2AB 1234", "CZ", false)).first()
                as Result<VehicleHashOnly>).successData!!.hash
        }
        session.open(car)
    }

    @After
    fun stop() = backend.shutdown()

    private fun detail(): VehicleDetail = runBlocking {
        @Suppress("UNCHECKED_CAST")
        (session.vehicles.getVehicleDetail(car).first() as Result<VehicleDetail>).successData!!
    }

    private fun step(destination: Int) = with(session) {
        nav.navigate(destination, Bundle().apply { putString("vehicleHash", car) })
        awaitDestination(destination)
    }

    @Test
    fun aBankAccountInAWrongFormIsRefused() = with(session) {
        step(R.id.fragment_vehicle_registration_bank_account)
        clickText("Continue")
        assertNotNull(await { text("This field is required.") })

        type("Bank account", "12345")
        clickText("Continue")
        assertNotNull(await { text("The bank account number is not valid.") })
        assertNull(detail().attributes?.bankAccount)

        type("Bank account", "19-2000145399/0800")
        clickText("Continue")
        // Saved: the car's checklist leads on to its first step not done.
        awaitDestination(R.id.fragment_vehicle_registration_technical_data_electric)
        assertEquals("19-2000145399/0800", detail().attributes?.bankAccount)
    }

    @Test
    fun thePriceNeedsADailyPriceAboveZero() = with(session) {
        nav.navigate(R.id.fragment_vehicle_price_list, Bundle().apply { putString("hashCode", car) })
        awaitDestination(R.id.fragment_vehicle_price_list)
        // The suggested price fills the field once the car's prices have loaded.
        val price = await { views().filterIsInstance<EditText>().firstOrNull { it.id == R.id.vehicle_price_list_price_input && it.text.isNotEmpty() } }

        // Empty: nothing is sent.
        price.setText("")
        clickText("Continue")
        assertNotNull(await { text("This field is required.") })
        // Zero: the stand-in refuses it, and the step stays.
        price.setText("0")
        clickText("Continue")
        assertNotNull(await { text("Every price must be above zero.") })
        assertEquals(R.id.fragment_vehicle_price_list, destination)
        assertEquals(0f, detail().price?.amount)

        // A price: saved, and on to the bank account.
        price.setText("850")
        clickText("Continue")
        awaitDestination(R.id.fragment_vehicle_registration_bank_account)
        assertEquals(850f, detail().price?.amount)
    }

    @Test
    fun theAddressNeedsEveryFieldAndIsSaved() = with(session) {
        step(R.id.fragment_vehicle_registration_address)
        // A new car has no address: with the form empty, nothing is sent.
        awaitLoaded()
        clickText("Continue")
        assertEquals(4, await { views().filterIsInstance<TextView>().filter { it.isShown && it.text.toString() == "This field is required." }.takeIf { it.size == 4 } }.size)

        type("Street", "Vinohradská")
        type("House number", "12")
        type("City", "Praha")
        type("Zip code", "12000")
        clickText("Continue")
        awaitDestination(R.id.fragment_vehicle_registration_technical_data_electric)
        val location = detail().locations.first()
        assertEquals("Praha" to "Vinohradská", location.city to location.street)
    }

    @Test
    fun technicalDataNeedEveryValueAndAnOption() = with(session) {
        // The electric data: nothing is sent before all four values are there.
        clickText("Continue")
        awaitDestination(R.id.fragment_vehicle_registration_technical_data_electric)
        clickText("Continue")
        assertEquals(4, views().filterIsInstance<TextView>().count { it.isShown && it.text.toString() == "This field is required." })
        assertNull(detail().attributes?.power)

        // The extended data: one of the options is needed.
        step(R.id.fragment_vehicle_registration_technical_data_extended)
        type("Number of doors", "5")
        type("Trim style", "Comfort")
        type("Number of owners", "1")
        clickText("Continue")
        assertNotNull(await { text("Select at least one of the options.") })
        // The first registration date is the one left empty: its field shows the error, the
        // typed trim style none.
        fun error(id: Int) = views().filterIsInstance<TextInputLayout>().first { it.id == id }.error?.toString()
        assertEquals("This field is required.", error(R.id.extended_first_registration_layout))
        assertNull(error(R.id.extended_trim_style_layout))
    }

    @Test
    fun eachHelpSheetOpensFromItsStep() = with(session) {
        nav.navigate(R.id.fragment_vehicle_registration_basic_info)
        awaitDestination(R.id.fragment_vehicle_registration_basic_info)
        assertEquals("Own insurance", help("Own insurance"))

        step(R.id.fragment_vehicle_registration_technical_data_extended)
        assertEquals("Non-European brand", help("Non-European brand"))
        assertEquals("First registration in Poland", help("First registration in Poland"))
        assertEquals("Imported from North America", help("Imported from North America"))
    }

    /** Presses the help button [description] and returns the title of the sheet it opens, then closes it. */
    private fun VehicleRegistrationSession.help(description: String): String {
        val screen = destination
        click(await { views().firstOrNull { it.isShown && it.contentDescription == description } })
        val sheet = await {
            activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
                .filterIsInstance<DialogFragment>().lastOrNull()?.dialog?.window?.decorView
        }
        val title = views(sheet).filterIsInstance<TextView>().first { it.id == R.id.help_title }.text.toString()
        activity.onBackPressedDispatcher.onBackPressed()
        awaitDestination(screen)
        return title
    }
}
