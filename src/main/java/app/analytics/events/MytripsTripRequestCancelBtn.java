/*
 * An analytics event for cancelling a trip or prolong request, with the request kind as its single
 * TYPE parameter. The map is prepared once when the event is created. Two events are equal exactly
 * when their kinds are the same.
 */
package app.analytics.events;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public final class MytripsTripRequestCancelBtn extends BaseEvent {
    @NotNull
    private final CancelRequestType type;
    /**
     * Created in the constructor from type, so it never changes after the event is built.
     */
    @NotNull
    private final Map<String, Object> params;

    public MytripsTripRequestCancelBtn(@NotNull CancelRequestType type) {
        super("mytrips_trip_request_cancel_btn");
        this.type = type;
        // PROLONG yields {TYPE=prolong}.
        this.params = MapsKt.mapOf(TuplesKt.to("TYPE", this.type.getTypeName()));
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
        if (!(other instanceof MytripsTripRequestCancelBtn)) {
            return false;
        }
        MytripsTripRequestCancelBtn that = (MytripsTripRequestCancelBtn) other;
        return this.type == that.type;
    }

    public int hashCode() {
        // Delegates to the enum's hash, which matches equals comparing only type.
        return this.type.hashCode();
    }

    @NotNull
    public String toString() {
        return "MytripsTripRequestCancelBtn(type=" + this.type + ")";
    }

    /**
     * Uses the same two kinds and strings as the accept and decline request types, but is kept as
     * a separate enum for this event.
     */
    public static enum CancelRequestType {
        TRIP("trip"),
        PROLONG("prolong");

        private static final EnumEntries<CancelRequestType> $ENTRIES;
        @NotNull
        private final String typeName;

        static {
            CancelRequestType[] constants;
            constants = new CancelRequestType[]{
                    TRIP,
                    PROLONG
            };
            $ENTRIES = EnumEntriesKt.enumEntries(constants);
        }

        private CancelRequestType(String typeName) {
            this.typeName = typeName;
        }

        @NotNull
        public final String getTypeName() {
            return this.typeName;
        }
    }
}
