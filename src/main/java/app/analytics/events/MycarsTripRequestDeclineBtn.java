/*
 * An analytics event recorded when a trip or prolong request is declined, with the request kind
 * and the originating page. It has the same layout as the accept event: a fixed event name, a
 * two-entry parameter map under "TYPE" and "Page_ID" built once at construction, and value
 * semantics over the two enum fields.
 */
package app.analytics.events;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public final class MycarsTripRequestDeclineBtn extends BaseEvent {
    @NotNull
    private final DeclineRequestType type;
    @NotNull
    private final DeclineRequestPage pageId;
    /**
     * Cached, so repeated getParams calls return the same map instead of building a new one.
     */
    @NotNull
    private final Map<String, Object> params;

    public MycarsTripRequestDeclineBtn(@NotNull DeclineRequestType type, @NotNull DeclineRequestPage pageId) {
        super("mycars_trip_request_decline_btn");
        this.type = type;
        this.pageId = pageId;
        // Reads the fields assigned just above; for TRIP on MYCARS_TRIP_OVERVIEW it holds
        // TYPE=trip and Page_ID=mycars_trip_overview.
        this.params = MapsKt.mapOf(TuplesKt.to("TYPE", this.type.getTypeName()), TuplesKt.to("Page_ID", this.pageId.getPageName()));
    }

    @Override
    @NotNull
    public Map<String, Object> getParams() {
        return this.params;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MycarsTripRequestDeclineBtn)) {
            return false;
        }
        MycarsTripRequestDeclineBtn that = (MycarsTripRequestDeclineBtn) other;
        // Exits early when the types differ; the page is compared only when the type matches.
        if (this.type != that.type) {
            return false;
        }
        return this.pageId == that.pageId;
    }

    public int hashCode() {
        // The standard 31-multiplier combination of two enum hashes. Int overflow simply wraps,
        // and because enum hashes are identity-based the result can differ between runs.
        return this.type.hashCode() * 31 + this.pageId.hashCode();
    }

    @NotNull
    public String toString() {
        return "MycarsTripRequestDeclineBtn(type=" + this.type + ", pageId=" + this.pageId + ")";
    }

    /**
     * A separate page enum with the same three string values as the accept event's page enum; the
     * two types cannot be swapped for each other.
     */
    public static enum DeclineRequestPage {
        MYCARS_TRIP_OVERVIEW("mycars_trip_overview"),
        TRIP_DETAIL("trip_detail"),
        CHAT("chat");

        private static final EnumEntries<DeclineRequestPage> $ENTRIES;
        @NotNull
        private final String pageName;

        static {
            DeclineRequestPage[] constants;
            constants = new DeclineRequestPage[]{
                    MYCARS_TRIP_OVERVIEW,
                    TRIP_DETAIL,
                    CHAT
            };
            $ENTRIES = EnumEntriesKt.enumEntries(constants);
        }

        private DeclineRequestPage(String pageName) {
            this.pageName = pageName;
        }

        @NotNull
        public final String getPageName() {
            return this.pageName;
        }
    }

    /**
     * TRIP or PROLONG, sent in lowercase as the TYPE value.
     */
    public static enum DeclineRequestType {
        TRIP("trip"),
        PROLONG("prolong");

        private static final EnumEntries<DeclineRequestType> $ENTRIES;
        @NotNull
        private final String typeName;

        static {
            DeclineRequestType[] constants;
            constants = new DeclineRequestType[]{
                    TRIP,
                    PROLONG
            };
            $ENTRIES = EnumEntriesKt.enumEntries(constants);
        }

        private DeclineRequestType(String typeName) {
            this.typeName = typeName;
        }

        @NotNull
        public final String getTypeName() {
            return this.typeName;
        }
    }
}
