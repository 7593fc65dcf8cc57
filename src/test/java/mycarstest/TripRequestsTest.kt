package mycarstest

import android.widget.TextView
import backend.BackendStandIn
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.ui.login.Screens
import app.util.formatDateMedium
import cz.telsatia.smilecarweb.data.model.NewRating
import cz.telsatia.smilecarweb.data.model.ProlongState
import cz.telsatia.smilecarweb.data.model.RatingType
import cz.telsatia.smilecarweb.data.model.request.OrderCreateParams
import cz.telsatia.smilecarweb.data.model.request.ProlongCreateRequest
import cz.telsatia.smilecarweb.data.remote.RemoteService
import java.util.Date
import kotlinx.coroutines.runBlocking
import network.ApplicationInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import profiletest.signedIn

/**
 * The owner's trip requests: a renter's request accepted, the reservation confirmed (job 25); the
 * renter's public profile opened from the request, with his reviews.
 */
@RunWith(RobolectricTestRunner::class)
class TripRequestsTest {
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
    fun aRequestIsAcceptedAndTheReservationConfirmed() {
        val s = ownerOnMyCars()
        s.openTripRequests("Renault Clio")
        s.await { s.has("Accept") }
        s.press("Accept")
        s.await { s.destination == R.id.fragment_owner_vehicle_reservation_confirmed }
        s.await { s.has("The trip is confirmed") }

        // The owner has given no place of birth yet: the app asks for it before the trips.
        s.press("Show confirmed trips")
        s.await { s.has("Your place of birth is missing") }

        // The accepted trip is now among the car's confirmed trips, and no longer a request.
        s.nav.popBackStack(R.id.fragment_my_cars, false)
        s.await { s.has("Confirmed bookings") }
        s.press("Confirmed bookings")
        val from = formatDateMedium(runBlocking { GlobalContext.get().get<RemoteService>().getTripDetail("tripRequest") }.successData!!.from)
        s.await { s.shown().any { it is TextView && it.text.startsWith(from) } }
        s.back()
        s.press("Trip requests")
        s.await { s.has("No trip requests right now.") }
    }

    @Test
    fun aDeclinedRequestLeavesTheListAndTheCarIsThenDeleted() {
        // The Clio's trip in progress is over.
        backend.finishTrip("tripCurrent")
        val s = ownerOnMyCars()
        s.openTripRequests("Renault Clio")
        s.await { s.has("Decline") }
        s.press("Decline")
        s.await { s.has("No trip requests right now.") }
        // The declined trip's detail names the owner.
        s.nav.navigate(R.id.fragment_trip_detail, android.os.Bundle().apply { putString("hashCode", "tripRequest") })
        s.await { s.has("Reservation declined by owner") }
        s.back()

        // With no trip left to run, the car can be deleted: it leaves the owner's cars.
        s.back()
        s.await { s.has("Car detail") }
        s.press("Car detail")
        s.await { s.has("2CD 6789") && s.has("Delete the car") }
        s.press("Delete the car")
        s.await { s.has("The car and its settings are removed. This cannot be undone.") }
        s.press("Delete")
        s.await { s.destination == R.id.fragment_my_cars && s.has("Toyota Corolla") && !s.has("Renault Clio") }
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun aProlongRequestIsATripRequestAndAcceptedTheTripCostsWhatItWasQuotedMore() {
        // The renter asks from his phone to keep the Corolla of his 3-day trip (CZK810 a day) 4
        // days longer: 7 days at CZK720 cost CZK2,610 more, CZK2,088 of it the owner's.
        val s = prolongRequestedOfTheOwner()
        s.await { s.has("Prolongation requested") && s.has("CZK2,088") }
        // In this small window the trip detail scrolls to the prolongation's price and the answers.
        s.press("Trip detail")
        s.await { s.destination == R.id.fragment_trip_detail && s.has("Accept") }
        // Its price list: the renter's price less the service fee, the owner's CZK2,088.
        s.await { s.has("Rental, 4 days") && s.has("Service fee") && s.has("-CZK522") }
        for (label in listOf("CZK2,610", "Decline", "Accept")) {
            val view = s.text(label)
            view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
            s.idle()
            assertTrue(label, view.height > 0 && view.getGlobalVisibleRect(android.graphics.Rect()))
        }
        s.press("Accept")
        s.await { backend.prolong("tripPlanned")?.first == ProlongState.CONFIRMED }
        assertEquals(2430f + 2610f, runBlocking { GlobalContext.get().get<RemoteService>().getTripDetail("tripPlanned") }.successData!!.priceTotal.amount, 0.01f)
    }

    @Test
    fun aRequestShownInTheRowOfAnAcceptedProlongRequestIsLabelledWithTheWholeEarnings() {
        val renter = signedIn("renter@example.com", "Renter123!").service
        val trip = runBlocking { renter.getTripDetail("tripPlanned") }.successData!!
        val s = prolongRequestedOfTheOwner()
        s.await { s.has("Prolongation requested") && s.has("You earn extra") }
        // The renter asks for the Corolla again later on; the owner accepts the prolongation, and
        // the new request takes the prolongation's row.
        runBlocking { renter.createTripOrder(OrderCreateParams("carCorolla", Date(trip.to.time + 20 * 86_400_000L), Date(trip.to.time + 23 * 86_400_000L))) }
        s.press("Accept")
        s.await { !s.has("Prolongation requested") && s.has("Rene D.") }
        assertTrue(s.has("You earn") && !s.has("You earn extra"))
    }

    @Test
    fun theRenterOfARequestOpensWithHisReviews() {
        val s = ownerOnMyCars()
        // The owner rates the renter's returned Clio trip too: the renter has two reviews.
        runBlocking { GlobalContext.get().get<RemoteService>().postRating("tripReturned", RatingType.DRIVER, NewRating("Returned it clean.", 5)) }
        s.openTripRequests("Renault Clio")
        s.await { s.has("Rene D.") }
        s.press("Rene D.")
        s.await { s.has("Show all 2 reviews") }
        s.press("Show all 2 reviews")
        s.await { s.destination == R.id.fragment_reviews && s.has("From owners (2)") }
        s.await { s.has("Returned it clean.") && s.has("Returned the car on time and with a full tank.") }
        // The header sums up all his reviews; the drivers' tab counts none.
        s.await { s.has("5.0 2 reviews") && s.has("From drivers (0)") }
    }

    /**
     * The renter asks to keep the Corolla of his 3-day trip 4 days longer; the owner then opens the
     * car's trip requests on My cars.
     */
    private fun prolongRequestedOfTheOwner(): Screens {
        val renter = signedIn("renter@example.com", "Renter123!").service
        val trip = runBlocking { renter.getTripDetail("tripPlanned") }.successData!!
        runBlocking { renter.tripProlongCreate("tripPlanned", ProlongCreateRequest(trip.from, Date(trip.to.time + 4 * 86_400_000L), "Four more days, please, for the family trip.")) }
        stopKoin()
        ApplicationInitializer.initialize(RuntimeEnvironment.getApplication())
        return ownerOnMyCars().apply { openTripRequests("Toyota Corolla") }
    }

    /** My cars: a car's card, then its trip requests. */
    private fun Screens.openTripRequests(car: String) {
        await { has(car) }
        (text(car).parent as android.view.View).findViewById<android.view.View>(R.id.imageCar).performClick()
        idle()
        press("Trip requests")
    }
}
