package searchtest

import android.widget.ImageView
import cz.telsatia.smilecarweb.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 12: from the search list, a car's detail shows its price, photos, equipment and reviews,
 * and its owner's public profile opens with the owner's cars.
 */
@RunWith(RobolectricTestRunner::class)
class CarDetailTest {
    private val screens = SearchScreens()

    @After
    fun stop() = screens.stop()

    @Test
    fun aCarShowsItsPricePhotosEquipmentReviewsAndOwner() {
        with(screens) {
            click(await { text("Toyota Corolla") })
            await { text("Olga Novakova") }
            assertNotNull(text("CZK900"))
            assertNotNull(text("CZK810 / day"))
            assertEquals(3, views().filterIsInstance<ImageView>().count { it.id == R.id.vehicle_toolbar_image })
            // The car's own equipment, not the whole catalogue.
            assertNotNull(text("Air conditioning"))
            assertNull(text("Bluetooth"))
            assertNotNull(text("Clean car and a friendly owner."))
            // The owner's answers: the seed's response time, and all of her answered requests accepted.
            assertNotNull(text("Responds within 15 min"))
            assertNotNull(text("The owner accepts nearly all of the requests"))

            click(text("Olga Novakova"))
            await { text("Member since") }
            assertNotNull(text("2 cars"))
            assertNotNull(text("Renault Clio"))
        }
    }
}
