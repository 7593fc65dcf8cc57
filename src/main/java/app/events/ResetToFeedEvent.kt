package app.events

/**
 * A guest asked for a tab other than the feed: back to the feed, with the login dialog on top.
 */
object ResetToFeedEvent : ViewEvent()
