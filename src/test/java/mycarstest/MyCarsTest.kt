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

    @Test
    fun aCarsAddressIsSavedAndShownWhenTheCarIsOpenedAgain() {
        val s = ownerOnMyCars()
        s.openCarRow("Address")
        assertEquals(R.id.fragment_vehicle_registration_address, s.destination)
        val street = s.view<EditText>(R.id.address_street)
        s.await { street.text.isNotEmpty() }
        street.setText("Vodickova")
        s.idle()
        s.press("Save changes")
        s.await { s.destination == R.id.fragment_owners_car_detail }
        s.back()
        s.openCarRow("Address")
        s.await { s.view<EditText>(R.id.address_street).text.toString() == "Vodickova" }
    }

    @Test
    fun aCarsBankAccountIsSavedAndShownWhenTheCarIsOpenedAgain() {
        val s = ownerOnMyCars()
        s.openCarRow("Bank account")
        assertEquals(R.id.fragment_add_bank_account, s.destination)
        val account = s.view<EditText>(R.id.bank_account_input)
        s.await { account.text.isNotEmpty() }
        account.setText("19-2000145399/0800")
        s.idle()
        s.press("Continue")
        s.await { s.destination == R.id.fragment_owners_car_detail }
        s.back()
        s.openCarRow("Bank account")
        s.await { s.view<EditText>(R.id.bank_account_input).text.toString() == "19-2000145399/0800" }
    }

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
