package tripstest

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My trips: the main screen's trips tab, by type. */
@RunWith(RobolectricTestRunner::class)
class MyTripsTest {
    private lateinit var session: TripsSession

    @After
    fun stop() = session.stop()

    @Test
    fun tripsTabListsTheRentersTripsByType() {
        session = TripsSession()
        session.tab("trips")
        // One button per category the renter has trips in: the seed's trip in progress, planned,
        // requested, finished and cancelled trips.
        session.await { session.text("History") != null }
        val texts = session.texts()
        listOf("Rented now", "Planned", "Requested", "History", "Cancelled").forEach { assertTrue(it, it in texts) }

        session.click("History")
        session.await { session.text("Toyota Corolla") != null }
        assertEquals("fragment_trip_list_by_type", session.activity.resources.getResourceEntryName(session.nav.currentDestination!!.id))
        // Only the finished trip: the cancelled one (a Tesla) is in its own list.
        assertFalse(session.texts().any { it.startsWith("Tesla") })

        // A requested trip's row (the other row type) names its car; no prolongation is asked for.
        session.nav.popBackStack()
        session.idle()
        session.click("Requested")
        session.await { session.text("Renault Clio") != null }
        assertFalse("Prolongation requested" in session.texts())
    }

    @Test
    fun rentingAFinishedTripsCarAgainOpensTheCarsDetail() {
        session = TripsSession()
        session.tab("trips")
        session.await { session.text("History") != null }
        session.click("History")
        session.await { session.text("Rent again") != null }
        session.click("Rent again")
        val entry = session.nav.currentBackStackEntry!!
        assertEquals("fragment_search_detail", session.activity.resources.getResourceEntryName(entry.destination.id))
        assertEquals("carCorolla", entry.arguments!!.getString("vehicleHashCode"))
    }

    @Test
    fun aUserWithoutTripsIsOfferedTheSearch() {
        session = TripsSession("petr@example.com", "Petr123!")
        session.tab("trips")
        session.await { session.text("You have no trips yet") != null }
        assertTrue(listOf("Planned", "Requested", "History", "Cancelled").none { it in session.texts() })
        session.click("Find a car")
        assertEquals("fragment_search_car", session.activity.resources.getResourceEntryName(session.nav.currentDestination!!.id))
    }
}
