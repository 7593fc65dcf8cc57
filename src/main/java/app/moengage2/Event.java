/*
 * Captures a named event and its attribute JSON, and derives everything else at construction.
 * EventFactory.build turns the name and attributes into a JSON object that is kept as a string
 * payload. The time comes from Clock.now, and ScreenNameFilter tests the payload to set the
 * interactive flag.
 */
package app.moengage2;

import app.analytics2.EventFactory;

import app.time.Clock;

import app.factory.ScreenNameFilter;

import org.json.JSONObject;

public final class Event {

    private final String payload;

    private final JSONObject attributes;

    private final String name;

    private final long timestamp;

    private final boolean interactive;

    public Event(String name, JSONObject attributes) {
        this.name = name;
        this.attributes = attributes;
        JSONObject built = EventFactory.build(name, attributes);
        // Serialized only once, so later changes to the attributes object show in getAttributes
        // and toString but not in the payload.
        this.payload = built.toString();
        this.timestamp = Clock.now();
        // Reads the payload, so this line must stay after the payload is built.
        this.interactive = new ScreenNameFilter().matches(this.payload);
    }

    public final JSONObject getAttributes() {
        return this.attributes;
    }

    public final String getPayload() {
        return this.payload;
    }

    public final String getName() {
        return this.name;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean isInteractive() {
        return this.interactive;
    }

    @Override
    public String toString() {
        return "Event{name='" + this.name + "', attributes=" + this.attributes + ", isInteractiveEvent=" + this.interactive + "}";
    }
}
