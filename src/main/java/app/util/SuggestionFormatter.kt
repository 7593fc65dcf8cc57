/*
 * Builds a comma-separated display label for a Mapbox search result or suggestion. Both entry
 * points take the highest-priority feature type from priorityOf and map it to a list of address
 * parts from one of the *Parts helpers. Some types put the item's name in front of that list. The
 * list is then deduplicated, blank entries are dropped and the rest is joined with ", ".
 * Suggestions get their type through extractFeatureType, so category and query suggestions produce
 * an empty label.
 */
package app.util

import com.mapbox.search.result.SearchAddress
import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchResultType
import com.mapbox.search.result.SearchSuggestion
import com.mapbox.search.result.SearchSuggestionType

/**
 * A SearchResultSuggestion yields its highest-priority feature, Category and Query yield null, and any other subtype
 * throws IllegalStateException.
 */
private fun extractFeatureType(type: SearchSuggestionType): SearchResultType? {
    return if (type is SearchSuggestionType.SearchResultSuggestion) {
        findHighestPriority(type.types)
    } else if (type is SearchSuggestionType.Category || type is SearchSuggestionType.Query) {
        null
    } else {
        error("Unknown SearchSuggestionType type: $type.")
    }
}

/**
 * maxByOrNull returns null for an empty list; for example [PLACE, LOCALITY] gives LOCALITY, since
 * 6 beats 4.
 */
private fun findHighestPriority(features: List<SearchResultType>): SearchResultType? {
    return features.maxByOrNull { priorityOf(it) }
}

// A higher value means a more specific feature type.
private fun priorityOf(feature: SearchResultType): Int {
    // POI (10) outranks ADDRESS (9) and STREET (8), so a result typed as both POI and ADDRESS is
    // labelled as a POI.
    return when (feature) {
        SearchResultType.ADDRESS -> 9
        SearchResultType.POI -> 10
        SearchResultType.STREET -> 8
        SearchResultType.DISTRICT -> 5
        SearchResultType.LOCALITY -> 6
        SearchResultType.NEIGHBORHOOD -> 7
        SearchResultType.PLACE -> 4
        SearchResultType.REGION -> 1
        SearchResultType.BLOCK -> 3
        SearchResultType.POSTCODE -> 2
        SearchResultType.COUNTRY -> 0
    }
}

/**
 * Returns an empty string when result.types is empty or H() is null.
 */
fun buildSuggestionLabel(result: SearchResult): String {
    val maxByOrNull = findHighestPriority(result.types)
    val details = result.address
    // POI, PLACE, LOCALITY, COUNTRY, REGION, BLOCK and POSTCODE get result.name in front of their
    // parts, while STREET, ADDRESS, DISTRICT and NEIGHBORHOOD use the address fields alone. With a
    // null address the prepended cases still yield the name, but the others yield an empty label.
    val it: List<String>? = when (maxByOrNull) {
        null -> null
        SearchResultType.POI -> prependNameTo(result, details?.let { placeParts(it) })
        SearchResultType.STREET -> details?.let { poiParts(it) }
        SearchResultType.ADDRESS -> details?.let { addressParts(it) }
        SearchResultType.DISTRICT -> details?.let { fullNameParts(it) }
        SearchResultType.PLACE -> prependNameTo(result, details?.let { districtParts(it) })
        SearchResultType.NEIGHBORHOOD -> details?.let { regionParts(it) }
        SearchResultType.LOCALITY -> prependNameTo(result, details?.let { localityParts(it) })
        SearchResultType.COUNTRY -> prependNameTo(result, details?.let { primaryNameParts(it) })
        SearchResultType.REGION -> prependNameTo(result, details?.let { countryParts(it) })
        SearchResultType.BLOCK -> prependNameTo(result, details?.let { postcodeParts(it) })
        SearchResultType.POSTCODE -> prependNameTo(result, details?.let { postcodeParts(it) })
    }
    // distinct runs before the blank filter, so a repeated value appears once; for example ["Main
    // 5", "Springfield", "Springfield"] becomes "Main 5, Springfield".
    return (it ?: emptyList())
        .distinct()
        .filter { it.isNotBlank() }
        .joinToString(", ")
        .trim()
}

/**
 * listOfNotNull drops a null name, and the label then starts with the address parts.
 */
