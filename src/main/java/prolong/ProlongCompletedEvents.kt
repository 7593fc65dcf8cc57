package prolong

import app.base4.UiEvent

/** Back to the trip once the prolong request is sent. */
object NavigateToDashboardEvent : UiEvent()

/** The prolong success screen as its layout's handler variable. */
interface ImageHandler
