package ralrino

import app.base4.UiEvent

/**
 * Base of the technical-data events (subclasses stand in other packages too).
 */
abstract class RalriNoEvent : UiEvent()
