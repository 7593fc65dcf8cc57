/*
 * An analytics event for accepting a trip or prolong request, carrying the request kind and the
 * page where it happened. Both enums are turned into their strings once, in the constructor, and
 * stored in a two-entry map under the keys "TYPE" and "Page_ID". Equality, hashing and toString
 * use the two enum fields, not the map.
 */
package app.analytics.events;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public final class MycarsTripRequestAcceptBtn extends BaseEvent {
    @NotNull
    private final AcceptRequestType type;
    @NotNull
    private final AcceptRequestPage pageId;
    @NotNull
    private final Map<String, Object> params;

    public MycarsTripRequestAcceptBtn(@NotNull AcceptRequestType type, @NotNull AcceptRequestPage pageId) {
        super("mycars_trip_request_accept_btn");
        this.type = type;
        this.pageId = pageId;
        // Both fields must be set before this line because the map reads them; PROLONG on CHAT
        // yields {TYPE=prolong, Page_ID=chat}.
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
        if (!(other instanceof MycarsTripRequestAcceptBtn)) {
            return false;
        }
        MycarsTripRequestAcceptBtn that = (MycarsTripRequestAcceptBtn) other;
        // Compares type first and then page; both must match by identity for the events to be
        // equal.
        if (this.type != that.type) {
            return false;
        }
        return this.pageId == that.pageId;
    }

    public int hashCode() {
        // Combines the two enum hashes as type times 31 plus page in int arithmetic, which wraps
        // on overflow. Enum hashes are identity-based, so the value is only stable within one
        // process.
        return this.type.hashCode() * 31 + this.pageId.hashCode();
    }

    @NotNull
    public String toString() {
        return "MycarsTripRequestAcceptBtn(type=" + this.type + ", pageId=" + this.pageId + ")";
    }

    /**
     * The page where the accept happened; each constant's pageName becomes the Page_ID value.
     */
    public static enum AcceptRequestPage {
        MYCARS_TRIP_OVERVIEW("mycars_trip_overview"),
        TRIP_DETAIL("trip_detail"),
        CHAT("chat");

        private static final EnumEntries<AcceptRequestPage> $ENTRIES;
        @NotNull
        private final String pageName;

        static {
            AcceptRequestPage[] constants;
            constants = new AcceptRequestPage[]{
                    MYCARS_TRIP_OVERVIEW,
                    TRIP_DETAIL,
                    CHAT
            };
            $ENTRIES = EnumEntriesKt.enumEntries(constants);
        }

        private AcceptRequestPage(String pageName) {
            this.pageName = pageName;
        }

        @NotNull
        public final String getPageName() {
            return this.pageName;
        }
    }

    /**
     * Tells a new trip request from a prolong request; its typeName becomes the TYPE value.
     */
    public static enum AcceptRequestType {
        TRIP("trip"),
        PROLONG("prolong");

        private static final EnumEntries<AcceptRequestType> $ENTRIES;
        @NotNull
        private final String typeName;

        static {
            AcceptRequestType[] constants;
            constants = new AcceptRequestType[]{
                    TRIP,
                    PROLONG
            };
            $ENTRIES = EnumEntriesKt.enumEntries(constants);
        }

        private AcceptRequestType(String typeName) {
            this.typeName = typeName;
        }

        @NotNull
        public final String getTypeName() {
            return this.typeName;
        }
    }
}
