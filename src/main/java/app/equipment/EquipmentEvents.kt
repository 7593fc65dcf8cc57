package app.equipment

import app.base4.UiEvent

/**
 * What the equipment screen does for its view model.
 */
object CloseEvent : UiEvent()

data class ShowMessageEffect(private val text: String) : UiEvent() {
    fun message(): String = text
}

/**
 * The equipment screen as its layout knows it (bound as its callback).
 */
interface CarsCallback
