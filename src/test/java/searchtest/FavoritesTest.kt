package searchtest

import android.os.Bundle
import android.view.View
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.ui.profile.favorites.FavoritesFragment
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 13: a car made a favourite from the search list shows in the favourites list, and removing
 * it there removes it.
 */
@RunWith(RobolectricTestRunner::class)
class FavoritesTest {
    private val screens = SearchScreens(Bundle().apply { putBoolean("openTimeAndPlaceSearch", false) }, "renter@example.com" to "Renter123!")

    @After
    fun stop() = screens.stop()

    private fun heartOf(car: String): View = with(screens) {
        val card = generateSequence(text(car) as View?) { it.parent as? View }.first { it.id == View.NO_ID && it is com.google.android.material.card.MaterialCardView }
        views(card).first { it.contentDescription == "Favourite" }
    }

    @Test
    fun aFavouriteIsListedAndRemoved() {
        with(screens) {
            await { text("Tesla Model 3") }
            click(heartOf("Tesla Model 3"))
            await { heartOf("Tesla Model 3").isSelected.takeIf { it } }

            activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, FavoritesFragment()).commitNow()
            await { text("Favourite cars") }
            await { text("Tesla Model 3") }
            assertNull(text("Toyota Corolla"))

            click(heartOf("Tesla Model 3"))
            await { text("No favourite cars yet") }
            await { true.takeIf { text("Tesla Model 3") == null } }
        }
    }
}
