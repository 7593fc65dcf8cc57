/*
 * An analytics event for one action on the owner's decline-request view, with a fixed event name
 * and the chosen action as its only parameter. The parameter map is built once in the constructor
 * and returned on each getParams call. Equality and hashing depend only on the action.
 */
package app.analytics.events;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public final class MycarsDeclineRequestOwnerView extends BaseEvent {
    @NotNull
    private final DeclineRequestAction type;
    /**
     * Holds a single "TYPE" entry whose value is the action's lowercase string.
     */
    @NotNull
    private final Map<String, Object> params;

    public MycarsDeclineRequestOwnerView(@NotNull DeclineRequestAction type) {
        super("mycars_decline_request_owner_view");
        this.type = type;
        // Must come after type is assigned, because it reads this.type; DECLINE gives
        // {TYPE=decline}.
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
        if (!(other instanceof MycarsDeclineRequestOwnerView)) {
            return false;
        }
        MycarsDeclineRequestOwnerView that = (MycarsDeclineRequestOwnerView) other;
        // Enum constants are singletons, so == is enough, and two events with the same action are
        // equal.
        return this.type == that.type;
    }

    public int hashCode() {
        return this.type.hashCode();
    }

    @NotNull
    public String toString() {
        return "MycarsDeclineRequestOwnerView(type=" + this.type + ")";
    }

    /**
     * Each constant maps to the lowercase string that is sent as the TYPE value, so changing a
     * string changes what is reported.
     */
    public static enum DeclineRequestAction {
        CLOSE("close"),
        DECLINE("decline"),
        BACK("back");

        private static final EnumEntries<DeclineRequestAction> $ENTRIES;
        @NotNull
        private final String typeName;

        static {
            DeclineRequestAction[] constants;
            constants = new DeclineRequestAction[]{
                    CLOSE,
                    DECLINE,
                    BACK
            };
            $ENTRIES = EnumEntriesKt.enumEntries(constants);
        }

        private DeclineRequestAction(String typeName) {
            this.typeName = typeName;
        }

        @NotNull
        public final String getTypeName() {
            return this.typeName;
        }
    }
}
