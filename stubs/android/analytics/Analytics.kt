// Stand-in for the Mapbox Address Autofill SDK's AddressAutofill (the app names it
// analytics.Analytics): no network, so it searches a small local list of Czech and Slovak
// addresses, accent- and case-insensitively; every word of the query must occur in the address.
package analytics

import addresssearch.AddressComponents
import addresssearch.AddressQuery
import addresssearch.AddressSelectionResult
import addresssearch.AddressSuggestion
import com.mapbox.bindgen.Expected
import java.text.Normalizer

class Analytics private constructor() {

    private val addresses = listOf(
        AddressComponents("Václavské náměstí", "1", "Praha", "110 00", "CZ"),
        AddressComponents("Karlova", "12", "Praha", "110 00", "CZ"),
        AddressComponents("Vinohradská", "48", "Praha", "120 00", "CZ"),
        AddressComponents("Masarykova", "5", "Brno", "602 00", "CZ"),
        AddressComponents("Nádražní", "20", "Ostrava", "702 00", "CZ"),
        AddressComponents("Americká", "10", "Plzeň", "301 00", "CZ"),
        AddressComponents("Obchodná", "3", "Bratislava", "811 06", "SK"),
        AddressComponents("Hlavná", "8", "Košice", "040 01", "SK"),
    )

    private fun fold(text: String) =
        Normalizer.normalize(text, Normalizer.Form.NFD).replace("\\p{Mn}+".toRegex(), "").lowercase()

    private fun format(a: AddressComponents) = "${a.streetName} ${a.houseNumber}, ${a.zip} ${a.city}"

    suspend fun suggestions(query: AddressQuery): Expected<Exception, List<AddressSuggestion>> {
        val words = fold(query.query).split(Regex("[\\s,]+")).filter { it.isNotEmpty() }
        val found = addresses
            .filter { a -> fold(format(a)).let { text -> words.all { text.contains(it) } } }
            .map { AddressSuggestion("${it.streetName} ${it.houseNumber}", format(it), it) }
        return Expected.value(found)
    }

    suspend fun selectAddress(suggestion: AddressSuggestion): Expected<Exception, AddressSelectionResult> =
        Expected.value(AddressSelectionResult(suggestion, suggestion.address))

    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(accessToken: String, locationProvider: Any? = null): Analytics = Analytics()
    }
}
