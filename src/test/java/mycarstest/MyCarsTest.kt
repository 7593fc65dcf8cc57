package mycarstest

import backend.BackendStandIn
import cz.telsatia.smilecarweb.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The owner's cars and a car's detail (job 23). */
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
    }

    @Test
    fun aGuestWhoLogsInFromTheSheetAsTheOwnerHasMyCars() {
        val screens = ownerOnMyCars(asGuestFirst = true)
        screens.await { screens.has("Toyota Corolla") }
    }
}
