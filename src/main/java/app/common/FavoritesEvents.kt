package app.common

import app.base4.UiEvent

/** What the favourites list asks its screen to do. */
abstract class FavoritesEvent : UiEvent()

/** Shows a message (a removed favourite, an error). */
class ShowMessageEvent(val message: String) : FavoritesEvent()

/** Leaves the favourites list. */
object NavigateBackEvent : FavoritesEvent()

/** Opens the detail of the favourite car [vehicleHash]. */
class OpenCarDetailEvent(val vehicleHash: String) : FavoritesEvent()
