// Stand-in for the Mapbox Search UI's AddressAutofillUiAdapter (the app names it
// searchadapter.AddressSearchController): searches with the autofill and shows the suggestions in
// the results view; a tap on one reports it to the listener.
package searchadapter

import addresssearch.AddressQuery
import addresssearch.AddressSuggestion
import analytics.Analytics
import com.mapbox.search.ui.view.SearchResultsView

class AddressSearchController(
    private val view: SearchResultsView,
    private val autofill: Analytics,
) {
    interface Listener {
        fun onSuggestionsFound(results: List<AddressSuggestion>)
        fun onSuggestionClicked(suggestion: AddressSuggestion)
        fun onError(exception: Exception)
    }

    var listener: Listener? = null

    suspend fun search(query: AddressQuery) {
        autofill.suggestions(query)
            .onValue { suggestions ->
                view.setItems(suggestions.map { it.formattedAddress }) { index ->
                    listener?.onSuggestionClicked(suggestions[index])
                }
                listener?.onSuggestionsFound(suggestions)
            }
            .onError { listener?.onError(it) }
    }
}
