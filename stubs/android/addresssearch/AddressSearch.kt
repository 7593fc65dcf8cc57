// Stand-ins for the Mapbox Address Autofill SDK's query, suggestion and result types (the app
// names them addresssearch.*).
package addresssearch

/**
 * A search text the autofill accepts: at least [MIN_QUERY_LENGTH] characters that are not blank.
 */
class AddressQuery private constructor(val query: String) {
    companion object {
        const val MIN_QUERY_LENGTH = 2

        @JvmStatic
        fun from(query: String): AddressQuery? =
            query.trim().takeIf { it.length >= MIN_QUERY_LENGTH }?.let { AddressQuery(it) }
    }
}

/** The parts of an address, as the autofill returns them. */
data class AddressComponents(
    val streetName: String?,
    val houseNumber: String?,
    val city: String?,
    val zip: String?,
    val countryIso: String?,
)

/** One suggested address, shown as [formattedAddress]. */
class AddressSuggestion internal constructor(
    val name: String,
    val formattedAddress: String,
    internal val address: AddressComponents,
)

/** The selected suggestion and its address. */
class AddressSelectionResult internal constructor(
    val suggestion: AddressSuggestion,
    val address: AddressComponents,
)
