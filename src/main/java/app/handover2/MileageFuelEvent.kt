package app.handover2

import app.base4.UiEvent

/**
 * The events of the mileage and fuel screen (abstract, so that the Java events can extend it).
 */
abstract class MileageFuelEvent : UiEvent()
