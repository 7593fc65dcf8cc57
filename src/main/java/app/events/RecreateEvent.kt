package app.events

/**
 * The brand changed; the main screen is recreated to apply its theme.
 */
object RecreateEvent : ViewEvent()
