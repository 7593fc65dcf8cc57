package tripstest

import android.view.View
import android.view.ViewGroup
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

    private fun views(view: View = session.activity.window.decorView): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private inline fun <reified T : View> shown(): List<T> = views().filterIsInstance<T>().filter { it.isShown }

    private fun send() {
        shown<View>().last { it.id == R.id.view_loading_button_send }.performClick()
        session.idle()
    }

    private val service get() = GlobalContext.get().get<RemoteService>()

    private fun trip(hash: String): TripDetail = runBlocking { (service.getTripDetail(hash) as Result.Success).successData!! }

    @Test
    fun ratingAFinishedTripStoresStarsExperienceAndCommentThenThePlatformsStars() {
        session = TripsSession()
        // The trip detail's "rate" action opens the rating graph with the trip.
        session.nav.navigate(R.id.rating_navigation_graph, bundleOf("galnoLix" to GalnoLixUI(trip("trip-finished"), false)))
        session.idle()

        shown<RatingBar>().single().rating = 4f
        session.click("Continue")
        // The experience categories come from the stand-in.
        session.await { session.text("Clean car") != null }
        shown<RatingBar>().forEach { it.onRatingBarChangeListener.onRatingChanged(it, 5f, true) }
        session.click("Continue")

        shown<EditText>().single().setText("Smooth trip")
        send()
        session.await { session.text("Rate the app") != null }
        val ratings = runBlocking { (service.getVehicleRatings("car-corolla") as Result.Success).successData!! }
        val mine = ratings.items.first { it.comment == "Smooth trip" }
        assertEquals(4, mine.value)

        session.click("Rate the app")
        shown<RatingBar>().single().rating = 5f
        session.click("Continue")
        shown<EditText>().single().setText("Easy to use")
        send()
        session.await { trip("trip-finished").platformRated == true }
        assertTrue(session.text("Thank you!") != null)
    }
}
