package cz.telsatia.smilecarweb.domain

import cz.telsatia.smilecarweb.data.model.SearchCriteria
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import searchtest.SearchScreens

/**
 * The place and dates screen, opened with no text typed, has the app fetch the user's search
 * history (HistorySuggestionsWorker) into its database and offers the places from there.
 */
@RunWith(RobolectricTestRunner::class)
class SearchHistoryWorkTest {
    private val screens = SearchScreens()

    @After
    fun stop() = screens.stop()

    @Test
    fun aPlaceSearchedBeforeIsOfferedOnThePlaceAndDatesScreen() = with(screens) {
        // An earlier session's search, kept by the server.
        runBlocking { service.getSearchPage(SearchCriteria(Date(1_900_000_000_000), Date(1_900_300_000_000), 49.19f, 16.61f, "Brno")) }
        click(await { text("Anywhere") })
        await { text("Where and when") }
        await { text("Brno") }
        Unit
    }
}
