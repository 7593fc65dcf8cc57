// Stand-in for the Mapbox Search SDK's result types (parcelable, as the SDK's are).
package com.mapbox.search.result

import android.os.Parcelable
import com.mapbox.geojson.Point
import kotlinx.parcelize.Parcelize

enum class SearchResultType {
    COUNTRY, REGION, POSTCODE, BLOCK, DISTRICT, PLACE, LOCALITY, NEIGHBORHOOD, STREET, ADDRESS, POI
}

@Parcelize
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
) : Parcelable

sealed class SearchSuggestionType : Parcelable {
    @Parcelize
    class SearchResultSuggestion(val types: List<SearchResultType>) : SearchSuggestionType()
    @Parcelize
    class Category(val canonicalName: String) : SearchSuggestionType()
    @Parcelize
    object Query : SearchSuggestionType()
}

@Parcelize
class SearchSuggestion internal constructor(
    val id: String,
    val name: String,
    val address: SearchAddress?,
    val type: SearchSuggestionType,
) : Parcelable

@Parcelize
class SearchResult internal constructor(
    val id: String,
    val name: String,
    val address: SearchAddress?,
    val coordinate: Point,
    val types: List<SearchResultType>,
) : Parcelable
