package searchtest

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.widget.EditText
import android.widget.TextView
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.ui.calendar.OrderCalendarFragment
import java.util.Calendar
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Job 14: on the place and dates screen the rental calendar takes two days (the later one tapped
 * first still ends the rental) and the pick-up and return times from the time picker; confirming
 * sets them on the search, which shows them. From a car's detail, "Change dates" opens the same
 * calendar, and the dates picked there give the detail's prices for the new length.
 */
@RunWith(RobolectricTestRunner::class)
class RentalDatesTest {
    private val screens = SearchScreens()

    @After
    fun stop() = screens.stop()

    private fun pickTime(field: Int, hour: Int, minute: Int) = with(screens) {
        click(views().first { it.id == field })
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(hour, minute)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun pickedDaysAndTimesAreSetOnTheSearch() = with(screens) {
        await { text("Tesla Model 3") }
        click(text("Anywhere"))
        await { text("Where and when") }
        click(views().filterIsInstance<EditText>().filter { it.isShown }[1])
        await { text("Rental dates") }
        click(views().first { it.id == R.id.forwardButton })
        click(text("12"))
        click(text("10"))
        pickTime(R.id.textTimeFrom, 9, 30)
        pickTime(R.id.textTimeUntil, 17, 15)
        assertEquals("9:30", (views().first { it.id == R.id.textTimeFrom } as EditText).text.toString())
        click(views().first { it.id == R.id.confirmButton })

        fun day(day: Int, hour: Int, minute: Int): Date = Calendar.getInstance().apply {
            add(Calendar.MONTH, 1); set(Calendar.DAY_OF_MONTH, day); set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute)
        }.time
        val shown = java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.MEDIUM, java.text.DateFormat.SHORT)
        val expected = "${shown.format(day(10, 9, 30))} – ${shown.format(day(12, 17, 15))}"
        assertEquals(R.id.textWhen, await { text(expected) }.id)
    }

    @Test
    fun newDatesPickedOnACarShowItsPricesForTheNewLength() = with(screens) {
        click(await { text("Toyota Corolla") })
        await { text("Olga Novakova") }
        click(text("Change dates"))
        await { text("Rental dates") }
        // The calendar has loaded the car's days (they would replace the days tapped before).
        await { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<OrderCalendarFragment>().firstOrNull()?.state?.priceEvent?.value?.takeIf { !it } }
        click(views().first { it.id == R.id.forwardButton })
        click(text("10"))
        click(text("12"))
        click(views().first { it.id == R.id.confirmButton })
        // Three days (8:00 to 18:00 of the third day) at the Corolla's three-day price of CZK810.
        await { text("3 days") }
        assertEquals("CZK2,430", (views().first { it.id == R.id.search_detail_trip_total } as TextView).text.toString())
        // With dates chosen, the hint to choose them is gone, as when they come from the search.
        assertNull(text("Choose your dates to see the price of the trip"))
    }
}
