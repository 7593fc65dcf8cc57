package mycarstest

import android.widget.EditText
import backend.BackendStandIn
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.ui.login.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The owner's cars, a car's detail (job 23) with its photos' "Help", its address and bank account, and adding a car through the car onboarding. */
@RunWith(RobolectricTestRunner::class)
class MyCarsTest {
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

    @Test
    fun theOwnerSeesHisCarsAndOpensOnesDetail() {
        val screens = ownerOnMyCars()
        screens.await { screens.has("Toyota Corolla") }
        assertTrue(screens.has("Renault Clio"))
        assertFalse("another owner's car", screens.has("Tesla Model 3"))

        // A car is chosen by its photo in the row of cars.
        (screens.text("Renault Clio").parent as android.view.View).findViewById<android.view.View>(R.id.imageCar).performClick()
        screens.idle()
        screens.press("Car detail")
        screens.await { screens.has("2CD 6789") }
        assertEquals(R.id.fragment_owners_car_detail, screens.destination)
        assertTrue(screens.has("Renault Clio"))
        // The header's daily price: the base price of the car's price list.
        assertTrue(screens.has("CZK600"))

        // Its photos: "Help" opens support.
        screens.press("Photos")
        screens.await { screens.destination == R.id.fragment_set_car_photos }
        screens.press("Help")
        screens.await { screens.destination == R.id.fragment_support }
    }

    /** My cars, the (first) car's detail, then its row [row]. */
    private fun Screens.openCarRow(row: String) {
        await { has("Car detail") }
        press("Car detail")
        await { has(row) }
        press(row)
    }

    /** On My cars, the car's row [row] opens [destination]; [value] given in [field] and saved with [save] is there when the car is opened again. */
    private fun savesAndShowsAgain(row: String, destination: Int, field: Int, value: String, save: String) {
        val s = ownerOnMyCars()
        s.openCarRow(row)
        assertEquals(destination, s.destination)
        val input = s.view<EditText>(field)
        s.await { input.text.isNotEmpty() }
        input.setText(value)
        s.idle()
        s.press(save)
        s.await { s.destination == R.id.fragment_owners_car_detail }
        s.back()
        s.openCarRow(row)
        s.await { s.view<EditText>(field).text.toString() == value }
    }

    @Test
    fun aCarsAddressIsSavedAndShownWhenTheCarIsOpenedAgain() =
        savesAndShowsAgain("Address", R.id.fragment_vehicle_registration_address, R.id.address_street, "Vodickova", "Save changes")

    @Test
    fun aCarsBankAccountIsSavedAndShownWhenTheCarIsOpenedAgain() =
        savesAndShowsAgain("Bank account", R.id.fragment_add_bank_account, R.id.bank_account_input, "19-2000145399/0800", "Continue")

    @Test
    fun addingACarOpensTheCarOnboardingWhichLeadsToTheRegistration() {
        val screens = ownerOnMyCars()
        screens.await { screens.has("Toyota Corolla") }
        // Skipped, the onboarding closes back to My cars.
        screens.press("Add a car")
        screens.press("Skip")
        assertEquals(R.id.fragment_my_cars, screens.destination)

        // Its pages one by one (the button to the next page), the last one's button to the registration.
        screens.press("Add a car")
        repeat(5) { screens.shown().last { it.contentDescription == "Next" }.performClick(); screens.idle() }
        screens.press("Register a car")
        screens.await { screens.destination == R.id.fragment_vehicle_registration_checklist }
    }

    @Test
    fun aGuestWhoLogsInFromTheSheetAsTheOwnerHasMyCars() {
        val screens = ownerOnMyCars(asGuestFirst = true)
        screens.await { screens.has("Toyota Corolla") }
    }
}
