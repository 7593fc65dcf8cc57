package prolongtest

import android.os.Bundle
import android.widget.EditText
import app.util.DateConverter
import app.util.DateUtil
import app.util.formatDateTimeDefault
import app.util.TripDetailUtils
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.ProlongState
import cz.telsatia.smilecarweb.data.model.request.ProlongCreateRequest
import cz.telsatia.smilecarweb.data.remote.RemoteService
import cz.telsatia.smilecarweb.ui.calendar.OrderCalendarFragment
import cz.telsatia.smilecarweb.ui.components.RangeSelectCalendar
import java.time.format.FormatStyle
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.runBlocking
import network.ApplicationInitializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import profiletest.signedIn
import tripstest.TripsSession

/**
 * Job 18: prolonging the seed's trip in progress (tripCurrent, Renault Clio, ends two days after
 * the stand-in starts), from My trips: the trip rented now, its detail's prolong button.
 */
@RunWith(RobolectricTestRunner::class)
class ProlongTest {
    private lateinit var session: TripsSession

    @After
    fun stop() = session.stop()

    private val service get() = GlobalContext.get().get<RemoteService>()

    private fun trip(service: RemoteService = this.service) = runBlocking { service.getTripDetail("tripCurrent") }.successData!!

    /** The day [days] days after [date]. */
    private fun day(date: Date, days: Int): Calendar = Calendar.getInstance().apply { time = date; add(Calendar.DAY_OF_MONTH, days) }

    /** The trip's detail, its info screen, "Prolong the trip", then the calendar's confirmed days up to [days] days after the current end. */
    private fun askToEndOn(days: Int) = with(session) {
        val trip = trip()
        tab("trips")
        await { text("Rented now") != null }
        click("Rented now")
        await { text("Renault Clio") != null }
        click("Renault Clio")
        await { text("Prolong the trip") != null }
        screens.settle()
        click("Prolong the trip")
        await { text("How prolonging works") != null && text("Renault Clio") != null }
        click("Prolong the trip")
        await { nav.currentDestination?.id == R.id.fragment_order_calendar }
        // What the calendar's confirm hands on: the selected days with the chosen times, the end at the current end's time.
        val calendar = screens.fragment<OrderCalendarFragment>()
        val end = day(trip.to, days)
        calendar.viewModel.selectDateRange(listOf(day(trip.from, 0), end), RangeSelectCalendar.TimeOfDay(11, 0),
            RangeSelectCalendar.TimeOfDay(end.get(Calendar.HOUR_OF_DAY), end.get(Calendar.MINUTE)))
        await { nav.currentDestination?.id == R.id.fragment_prolong_summary }
    }

    /** The sent screen's text: by when the owner answers the request the trip now holds. */
    private fun sentText() = session.activity.getString(R.string.trip_prolong_success_text_1,
        DateUtil.format(TripDetailUtils.getProlongDeadline(runBlocking { service.getTripDetail("tripCurrent") }.successData!!)))

    @Test
    fun aLaterEndIsPricedSummarisedAndSent() = with(TripsSession().also { session = it }) {
        askToEndOn(2)
        // The summary asks the stand-in for the price of the longer trip and shows its total.
        await { texts().any { it.startsWith("Total ") } }
        val message = "I need the car two more days for a family trip."
        await { views().any { it is EditText && it.isShown } }
        (views().first { it is EditText && it.isShown } as EditText).setText(message)
        click("Send the request")
        await { nav.currentDestination?.id == R.id.fragment_prolong_success_screen }
        await { text(sentText()) != null }
        val held = backend.prolong("tripCurrent")!!
        assertEquals(ProlongState.NEW, held.first)
        assertEquals(message, held.third)
        val end = trip().to
        assertTrue(held.second.after(day(end, 1).time) && held.second.before(day(end, 3).time))
        // The trip now waits for the owner among the renter's requests.
        nav.popBackStack(R.id.fragment_trip_list, false)
        await { text("Requested") != null }
        click("Requested")
        await { text("Prolongation requested") != null }
    }

    @Test
    fun thePriceDetailListsTheRowsAndSendsTheRequest() = with(TripsSession().also { session = it }) {
        askToEndOn(2)
        await { texts().any { it.startsWith("Total ") } && views().any { it is EditText && it.isShown } }
        (views().first { it is EditText && it.isShown } as EditText).setText("I need the car two more days for a family trip.")
        // The total opens the price detail: the trip's paid deposit closes its rows.
        click(texts().first { it.startsWith("Total ") })
        await { nav.currentDestination?.id == R.id.fragment_prolong_price_detail && text("Deposit") != null }
        click("Send the request")
        await { nav.currentDestination?.id == R.id.fragment_prolong_success_screen }
        await { text(sentText()) != null }
        assertEquals(ProlongState.NEW, backend.prolong("tripCurrent")!!.first)
    }

