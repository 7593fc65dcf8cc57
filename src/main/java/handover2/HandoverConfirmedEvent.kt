package handover2

import app.base4.UiEvent

/** The other party confirmed the handover: the waiting screen closes. */
object HandoverConfirmedEvent : UiEvent()
