package app.vehicle.favorites

import app.base4.UiEvent

/** Leaves the public profile. */
object NavigateBackEvent : UiEvent()

/** Shows a message on the public profile (a favourite added or removed, an error). */
class InAppHelper(val message: String) : UiEvent()

/** The public profile screen as its layout sees it (the layout's handler variable). */
interface HeaderPresenter
