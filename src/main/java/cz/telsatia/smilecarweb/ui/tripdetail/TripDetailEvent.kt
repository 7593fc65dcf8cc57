package cz.telsatia.smilecarweb.ui.tripdetail

import app.base4.UiEvent

/**
 * Base of the trip detail screen's events (abstract: a Java event extends it).
 */
public abstract class TripDetailEvent : UiEvent()
