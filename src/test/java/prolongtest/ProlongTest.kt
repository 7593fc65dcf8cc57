package prolongtest

import android.os.Bundle
import android.widget.EditText
import app.util.DateUtil
import app.util.TripDetailUtils
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.ProlongState
import cz.telsatia.smilecarweb.data.model.request.ProlongCreateRequest
import cz.telsatia.smilecarweb.data.remote.RemoteService
import cz.telsatia.smilecarweb.data.ui.TripProlongData
import cz.telsatia.smilecarweb.ui.calendar.OrderCalendarFragment
import cz.telsatia.smilecarweb.ui.components.RangeSelectCalendar
import java.util.Calendar
import java.util.TimeZone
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
 * Job 18: prolonging the seed's planned trip (tripPlanned, Toyota Corolla, ends 13 Aug 2030
 * 09:00 UTC). The prolong screens open as the trip detail's prolong button opens them (its
 * action_to_trip_prolong with the trip as TripProlongData).
 */
@RunWith(RobolectricTestRunner::class)
class ProlongTest {
    private lateinit var session: TripsSession

    @After
    fun stop() = session.stop()

    private val service get() = GlobalContext.get().get<RemoteService>()

    private fun day(day: Int): Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
        clear(); set(2030, Calendar.AUGUST, day, 9, 0)
    }

    /** Info screen, "Prolong the trip", then the calendar's confirmed days up to [endDay]. */
    private fun askToEndOn(endDay: Int) = with(session) {
        val trip = runBlocking { service.getTripDetail("tripPlanned") }.successData!!
        nav.navigate(R.id.fragment_prolong_driver_info, Bundle().apply { putParcelable("data", TripProlongData(trip)) })
        await { text("How prolonging works") != null && text("Toyota Corolla") != null }
        click("Prolong the trip")
        await { nav.currentDestination?.id == R.id.fragment_order_calendar }
        // What the calendar's confirm hands on: the selected days with the chosen times.
        val calendar = screens.fragment<OrderCalendarFragment>()
        calendar.viewModel.selectDateRange(listOf(day(10), day(endDay)), RangeSelectCalendar.TimeOfDay(11, 0), RangeSelectCalendar.TimeOfDay(11, 0))
        await { nav.currentDestination?.id == R.id.fragment_prolong_summary }
    }

    /** The sent screen's text: by when the owner answers the request the trip now holds. */
    private fun sentText() = session.activity.getString(R.string.trip_prolong_success_text_1,
        DateUtil.format(TripDetailUtils.getProlongDeadline(runBlocking { service.getTripDetail("tripPlanned") }.successData!!)))

    @Test
    fun aLaterEndIsPricedSummarisedAndSent() = with(TripsSession().also { session = it }) {
        askToEndOn(15)
        // The summary asks the stand-in for the price of the longer trip and shows its total.
        await { texts().any { it.startsWith("Total ") } }
        val message = "I need the car two more days for a family trip."
        await { views().any { it is EditText && it.isShown } }
        (views().first { it is EditText && it.isShown } as EditText).setText(message)
        click("Send the request")
        await { nav.currentDestination?.id == R.id.fragment_prolong_success_screen }
        await { text(sentText()) != null }
        val held = backend.prolong("tripPlanned")!!
        assertEquals(ProlongState.NEW, held.first)
        assertEquals(message, held.third)
        assertTrue(held.second.after(day(14).time) && held.second.before(day(16).time))
    }

    @Test
    fun thePriceDetailListsTheRowsAndSendsTheRequest() = with(TripsSession().also { session = it }) {
        askToEndOn(15)
        await { texts().any { it.startsWith("Total ") } && views().any { it is EditText && it.isShown } }
        (views().first { it is EditText && it.isShown } as EditText).setText("I need the car two more days for a family trip.")
        // The total opens the price detail: the trip's paid deposit closes its rows.
        click(texts().first { it.startsWith("Total ") })
        await { nav.currentDestination?.id == R.id.fragment_prolong_price_detail && text("Deposit") != null }
        click("Send the request")
        await { nav.currentDestination?.id == R.id.fragment_prolong_success_screen }
        await { text(sentText()) != null }
        assertEquals(ProlongState.NEW, backend.prolong("tripPlanned")!!.first)
    }

    @Test
    fun anEndBeforeTheCurrentEndIsRefused() = with(TripsSession().also { session = it }) {
        askToEndOn(12)
        await { screens.has("The new end must be after the current end.") }
        assertNull(backend.prolong("tripPlanned"))
    }

    @Test
    fun theDriverCancelsASentRequest() = with(TripsSession().also { session = it }) {
        runBlocking { service.tripProlongCreate("tripPlanned", ProlongCreateRequest(day(10).time, day(15).time, "Two more days, please, for the family trip.")) }
        nav.navigate(R.id.fragment_prolong_cancel_dialog, Bundle().apply { putString("tripHash", "tripPlanned") })
        await { screens.has("Cancel the request") }
        screens.click("Cancel the request")
        await { backend.prolong("tripPlanned")?.first == ProlongState.CANCELED }
    }

    @Test
    fun theOwnerDeclinesTheRequest() = with(TripsSession("owner@example.com", "Owner123!").also { session = it }) {
        // The renter asks from another device; then the owner's app is back on its own modules.
        runBlocking { signedIn("renter@example.com", "Renter123!").service.tripProlongCreate("tripPlanned", ProlongCreateRequest(day(10).time, day(15).time, "Two more days, please, for the family trip.")) }
        stopKoin()
        ApplicationInitializer.initialize(RuntimeEnvironment.getApplication())
        // The trip's detail offers the owner both answers; declining asks once more.
        nav.navigate(R.id.fragment_trip_detail, Bundle().apply { putString("hashCode", "tripPlanned") })
        await { screens.has("Accept") && screens.has("Decline") }
        screens.click("Decline")
        await { nav.currentDestination?.id == R.id.fragment_prolong_owner_decline_dialog && screens.has("Decline the prolong request?") }
        screens.click("Decline")
        await { backend.prolong("tripPlanned")?.first == ProlongState.DECLINED }
    }
}
