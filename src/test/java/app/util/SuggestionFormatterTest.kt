/*
 * Runs a search for "brno" near Brno and collects the labels the app builds. Each suggestion is
 * labelled with buildSuggestionLabelFromHit, and then the first suggestion is selected. The
 * resolved result of that selection gets a label from buildSuggestionLabel. The expected list of
 * two entries is therefore one suggestion followed by its selected result, and any search error is
 * rethrown so the test fails.
 */
package app.util

import android.os.Looper
import com.mapbox.geojson.Point
import com.mapbox.search.QueryType
import com.mapbox.search.ResponseInfo
import com.mapbox.search.SearchEngine
import com.mapbox.search.SearchEngineSettings
import com.mapbox.search.SearchOptions
import com.mapbox.search.SearchSelectionCallback
import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchSuggestion
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The place search labels what the search service finds: suggestions and the picked place. */
@RunWith(RobolectricTestRunner::class)
class SuggestionFormatterTest {

    /**
     * Labels are kept in arrival order: suggestions first, the selected result last.
     */
    private val labels = mutableListOf<String>()

    private val callback = object : SearchSelectionCallback {
        override fun onSuggestions(suggestions: List<SearchSuggestion>, responseInfo: ResponseInfo) {
            suggestions.mapTo(labels, ::buildSuggestionLabelFromHit)
            // engine is declared below this object, but it is only read when the callback runs,
            // after both properties are initialised.
            suggestions.firstOrNull()?.let { engine.select(it, this) }
        }

        override fun onResult(suggestion: SearchSuggestion, result: SearchResult, responseInfo: ResponseInfo) {
            labels += buildSuggestionLabel(result)
        }

        override fun onCategoryResult(suggestion: SearchSuggestion, results: List<SearchResult>, responseInfo: ResponseInfo) {}

        // Rethrowing turns a search failure into a test failure.
        override fun onError(e: Exception) = throw e
    }

    private val engine = SearchEngine.createSearchEngine(SearchEngineSettings("token"))

    @Test
    fun labelsAPlaceByNameAndRegion() {
        // Point.fromLngLat takes longitude first: 16.6 east, 49.2 north.
        val options = SearchOptions.Builder()
            .types(QueryType.POI, QueryType.ADDRESS, QueryType.PLACE)
            .proximity(Point.fromLngLat(16.6, 49.2))
            .limit(10)
            .build()
        engine.search("brno", options, callback)
        // The callbacks arrive on the main looper, so it must be run before labels is checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("Brno, Jihomoravský kraj", "Brno, Jihomoravský kraj"), labels)
    }
}
