// Stand-in for the Mapbox Search SDK's SearchEngine: no network, so it searches a small local
// list of places (Czech cities) by name, accent- and case-insensitively, nearest to the
// proximity point first. Callbacks come on the main thread.
package com.mapbox.search

import android.os.Handler
import android.os.Looper
import com.mapbox.geojson.Point
import com.mapbox.search.common.AsyncOperationTask
import com.mapbox.search.common.IsoCountryCode
import com.mapbox.search.common.IsoLanguageCode
import com.mapbox.search.result.SearchAddress
import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchResultType
import com.mapbox.search.result.SearchSuggestion
import com.mapbox.search.result.SearchSuggestionType
import java.text.Normalizer

enum class QueryType { COUNTRY, REGION, POSTCODE, DISTRICT, PLACE, LOCALITY, NEIGHBORHOOD, STREET, ADDRESS, POI }

class SearchOptions private constructor(
    val limit: Int?,
    val proximity: Point?,
    val types: List<QueryType>?,
    val languages: List<IsoLanguageCode>?,
    val countries: List<IsoCountryCode>?,
) {
    class Builder {
        private var limit: Int? = null
        private var proximity: Point? = null
        private var types: List<QueryType>? = null
        private var languages: List<IsoLanguageCode>? = null
        private var countries: List<IsoCountryCode>? = null

        fun limit(limit: Int) = apply { this.limit = limit }
        fun proximity(proximity: Point?) = apply { this.proximity = proximity }
        fun types(vararg types: QueryType) = apply { this.types = types.toList() }
        fun languages(vararg languages: IsoLanguageCode) = apply { this.languages = languages.toList() }
        fun countries(countries: List<IsoCountryCode>) = apply { this.countries = countries }
        fun build() = SearchOptions(limit, proximity, types, languages, countries)
    }
}

class ResponseInfo internal constructor(val query: String?)

interface SearchSuggestionsCallback {
    fun onSuggestions(suggestions: List<SearchSuggestion>, responseInfo: ResponseInfo)
    fun onError(e: Exception)
}

interface SearchSelectionCallback : SearchSuggestionsCallback {
    fun onResult(suggestion: SearchSuggestion, result: SearchResult, responseInfo: ResponseInfo)
    fun onCategoryResult(suggestion: SearchSuggestion, results: List<SearchResult>, responseInfo: ResponseInfo)
}

class SearchEngineSettings(val accessToken: String)

class SearchEngine private constructor() {

    private class Place(val name: String, val region: String, val lat: Double, val lng: Double)

    private val places = listOf(
        Place("Praha", "Praha", 50.0755, 14.4378),
        Place("Brno", "Jihomoravský kraj", 49.1951, 16.6068),
        Place("Ostrava", "Moravskoslezský kraj", 49.8209, 18.2625),
        Place("Plzeň", "Plzeňský kraj", 49.7384, 13.3736),
        Place("Liberec", "Liberecký kraj", 50.7663, 15.0543),
        Place("Olomouc", "Olomoucký kraj", 49.5938, 17.2509),
        Place("České Budějovice", "Jihočeský kraj", 48.9745, 14.4743),
        Place("Hradec Králové", "Královéhradecký kraj", 50.2104, 15.8252),
    )

    private val main = Handler(Looper.getMainLooper())

    private class Task : AsyncOperationTask {
        @Volatile
        override var isCancelled = false
        @Volatile
        override var isDone = false
        override fun cancel() {
            isCancelled = true
        }
    }

    private fun fold(text: String) =
        Normalizer.normalize(text, Normalizer.Form.NFD).replace("\\p{Mn}+".toRegex(), "").lowercase()

    private fun address(place: Place) = SearchAddress(place = place.name, region = place.region, country = "Česko")

    fun search(query: String, options: SearchOptions, callback: SearchSuggestionsCallback): AsyncOperationTask {
        val task = Task()
        val wanted = fold(query.trim())
        // Only types, proximity and limit shape the result. Languages and countries are ignored,
        // although the SDK filters by them. Ranking uses a plain sum of squared degree
        // differences, so Brno is nearer than Ostrava to a point at (49.2, 16.6).
        val placesAllowed = options.types == null || QueryType.PLACE in options.types
        val found = if (wanted.isEmpty() || !placesAllowed) emptyList() else places
            .filter { fold(it.name).contains(wanted) }
            .sortedBy { p -> options.proximity?.let { (p.lat - it.latitude()).let { d -> d * d } + (p.lng - it.longitude()).let { d -> d * d } } ?: 0.0 }
            .take(options.limit ?: 10)
            .map { SearchSuggestion(it.name, it.name, address(it), SearchSuggestionType.SearchResultSuggestion(listOf(SearchResultType.PLACE))) }
        main.post {
            if (!task.isCancelled) callback.onSuggestions(found, ResponseInfo(query))
            task.isDone = true
        }
        return task
    }

    fun select(suggestion: SearchSuggestion, callback: SearchSelectionCallback): AsyncOperationTask {
        val task = Task()
        // A suggestion is matched back by its id, which is the place name. Any other id gets
        // onError, whereas the SDK resolves suggestions through its service.
        val place = places.firstOrNull { it.name == suggestion.id }
        main.post {
            if (!task.isCancelled) {
                if (place == null) {
                    callback.onError(IllegalArgumentException("Unknown suggestion ${suggestion.id}"))
                } else {
                    val result = SearchResult(place.name, place.name, address(place), Point.fromLngLat(place.lng, place.lat), listOf(SearchResultType.PLACE))
                    callback.onResult(suggestion, result, ResponseInfo(null))
                }
            }
            task.isDone = true
        }
        return task
    }

    companion object {
        @JvmStatic
        fun createSearchEngine(settings: SearchEngineSettings): SearchEngine = SearchEngine()
    }
}
