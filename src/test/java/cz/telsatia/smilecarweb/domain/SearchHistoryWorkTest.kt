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
 * history (HistorySuggestionsWorker) into its database and offers the places from there, each
 * search under its own time.
 */
@RunWith(RobolectricTestRunner::class)
class SearchHistoryWorkTest {
    private val screens = SearchScreens()

    @After
    fun stop() = screens.stop()

    @Test
    fun aPlaceSearchedBeforeIsOfferedOnThePlaceAndDatesScreen() = with(screens) {
        // An earlier session's searches, a second apart, kept by the server.
        runBlocking { service.getSearchPage(SearchCriteria(Date(1_900_000_000_000), Date(1_900_300_000_000), 49.19f, 16.61f, "Brno")) }
        Thread.sleep(1000)
        runBlocking { service.getSearchPage(SearchCriteria(Date(1_900_000_000_000), Date(1_900_300_000_000), 49.59f, 17.25f, "Olomouc")) }
        click(await { text("Anywhere") })
        await { text("Where and when") }
        await { text("Olomouc") }
        await { text("Brno") }
        Unit
    }
}
