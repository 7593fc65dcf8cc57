package events

import app.base4.UiEvent

/**
 * The backend reports missing country or consents that block the user.
 */
object RequiredDataBlockerEvent : UiEvent()
