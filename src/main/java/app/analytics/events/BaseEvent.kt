package app.analytics.events

import app.analytics.EventData

/**
 * Base of the analytics events that are written as Java classes: a fixed event name, with the
 * default providers and parameters unless the event overrides them.
 */
abstract class BaseEvent(private val eventName: String) : EventData {
    override val name: String
        get() = eventName
}
