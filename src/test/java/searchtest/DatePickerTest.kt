/*
 * Adds a car for a signed-in user, opens that car's extended technical data screen with its hash,
 * and drives the date picker that the first-registration field raises. The picker is taken as
 * Robolectric's latest dialog and set through its own update and button calls rather than by taps.
 */
package searchtest

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.EditText
import backend.BackendStandIn
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.VehicleHashOnly
import cz.telsatia.smilecarweb.data.model.request.AddVehicleRequest
import cz.telsatia.smilecarweb.data.remote.Result
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import vehicleregtest.VehicleRegistrationSession

/**
 * Job 14, the date picker: the car's first registration (technical data of a new car) opens the
 * date picker on no date yet, and the day picked there is shown in the form.
 */
@RunWith(RobolectricTestRunner::class)
class DatePickerTest {
    /**
     * Started anew for each test, since JUnit builds a new instance per test, and shut down after
     * it.
     */
    private val backend = BackendStandIn.start()

    @After
    fun stop() = backend.shutdown()

    @Test
    fun aPickedDayIsShownAsTheFirstRegistration() {
        val session = VehicleRegistrationSession("petr@example.com", "Petr123!")
        val car = runBlocking {
            // The first emission must be a success, or the !! throws before any screen opens.
            @Suppress("UNCHECKED_CAST")
            (session.vehicles.addVehicle(AddVehicleRequest("WVWZZZ1JZXW000002", 1000, "2AB 1235", "CZ", false)).first()
                as Result<VehicleHashOnly>).successData!!.hash
        }
        session.open(car)
        with(session) {
            nav.navigate(R.id.fragment_vehicle_registration_technical_data_extended, Bundle().apply { putString("vehicleHash", car) })
            awaitDestination(R.id.fragment_vehicle_registration_technical_data_extended)
            val field = views().first { it.id == R.id.extended_first_registration } as EditText
            click(field)
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            // With no date set yet, the picker opens on 1990.
            assertEquals(1990, picker.datePicker.year)
            // Calendar months count from zero, so 4 is May; the same numbers build the expected
            // date below.
            picker.updateDate(2019, 4, 20)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
            assertEquals(java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM).format(java.util.GregorianCalendar(2019, 4, 20).time), field.text.toString())
        }
    }
}