private fun prependNameTo(result: SearchResult, list: List<String>?): List<String> {
    return listOfNotNull(result.name) + (list ?: emptyList())
}

fun buildSuggestionLabelFromHit(suggestion: SearchSuggestion): String {
    val extractFeatureType = extractFeatureType(suggestion.type)

    val details = suggestion.address

    // The branches pair each type with the same parts helper as buildSuggestionLabel; only the
    // name source differs, here suggestion.name.
    val it: List<String>? = when (extractFeatureType) {
        null -> null
        SearchResultType.POI -> prependNameToHit(suggestion, details?.let { placeParts(it) })
        SearchResultType.STREET -> details?.let { poiParts(it) }
        SearchResultType.ADDRESS -> details?.let { addressParts(it) }
        SearchResultType.DISTRICT -> details?.let { fullNameParts(it) }
        SearchResultType.PLACE -> prependNameToHit(suggestion, details?.let { districtParts(it) })
        SearchResultType.NEIGHBORHOOD -> details?.let { regionParts(it) }
        SearchResultType.LOCALITY -> prependNameToHit(suggestion, details?.let { localityParts(it) })
        SearchResultType.COUNTRY -> prependNameToHit(suggestion, details?.let { primaryNameParts(it) })
        SearchResultType.REGION -> prependNameToHit(suggestion, details?.let { countryParts(it) })
        SearchResultType.BLOCK -> prependNameToHit(suggestion, details?.let { postcodeParts(it) })
        SearchResultType.POSTCODE -> prependNameToHit(suggestion, details?.let { postcodeParts(it) })
    }
    return (it ?: emptyList())
        .distinct()
        .filter { it.isNotBlank() }
        .joinToString(", ")
        .trim()
}

private fun prependNameToHit(
    suggestion: SearchSuggestion,
    list: List<String>?
): List<String> =
    listOfNotNull(suggestion.name).plus(list ?: emptyList())

/**
 * Returns just the country. For a COUNTRY label this follows the name, so a name equal to the
 * country collapses through distinct.
 */
private fun primaryNameParts(d: SearchAddress): List<String> {
    return listOfNotNull(d.country)
}

private fun fullNameParts(d: SearchAddress): List<String> {
    return listOfNotNull(d.district, d.postcode, d.region)
}

private fun countryParts(d: SearchAddress): List<String> {
    return listOfNotNull(d.region, d.country)
}

/**
 * Serves both BLOCK and POSTCODE. In a POSTCODE label the name and the first part can be the same
 * postcode, and distinct removes the repeat.
 */
private fun postcodeParts(d: SearchAddress): List<String> {
    return listOfNotNull(d.postcode, d.place, d.region)
}

private fun localityParts(d: SearchAddress): List<String> {
    return listOfNotNull(d.locality, d.place, d.district, d.postcode, d.region)
}

private fun districtParts(d: SearchAddress): List<String> {
    return listOfNotNull(d.place, d.district, d.postcode, d.region)
}

private fun regionParts(d: SearchAddress): List<String> {
    // Serves NEIGHBORHOOD labels, widening from the neighborhood out to the region.
    return listOfNotNull(d.neighborhood, d.locality, d.place, d.district, d.postcode, d.region)
}

private fun addressParts(d: SearchAddress): List<String> {
    return listOfNotNull(
        combineStreetLine(d),
        d.neighborhood,
        d.locality,
        d.place,
        d.district,
        d.postcode,
        d.region,
    )
}

/**
 * Starts with the bare street, without a house number, and serves STREET labels.
 */
private fun poiParts(d: SearchAddress): List<String> {
    return listOfNotNull(
        d.street,
        d.neighborhood,
        d.locality,
        d.place,
        d.district,
        d.postcode,
        d.region
    )
}

/**
 * This is the same as addressParts but without d.region.
 */
private fun placeParts(d: SearchAddress): List<String> {
    return listOfNotNull(
        combineStreetLine(d),
        d.neighborhood,
        d.locality,
        d.place,
        d.district,
        d.postcode
    )
}

// Joins the street name and house number, either of which may be missing.
private fun combineStreetLine(d: SearchAddress): String {
    val streetName: String = d.street ?: ""
    // With street="Main" and houseNumber=null the result is "Main". If both are null it is "", which the
    // callers drop as blank.
    return (streetName + " " + (d.houseNumber ?: "")).trim()
}
