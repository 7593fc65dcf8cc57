package ralrino

import app.base4.UiEvent

/**
 * Sealed, so handlers can match every technical-data event exhaustively.
 */
sealed class RalriNoEvent : UiEvent()
