package prolongcancel

import app.base4.UiEvent

/** Closes the dialog that cancels a prolong request. */
object NavigateBackEvent : UiEvent()

/** The prolong request was cancelled: the trip is reloaded by the screen below. */
object ResultEvent : UiEvent()

/** Shows why the request could not be cancelled. */
data class MessageEvent(val text: String) : UiEvent()
