package tripstest

import app.util.formatDateMedium
import app.util.formatTimeShort
import cz.telsatia.smilecarweb.data.remote.RemoteService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** A trip's detail, opened from My trips. */
@RunWith(RobolectricTestRunner::class)
class TripDetailTest {
    private lateinit var session: TripsSession

    @After
    fun stop() = session.stop()

    private fun destination() = session.nav.currentDestination?.let { session.activity.resources.getResourceEntryName(it.id) }

    /** My trips, the [list] of one type, the trip of [car]; waits until its detail shows the car. */
    private fun openTrip(list: String, car: String) {
        session.await { session.text(list) != null }
        session.click(list)
        session.await { session.text(car) != null }
        session.click(car)
        session.await { destination() == "fragment_trip_detail" && car in session.texts() }
    }

    private fun back() {
        session.nav.popBackStack()
        session.nav.popBackStack()
        session.idle()
    }

    @Test
    fun aPlannedTripShowsItsCarDatesPriceAndState() {
        session = TripsSession()
        session.tab("trips")
        openTrip("Planned", "Toyota Corolla")
        val texts = session.texts()
        // The seed's tripPlanned: from the next full hour, three days of the Corolla, paid.
        val trip = runBlocking { GlobalContext.get().get<RemoteService>().getTripDetail("tripPlanned") }.successData!!
        val from = formatDateMedium(trip.from)
        listOf(from, formatDateMedium(trip.to), "CZK2,430", "Confirmed", "Hand-in on $from at ${formatTimeShort(trip.from)}").forEach {
            assertTrue("$it in $texts", it in texts)
        }
        // Its rental: three days at the car's day price, the kilometres included and the long-term discount of its three days.
        listOf("CZK2,700", "3 days at CZK900 a day", "900 km included", "Long-term discount 10 %", "CZK270").forEach { assertTrue("$it in $texts", it in texts) }
        // Its prolong button leads into the prolong screens.
        session.click("Prolong the trip")
        session.await { destination() == "fragment_prolong_driver_info" }
    }

    @Test
    fun theButtonsFollowTheTripsStateAndPayment() {
        session = TripsSession()
        session.tab("trips")
        // Requested and unpaid: the payment is offered; nothing to prolong or hand over yet.
        openTrip("Requested", "Renault Clio")
        assertNotNull(session.text("Pay"))
        assertNull(session.text("Prolong the trip"))
        assertNull(session.text("Hand-in details"))
        back()
        // Paid and waiting for the hand-in: it can be prolonged, there is nothing to pay.
        openTrip("Planned", "Toyota Corolla")
        assertNotNull(session.text("Prolong the trip"))
        assertNull(session.text("Pay"))
        assertNull(session.text("Hand-in details"))
        back()
        // Finished: both handovers' details, no prolongation.
        openTrip("History", "Toyota Corolla")
        assertNotNull(session.text("Hand-in details"))
        assertNotNull(session.text("Hand-out details"))
        assertNull(session.text("Prolong the trip"))
        assertNull(session.text("Pay"))
    }

    @Test
    fun aCancelledCardPaymentLeavesTheTripUnpaidUntilItIsPaid() {
        session = TripsSession()
        session.tab("trips")
        openTrip("Requested", "Renault Clio")
        session.await { session.text("Pay")?.isEnabled == true }
        session.click("Pay")
        // The card payment stand-in answers cancelled: the message, and the trip stays unpaid.
        session.await { session.texts().any { it.contains("canceled", ignoreCase = true) } }
        val service = GlobalContext.get().get<RemoteService>()
        assertEquals(false, runBlocking { service.getTripDetail("tripRequest") }.successData!!.paid)
        assertNotNull(session.text("Pay"))

        // Once paid, the trip offers no payment any more.
        session.backend.markPaid("tripRequest")
        back()
        openTrip("Requested", "Renault Clio")
        assertNull(session.text("Pay"))
    }
}
