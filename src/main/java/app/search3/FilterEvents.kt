package app.search3

import cz.telsatia.smilecarweb.data.model.SearchCriteria

/** Close the filter sheet. */
object DismissEvent : SealedFilterEvent()

/** Tell the user something went wrong. */
data class MessageEvent(val message: String) : SealedFilterEvent()

/** Show the results for these criteria: the search screen takes them and the sheet closes. */
data class NavigateEvent(val criteria: SearchCriteria) : SealedFilterEvent()

/**
 * The screen that hosts the filter sheet, bound into its layout as the handler.
 */
interface ListHandlerOne
