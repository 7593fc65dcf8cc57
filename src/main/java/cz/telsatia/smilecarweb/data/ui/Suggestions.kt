/*
 * Groups place and history suggestions for display, each list empty by default.
 */
package cz.telsatia.smilecarweb.data.ui

import cz.telsatia.smilecarweb.data.model.HistorySuggestion

data class Suggestions(
    val placeSuggestions: List<PlaceSuggestion> = emptyList(),
    val historySuggestions: List<HistorySuggestion> = emptyList()
)
