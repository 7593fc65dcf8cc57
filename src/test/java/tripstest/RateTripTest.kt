package tripstest

import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import androidx.core.os.bundleOf
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.TripDetail
import cz.telsatia.smilecarweb.data.remote.RemoteService
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.data.ui.GalnoLixUI
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Rating a finished trip (stars, experience, comment), then the platform. */
@RunWith(RobolectricTestRunner::class)
class RateTripTest {
    private lateinit var session: TripsSession

    @After
    fun stop() = session.stop()

    private inline fun <reified T : View> shown(): List<T> = session.views().filterIsInstance<T>().filter { it.isShown }

    private fun send() {
        session.click("Send")
    }

    private val service get() = GlobalContext.get().get<RemoteService>()

    private fun trip(hash: String): TripDetail = runBlocking { (service.getTripDetail(hash) as Result.Success).successData!! }

    /** Rates from the feed's card [question]: 4 stars, 5 for each experience, a comment, as far as the platform's rating. */
    private fun openTheRating(question: String) {
        session.await { session.text(question) != null }
        session.click(question)
        session.await { session.nav.currentDestination!!.id == R.id.fragment_rating_trip_stars }
    }

    private fun rateFromTheFeed(question: String, experienceTitle: String) {
        openTheRating(question)
        assertTrue(session.text(question) != null)

        shown<RatingBar>().single().rating = 4f
        session.click("Continue")
        // The experience categories come from the stand-in.
        session.await { session.text("Clean car") != null }
        assertTrue(session.text(experienceTitle) != null)
        shown<RatingBar>().forEach { it.onRatingBarChangeListener.onRatingChanged(it, 5f, true) }
        session.click("Continue")

        shown<EditText>().single().setText("Smooth trip")
        send()
        session.await { session.text("Rate the app") != null }
    }

    @Test
    fun ratingAFinishedTripFromTheFeedStoresStarsExperienceAndCommentThenThePlatformsStars() {
        session = TripsSession()
        // The feed asks the renter to rate the finished trip's car, and the steps rate the car.
        rateFromTheFeed("How was Renault Clio?", "How was the trip?")
        assertTrue(session.text("Thank you for rating the car. Would you also rate the app?") != null)
        // The success screen thanks once, with the question about the app.
        assertEquals(1, session.texts().count { it == "Thank you!" })
        // The stand-in holds the renter's stars, comment and experience on the car, and no rating of the owner.
        assertEquals(Triple(4, "Smooth trip", mapOf("clean" to 5, "punctual" to 5, "communication" to 5)),
            session.backend.rating("tripReturned", "renter@example.com", true))
        assertEquals(null, session.backend.rating("tripReturned", "renter@example.com", false))

        session.click("Rate the app")
        shown<RatingBar>().single().rating = 5f
        session.click("Continue")
        shown<EditText>().single().setText("Easy to use")
        send()
        session.await { session.text("Invite friends") != null }
        assertEquals(5 to "Easy to use", session.backend.platformRating("tripReturned"))
        assertEquals(true, trip("tripReturned").platformRated)
    }

    @Test
    fun theExperienceStarsAreShownAgainWhenComingBackFromTheComment() {
        session = TripsSession()
        openTheRating("How was Renault Clio?")
        shown<RatingBar>().single().rating = 4f
        session.click("Continue")
        session.await { session.text("Clean car") != null }
        shown<RatingBar>().forEach { it.onRatingBarChangeListener.onRatingChanged(it, 5f, true) }
        session.click("Continue")
        session.await { shown<EditText>().isNotEmpty() }
        session.activity.onBackPressedDispatcher.onBackPressed()
        session.await { session.text("Clean car") != null }
        assertEquals(listOf(5f, 5f, 5f), shown<RatingBar>().map { it.rating })
    }

    @Test
    fun ratingATripThatIsNotFinishedShowsTheRefusalAndStoresNothing() {
        session = TripsSession()
        // The rating steps as the trip detail's rate action opens them, for a trip not finished yet.
        session.nav.navigate(R.id.rating_navigation_graph, bundleOf("galnoLix" to GalnoLixUI(trip("tripPlanned"), false)))
        session.idle()
        shown<RatingBar>().single().rating = 3f
        session.click("Continue")
        session.await { session.text("Clean car") != null }
        session.click("Continue")
        shown<EditText>().single().setText("Too early")
        send()
        session.await { session.text("Only a finished trip can be rated.") != null }
        assertTrue(session.text("Rate the app") == null)
        assertEquals(null, trip("tripPlanned").vehicleRatingByDriver)
    }

    /** The owner's feed asks her to rate the finished trip's driver; her experience joins her rating of him. */
    @Test
    fun theOwnerRatesTheDriverFromTheFeed() {
        session = TripsSession("owner@example.com", "Owner123!")
        rateFromTheFeed("How was Rene Dvorak?", "How was the driver?")
        assertEquals(Triple(4, "Smooth trip", mapOf("clean" to 5, "punctual" to 5, "communication" to 5)),
            session.backend.rating("tripReturned", "owner@example.com", false))
    }

    @Test
    fun laterSkipsTheTripsRatingToThePlatformsAndStoresNothing() {
        session = TripsSession()
        openTheRating("How was Renault Clio?")
        session.click("Later")
        assertEquals(R.id.fragment_rating_platform_stars, session.nav.currentDestination!!.id)
        assertEquals(null, session.backend.rating("tripReturned", "renter@example.com", true))
    }
}
