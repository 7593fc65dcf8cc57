package app.util

import m7.c_2
import m7.e_2
import m7.f_2
import m7.h_2
import m7.j_2

/**
 * A j_2.e_2 yields its highest-priority feature, b_2 and d_2 yield null, and any other subtype
 * throws IllegalStateException.
 */
private fun extractFeatureType(type: j_2): f_2? {
    return if (type is j_2.e_2) {
        findHighestPriority(type.a())
    } else if (type is j_2.b_2 || type is j_2.d_2) {
        null
    } else {
        error("Unknown SearchSuggestionType type: $type.")
    }
}

private fun findHighestPriority(features: List<f_2>): f_2? {
    // Returns null for an empty list. On a tie the first element wins, e.g. [STREET, POI] gives
    // POI.
    return features.maxByOrNull { priorityOf(it) }
}

// A higher value means a more specific feature type.
private fun priorityOf(feature: f_2): Int {
    // Each value from 0 to 10 is used once, so only equal features can tie.
    return when (feature) {
        f_2.ADDRESS -> 9
        f_2.POI -> 10
        f_2.STREET -> 8
        f_2.DISTRICT -> 5
        f_2.LOCALITY -> 6
        f_2.NEIGHBORHOOD -> 7
        f_2.PLACE -> 4
        f_2.REGION -> 1
        f_2.BLOCK -> 3
        f_2.POSTCODE -> 2
        f_2.COUNTRY -> 0
    }
}

/**
 * Returns an empty string when result.c() is empty or H() is null.
 */
fun buildSuggestionLabel(result: e_2): String {
    val maxByOrNull = findHighestPriority(result.c())
    val details = result.H()
    val it: List<String>? = when (maxByOrNull) {
        null -> null
        f_2.POI -> prependNameTo(result, details?.let { placeParts(it) })
        f_2.STREET -> details?.let { poiParts(it) }
        f_2.ADDRESS -> details?.let { addressParts(it) }
        f_2.DISTRICT -> details?.let { fullNameParts(it) }
        f_2.PLACE -> prependNameTo(result, details?.let { districtParts(it) })
        f_2.NEIGHBORHOOD -> details?.let { regionParts(it) }
        f_2.LOCALITY -> prependNameTo(result, details?.let { localityParts(it) })
        f_2.COUNTRY -> prependNameTo(result, details?.let { primaryNameParts(it) })
        f_2.REGION -> prependNameTo(result, details?.let { countryParts(it) })
        f_2.BLOCK -> prependNameTo(result, details?.let { postcodeParts(it) })
        f_2.POSTCODE -> prependNameTo(result, details?.let { postcodeParts(it) })
    }
    // Duplicates are removed before blanks, e.g. ["Main 5", "", "Main 5", "Town"] becomes "Main 5,
    // Town".
    return (it ?: emptyList())
        .distinct()
        .filter { it.isNotBlank() }
        .joinToString(", ")
        .trim()
}

private fun prependNameTo(result: e_2, list: List<String>?): List<String> {
    // A null name is left out instead of producing a leading empty part.
    return listOfNotNull(result.name) + (list ?: emptyList())
}

fun buildSuggestionLabelFromHit(suggestion: h_2): String {
    val extractFeatureType = extractFeatureType(suggestion.c())

    val details = suggestion.H()

    // This mapping matches buildSuggestionLabel branch for branch, so change both together.
    val it: List<String>? = when (extractFeatureType) {
        null -> null
        f_2.POI -> prependNameToHit(suggestion, details?.let { placeParts(it) })
        f_2.STREET -> details?.let { poiParts(it) }
        f_2.ADDRESS -> details?.let { addressParts(it) }
        f_2.DISTRICT -> details?.let { fullNameParts(it) }
        f_2.PLACE -> prependNameToHit(suggestion, details?.let { districtParts(it) })
        f_2.NEIGHBORHOOD -> details?.let { regionParts(it) }
        f_2.LOCALITY -> prependNameToHit(suggestion, details?.let { localityParts(it) })
        f_2.COUNTRY -> prependNameToHit(suggestion, details?.let { primaryNameParts(it) })
        f_2.REGION -> prependNameToHit(suggestion, details?.let { countryParts(it) })
        f_2.BLOCK -> prependNameToHit(suggestion, details?.let { postcodeParts(it) })
        f_2.POSTCODE -> prependNameToHit(suggestion, details?.let { postcodeParts(it) })
    }
    return (it ?: emptyList())
        .distinct()
        .filter { it.isNotBlank() }
        .joinToString(", ")
        .trim()
}

private fun prependNameToHit(
    suggestion: h_2,
    list: List<String>?
): List<String> =
    listOfNotNull(suggestion.name).plus(list ?: emptyList())

private fun primaryNameParts(d: c_2): List<String> {
    return listOfNotNull(d.a())
}

private fun fullNameParts(d: c_2): List<String> {
    return listOfNotNull(d.b(), d.g(), d.h())
}

private fun countryParts(d: c_2): List<String> {
    return listOfNotNull(d.h(), d.a())
}

private fun postcodeParts(d: c_2): List<String> {
    return listOfNotNull(d.g(), d.f(), d.h())
}

private fun localityParts(d: c_2): List<String> {
    return listOfNotNull(d.d(), d.f(), d.b(), d.g(), d.h())
}

private fun districtParts(d: c_2): List<String> {
    return listOfNotNull(d.f(), d.b(), d.g(), d.h())
}

private fun regionParts(d: c_2): List<String> {
    return listOfNotNull(d.e(), d.d(), d.f(), d.b(), d.g(), d.h())
}

private fun addressParts(d: c_2): List<String> {
    return listOfNotNull(
        combineStreetLine(d),
        d.e(),
        d.d(),
        d.f(),
        d.b(),
        d.g(),
        d.h(),
    )
}

private fun poiParts(d: c_2): List<String> {
    return listOfNotNull(
        d.i(),
        d.e(),
        d.d(),
        d.f(),
        d.b(),
        d.g(),
        d.h()
    )
}

/**
 * This is the same as addressParts but without d.h().
 */
private fun placeParts(d: c_2): List<String> {
    return listOfNotNull(
        combineStreetLine(d),
        d.e(),
        d.d(),
        d.f(),
        d.b(),
        d.g()
    )
}

// Joins the street name and house number, either of which may be missing.
private fun combineStreetLine(d: c_2): String {
    val streetName: String = d.i() ?: ""
    // With i()="Main" and c()=null the result is "Main". If both are null it is "", which the
    // callers drop as blank.
    return (streetName + " " + (d.c() ?: "")).trim()
}
