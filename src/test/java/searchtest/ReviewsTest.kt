package searchtest

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.ui.reviews.ReviewsFragment
import cz.telsatia.smilecarweb.data.model.NewRating
import cz.telsatia.smilecarweb.data.model.RatingType
import kotlinx.coroutines.runBlocking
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

    private fun SearchScreens.reviewsFragment(): ReviewsFragment? =
        activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ReviewsFragment>().firstOrNull()

    private fun SearchScreens.reviewsScreen(): View? = reviewsFragment()?.view

    /** The page the reviews screen's pager shows now. */
    private fun SearchScreens.page(): View? = reviewsFragment()?.let { screen ->
        val pager = views(screen.requireView()).filterIsInstance<ViewPager2>().first()
        screen.childFragmentManager.findFragmentByTag("f${pager.currentItem}")?.view
    }

    private fun SearchScreens.shownTexts(root: View) =
        views(root).filterIsInstance<android.widget.TextView>().filter { it.isShown }.map { it.text.toString() }

    @Test
    fun aCarsReviewsEntryListsItsReviews() {
        with(screens) {
            click(await { text("Toyota Corolla") })
            await { text("Olga Novakova") }
            click(text("Reviews"))
            val reviews = await { reviewsScreen()?.takeIf { text("5.0 1 review") != null && text("Clean car and a friendly owner.") != null } }
            // The stand-in's one review of the car (seed: tripFinished, five stars, by the renter).
            assertEquals(listOf("5.0 1 review", "Rene D.", "Clean car and a friendly owner."),
                shownTexts(reviews).filter { !it.startsWith("2024-") })
        }
    }

    /**
     * A person's reviews come in two tabs, from drivers and from owners: the owner rated by the
     * renter (tripFinished) has one review from drivers, shown first, and an empty owners' tab.
     */
    @Test
    fun aPersonsReviewsAreSplitByWhoWroteThemAndAnEmptyTabSaysSo() {
        with(screens) {
            runBlocking { service.postRating("tripFinished", RatingType.DRIVER, NewRating("Quick handover.", 4)) }
            click(await { text("Toyota Corolla") })
            click(await { text("Olga Novakova") })
            click(await { text("Show 1 review") })
            val page = await { page()?.takeIf { views(it).any { v -> (v as? android.widget.TextView)?.text == "Quick handover." } } }
            await { text("From drivers (1)") }
            assertEquals(listOf("Rene D.", "Quick handover."), shownTexts(page).filter { it.isNotEmpty() && !it.startsWith("20") })

            click(text("From owners (0)"))
            val empty = await { page()?.takeIf { it !== page && shownTexts(it).any { t -> t.isNotEmpty() } } }
            assertEquals(listOf("No reviews yet", "Reviews appear here once trips are rated."), shownTexts(empty).filter { it.isNotEmpty() })
        }
    }
}
