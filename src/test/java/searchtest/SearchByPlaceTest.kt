package searchtest

import android.widget.EditText
import android.widget.TextView
import com.google.android.gms.maps.MapView
import com.google.android.material.appbar.MaterialToolbar
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.request.OrderCreateParams
import cz.telsatia.smilecarweb.data.remote.Result
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 11: a search for a place and dates, from the search screen through the place and dates
 * screen and the rental calendar, lists the cars free then; the map holds a marker for each car it
 * finds in the area it shows.
 */
@RunWith(RobolectricTestRunner::class)
class SearchByPlaceTest {
    private val screens = SearchScreens()

    @After
    fun stop() = screens.stop()

    /** The renter asks for the Clio from the 9th to the 13th of next month, so it isn't free then. */
    private fun bookTheClioNextMonth() = runBlocking {
        fun day(day: Int) = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            add(Calendar.MONTH, 1); set(Calendar.DAY_OF_MONTH, day); set(Calendar.HOUR_OF_DAY, 12); set(Calendar.MINUTE, 0)
        }.time
        val ordered = screens.service.createTripOrder(OrderCreateParams("carClio", day(9), day(13)))
        check(ordered is Result.Success) { ordered }
    }

    @Test
    fun aPlaceAndDatesListTheFreeCarsAndMarkThemOnTheMap() = with(screens) {
        await { text("Tesla Model 3") }
        bookTheClioNextMonth()
        click(text("Anywhere"))
        await { text("Where and when") }
        // A text that matches no place: no places, and no "Places" label left over them.
        views().filterIsInstance<EditText>().first { it.isShown }.setText("Pra")
        await { text("Places") }
        views().filterIsInstance<EditText>().first { it.isShown }.setText("Qqqqq")
        await { if (text("Praha") == null) true else null }
        assertNull(text("Places"))
        views().filterIsInstance<EditText>().first { it.isShown }.setText("Pra")
        click(await { text("Praha") })
        click(views().filterIsInstance<EditText>().filter { it.isShown }[1])
        await { text("Rental dates") }
        // The 10th to the 12th of next month.
        click(views().first { it.id == R.id.forwardButton })
        click(text("10"))
        click(text("12"))
        click(views().first { it.id == R.id.confirmButton })

        await { text("Show 2 cars") }
        assertEquals("Praha", text("Praha")?.text.toString())
        await { text("Toyota Corolla") }
        await { text("Tesla Model 3") }
        assertNull(text("Renault Clio"))
        // The three-day tier: the Corolla's card strikes its day price and gives the discount.
        val card = generateSequence(text("Toyota Corolla") as android.view.View?) { it.parent as? android.view.View }
            .first { views(it).any { t -> (t as? TextView)?.text == "-10 %" } }
        assertTrue(views(card).any { (it as? TextView)?.text == "CZK900" })

        // The Corolla's detail gives its distance from the searched place, as its card does.
        val listed = await {
            generateSequence(text("Toyota Corolla") as android.view.View?) { it.parent as? android.view.View }
                .firstNotNullOfOrNull { views(it).filterIsInstance<TextView>().firstOrNull { t -> t.text.endsWith(" km away") } }
        }.text.toString().removeSuffix(" km away")
        click(text("Toyota Corolla"))
        val header = await { texts().firstOrNull { Regex("\\d+\\.\\d{6} km").matches(it) } }
        assertEquals(listed, String.format("%.1f", header.removeSuffix(" km").toFloat()))
        // The km included: the daily limit (300 km) for each of the trip's 3 days.
        assertEquals("The trip includes 900 km.", await { texts().firstOrNull { it.startsWith("The trip includes") } })
        await { text("900 km") }
        activity.onBackPressedDispatcher.onBackPressed()
        await { text("Tesla Model 3") }

        val toolbar = views().filterIsInstance<MaterialToolbar>().first { it.id == R.id.widget_search_toolbar }
        toolbar.menu.performIdentifierAction(R.id.menu_map, 0)
        idle()
        // The map searches the area it shows (around Praha): a marker for each car it finds
        // there, the Corolla, and none for the booked Clio.
        val map = await { views().filterIsInstance<MapView>().firstOrNull { it.isShown } }
        await { text("Area on the map") }
        fun markers() = views(map).filterIsInstance<TextView>().map { it.text.toString() }
        await { markers().takeIf { it == listOf("Toyota Corolla") } }
        Unit
    }
}
