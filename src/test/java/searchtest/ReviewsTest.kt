package searchtest

import android.view.View
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.ui.reviews.ReviewsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 12: a car's detail opens the all-reviews screen from its reviews entry, which lists the
 * stand-in's reviews of the car.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewsTest {
    private val screens = SearchScreens()

    @After
    fun stop() = screens.stop()

    private fun SearchScreens.reviewsScreen(): View? =
        activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ReviewsFragment>().firstOrNull()?.view

    private fun SearchScreens.shownTexts(root: View) =
        views(root).filterIsInstance<android.widget.TextView>().filter { it.isShown }.map { it.text.toString() }

    @Test
    fun aCarsReviewsEntryListsItsReviews() {
        with(screens) {
            click(await { text("Toyota Corolla") })
            await { text("Olga Novakova") }
            click(text("Reviews"))
            val reviews = await { reviewsScreen()?.takeIf { text("5.0 1 review") != null && text("Clean car and a friendly owner.") != null } }
            // The stand-in's one review of the car (seed: trip-finished, five stars, by the renter).
            assertEquals(listOf("5.0 1 review", "Rene D.", "Clean car and a friendly owner."),
                shownTexts(reviews).filter { !it.startsWith("2024-") })
        }
    }
}