    @Test
    fun theSummaryShowsThePriceOfEachPartOfTheLongerTrip() = with(TripsSession().also { session = it }) {
        askToEndOn(2)
        // Two more days of the Clio at CZK600 a day.
        await { text("Rental, 2 days") != null }
        val row = text("Rental, 2 days")!!.parent as android.view.View
        assertEquals("CZK1,200", row.findViewById<android.widget.TextView>(R.id.price).text.toString())
    }

    @Test
    fun anEndBeforeTheCurrentEndIsRefused() = with(TripsSession().also { session = it }) {
        askToEndOn(-1)
        await { screens.has("The new end must be after the current end.") }
        assertNull(backend.prolong("tripCurrent"))
    }

    @Test
    fun theDriverCancelsASentRequest() = with(TripsSession().also { session = it }) {
        val trip = trip()
        runBlocking { service.tripProlongCreate("tripCurrent", ProlongCreateRequest(trip.from, day(trip.to, 2).time, "Two more days, please, for the family trip.")) }
        nav.navigate(R.id.fragment_prolong_cancel_dialog, Bundle().apply { putString("tripHash", "tripCurrent") })
        await { screens.has("Cancel the request") }
        assertTrue(screens.has("Cancel the prolong request?") && screens.has("The owner will not be asked to prolong your trip."))
        screens.click("Cancel the request")
        await { backend.prolong("tripCurrent")?.first == ProlongState.CANCELED }
    }

    @Test
    fun theOwnerAcceptsTheRequestAndTheRenterIsToldTheNewEndAsTheAppWritesDates() = with(TripsSession().also { session = it }) {
        val trip = trip()
        val end = day(trip.to, 2).time
        runBlocking { service.tripProlongCreate("tripCurrent", ProlongCreateRequest(trip.from, end, "Two more days, please, for the family trip.")) }
        // The owner accepts from his phone; then the renter's app is back on its own modules.
        runBlocking { signedIn("owner@example.com", "Owner123!").service.tripProlongConfirm("tripCurrent") }
        stopKoin()
        ApplicationInitializer.initialize(RuntimeEnvironment.getApplication())
        tab("messages")
        await { text("Notifications") != null }
        click("Notifications")
        await { text("Your trip now ends ${DateConverter.toLocalDateTime(end).formatDateTimeDefault(FormatStyle.MEDIUM, FormatStyle.SHORT)}.") != null }
    }

    @Test
    fun theOwnerDeclinesTheRequest() = with(TripsSession("owner@example.com", "Owner123!").also { session = it }) {
        // The renter asks from another device; then the owner's app is back on its own modules.
        val renter = signedIn("renter@example.com", "Renter123!").service
        val trip = trip(renter)
        runBlocking { renter.tripProlongCreate("tripCurrent", ProlongCreateRequest(trip.from, day(trip.to, 1).time, "One more day, please, for the family trip.")) }
        stopKoin()
        ApplicationInitializer.initialize(RuntimeEnvironment.getApplication())
        // The trip's detail offers the owner both answers, under the price list of the one day; declining asks once more.
        nav.navigate(R.id.fragment_trip_detail, Bundle().apply { putString("hashCode", "tripCurrent"); putBoolean("isOwner", true) })
        await { screens.has("Accept") && screens.has("Decline") && screens.has("Rental, 1 day") && screens.has("-CZK120") }
        // The request's card: its title, then the labels of the new dates, one below another.
        val card = screens.text("Prolongation requested").parent as android.view.ViewGroup
        val labels = listOf(R.id.title, R.id.label_from, R.id.label_to).map { card.findViewById<android.widget.TextView>(it) }
        assertEquals(listOf("Prolongation requested", "From", "To"), labels.map { it.text.toString() })
        assertTrue(labels.zipWithNext().all { (a, b) -> a.top < b.top && a.bottom <= b.top })
        screens.click("Decline")
        await { nav.currentDestination?.id == R.id.fragment_prolong_owner_decline_dialog && screens.has("Decline the prolong request?") }
        screens.click("Decline")
        await { backend.prolong("tripCurrent")?.first == ProlongState.DECLINED }
    }
}
