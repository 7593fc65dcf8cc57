package searchtest

import android.view.View
import android.view.ViewGroup
import backend.BackendStandIn
import com.google.android.material.card.MaterialCardView
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.ui.login.Screens
import host.AppHost
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import profiletest.logIn

/**
 * Job 13, from the start: the renter's favourites are empty, "Find a car" leads to the search,
 * a car made a favourite there shows in the favourites and opens its detail, and removing it
 * there removes it.
 */
@RunWith(RobolectricTestRunner::class)
class FavoritesTest {
    private val backend = BackendStandIn.start()

    @After
    fun stop() = backend.shutdown()

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun Screens.cardOf(car: String): View =
        generateSequence(text(car) as View) { it.parent as? View }.first { it is MaterialCardView && it.id == View.NO_ID }

    /** The heart on the card of [car]. */
    private fun Screens.heartOf(car: String): View = views(cardOf(car)).first { it.contentDescription == "Favourite" }

    @Test
    fun aFavouriteIsListedAndRemoved() {
        val screens = Screens().logIn()
        with(screens) {
            AppHost.tapTab(activity, "profile")
            await { has("Favourite cars") }
            click("Favourite cars")
            await { has("No favourite cars yet") }
            click("Find a car")
            await { has("Where and when") }
            click("Search")
            await { has("Tesla Model 3") }
            heartOf("Tesla Model 3").performClick()
            await { heartOf("Tesla Model 3").isSelected }

            activity.onBackPressedDispatcher.onBackPressed()
            await { destination == R.id.fragment_favorites && has("Favourite cars") && has("Tesla Model 3") }
            assertFalse(has("Toyota Corolla"))
            // The km included per day (the daily limit), not the car's odometer reading.
            assertTrue(views(cardOf("Tesla Model 3")).any { (it as? android.widget.TextView)?.text == "300.0 km included" })

            // A favourite opens its car's detail, and back leads to the list again.
            cardOf("Tesla Model 3").performClick()
            await { destination == R.id.fragment_search_detail && has("Electric sedan with autopilot. Charging cable included.") }
            activity.onBackPressedDispatcher.onBackPressed()
            await { destination == R.id.fragment_favorites && has("Favourite cars") && has("Tesla Model 3") }

            heartOf("Tesla Model 3").performClick()
            await { has("No favourite cars yet") && !has("Tesla Model 3") }
        }
    }
}
