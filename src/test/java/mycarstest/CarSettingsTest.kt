package mycarstest

import android.widget.CheckBox
import android.widget.EditText
import backend.BackendStandIn
import com.google.android.material.slider.RangeSlider
import com.google.android.material.textfield.TextInputLayout
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.ui.login.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import profiletest.logIn

/** A car's settings, edited from its detail, saved to the stand-in and shown again (job 24). */
@RunWith(RobolectricTestRunner::class)
class CarSettingsTest {
    private lateinit var backend: BackendStandIn

    @Before
    fun start() {
        backend = BackendStandIn.start()
    }

    @After
    fun stop() {
        stopKoin()
        backend.shutdown()
    }

    private fun Screens.reopen(row: String) {
        await { destination == R.id.fragment_owners_car_detail }
        press(row)
    }

    private fun Screens.checkbox(label: String): CheckBox {
        await { shown().any { it is CheckBox && it.text.toString() == label } }
        return shown().filterIsInstance<CheckBox>().first { it.text.toString() == label }
    }

    @Test
    fun theDescriptionEquipmentAndBenefitsAreSavedAndShownAgain() {
        val s = ownerOnMyCars()
        s.await { s.has("Toyota Corolla") }
        s.press("Car detail")
        s.await { s.has("Description") }

        // A description over 2000 characters is refused; a shorter one is saved.
        s.press("Description")
        val input = s.view<EditText>(R.id.add_car_description_input)
        s.await { input.text.startsWith("Roomy estate") }
        input.setText("x".repeat(2001))
        s.idle()
        val layout = generateSequence(input.parent) { it.parent }.filterIsInstance<TextInputLayout>().first()
        assertEquals("The description is 1 characters too long.", layout.error?.toString())
        assertFalse(s.view<android.view.View>(R.id.view_loading_button_send).isEnabled)
        input.setText("A quiet estate car.")
        s.idle()
        s.press("Save")
        s.reopen("Description")
        s.await { s.view<EditText>(R.id.add_car_description_input).text.toString() == "A quiet estate car." }
        s.back()

        // Equipment and benefits: a ticked item stays ticked.
        s.reopen("Equipment")
        s.checkbox("Bluetooth").performClick()
        s.press("Save equipment")
        s.reopen("Equipment")
        s.await { s.checkbox("Bluetooth").isChecked }
        s.back()

        s.reopen("Benefits")
        s.checkbox("Pets allowed").performClick()
        s.press("Save benefits")
        s.reopen("Benefits")
        s.await { s.checkbox("Pets allowed").isChecked }
        s.back()
    }

    @Test
    fun theRentalLengthIsSavedAndACarWithTripsIsNotDeleted() {
        val s = ownerOnMyCars()
        s.await { s.has("Toyota Corolla") }

        // Rental length: from 2 to 14 days.
        s.press("Availability")
        s.press("Rental length")
        s.await { s.has("Renters can book the car for 1 to 30 days.") }
        s.view<RangeSlider>(R.id.seekBarRentLimit).values = listOf(2f, 14f)
        s.idle()
        s.press("Save")
        s.await { s.destination == R.id.fragment_my_cars_availability }
        s.press("Rental length")
        s.await { s.has("Renters can book the car for 2 to 14 days.") }
        assertEquals(listOf(2f, 14f), s.view<RangeSlider>(R.id.seekBarRentLimit).values)

        // Deleting the car, confirmed in its sheet.
        s.nav.popBackStack(R.id.fragment_my_cars, false)
        s.await { s.has("Car detail") }
        s.press("Car detail")
        s.await { s.has("Delete the car") }
        s.press("Delete the car")
        s.await { s.has("The car and its settings are removed. This cannot be undone.") }
        s.press("Delete")
        // The car has a booked trip: the stand-in refuses, and the sheet says why.
        s.await { s.has("The car has trips that are not finished.") }
    }

    @Test
    fun theDailyPriceIsSavedAndShownAgain() {
        val s = ownerOnMyCars()
        s.await { s.has("Toyota Corolla") }
        s.press("Car detail")
        s.await { s.has("Price list") }
        // The price list: a new daily price.
        s.reopen("Price list")
        s.await { s.view<EditText>(R.id.vehicle_price_list_price_input).text.isNotEmpty() }
        s.view<EditText>(R.id.vehicle_price_list_price_input).setText("950")
        s.idle()
        s.press("Save changes")
        s.reopen("Price list")
        s.await { s.view<EditText>(R.id.vehicle_price_list_price_input).text.toString() == "950" }

        // A renter's detail of the car: the price list's tiers as before, at the new prices.
        s.nav.navigate(R.id.global_navigate_to_feed)
        s.idle()
        host.AppHost.tapTab(s.activity, "profile")
        s.await { s.has("Sign out") }
        s.press("Sign out")
        s.await { s.destination == R.id.fragment_intro }
        s.logIn()
        s.press("Where and when do you want to go?")
        s.await { s.has("Where and when") }
        s.press("Search")
        s.await { s.has("Toyota Corolla") }
        s.press("Toyota Corolla")
        s.await { s.has("CZK950 / day") }
        assertEquals(listOf("From 1 day", "From 3 days (−10 %)", "From 7 days (−20 %)"),
            s.shown().filterIsInstance<android.widget.TextView>().map { it.text.toString() }.filter { it.startsWith("From ") })
    }
}
