// Stand-in for the Mapbox Search SDK's result types.
package com.mapbox.search.result

import com.mapbox.geojson.Point

enum class SearchResultType {
    COUNTRY, REGION, POSTCODE, BLOCK, DISTRICT, PLACE, LOCALITY, NEIGHBORHOOD, STREET, ADDRESS, POI
}

class SearchAddress(
    val houseNumber: String? = null,
    val street: String? = null,
    val neighborhood: String? = null,
    val locality: String? = null,
    val postcode: String? = null,
    val place: String? = null,
    val district: String? = null,
    val region: String? = null,
    val country: String? = null,
)

sealed class SearchSuggestionType {
    class SearchResultSuggestion(val types: List<SearchResultType>) : SearchSuggestionType()
    class Category(val canonicalName: String) : SearchSuggestionType()
    object Query : SearchSuggestionType()
}

class SearchSuggestion internal constructor(
    val id: String,
    val name: String,
    val address: SearchAddress?,
    val type: SearchSuggestionType,
)

class SearchResult internal constructor(
    val id: String,
    val name: String,
    val address: SearchAddress?,
    val coordinate: Point,
    val types: List<SearchResultType>,
)
