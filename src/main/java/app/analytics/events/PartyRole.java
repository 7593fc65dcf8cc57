/*
 * Two-party role enum in which each constant carries the lowercase string used for it in event
 * data, read through getEventName.
 */
package app.analytics.events;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PartyRole {
    OWNER("owner"),
    DRIVER("driver");

    /**
     * Built from values(), so it follows declaration order: OWNER, DRIVER.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String eventName;

    PartyRole(String eventName) {
        this.eventName = eventName;
    }

    @NotNull
    public final String getEventName() {
        return this.eventName;
    }
}
