package app.vehicle.ui

/**
 * What the car's basic info screen does for its view model.
 */
object CloseEvent : EventBase()

data class ShowMessageEvent(val message: String) : EventBase()

/**
 * The basic info screen as its layout knows it (bound as its handler).
 */
interface BasicInfoView
