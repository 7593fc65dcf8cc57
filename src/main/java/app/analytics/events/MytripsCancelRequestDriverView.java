/*
 * An analytics event for the driver's cancel-request view, identified by one action: close, cancel
 * or back. The action's string goes into a one-entry parameter map at construction. Equality,
 * hashing and toString use only the action.
 */
package app.analytics.events;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public final class MytripsCancelRequestDriverView extends BaseEvent {
    @NotNull
    private final CancelRequestDriverAction type;
    /**
     * Fixed at construction and returned unchanged by getParams; it holds only the TYPE key.
     */
    @NotNull
    private final Map<String, Object> params;

    public MytripsCancelRequestDriverView(@NotNull CancelRequestDriverAction type) {
        super("mytrips_cancel_request_driver_view");
        this.type = type;
        // For BACK this gives {TYPE=back}; it depends on type having been assigned on the line
        // before.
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
        if (!(other instanceof MytripsCancelRequestDriverView)) {
            return false;
        }
        MytripsCancelRequestDriverView that = (MytripsCancelRequestDriverView) other;
        // Identity comparison works because each action is an enum constant.
        return this.type == that.type;
    }

    public int hashCode() {
        return this.type.hashCode();
    }

    @NotNull
    public String toString() {
        return "MytripsCancelRequestDriverView(type=" + this.type + ")";
    }

    /**
     * The lowercase strings here become the TYPE parameter. Renaming a constant does not change
     * what is sent, but changing its string does.
     */
    public static enum CancelRequestDriverAction {
        CLOSE("close"),
        CANCEL("cancel"),
        BACK("back");

        private static final EnumEntries<CancelRequestDriverAction> $ENTRIES;
        @NotNull
        private final String typeName;

        static {
            CancelRequestDriverAction[] constants;
            constants = new CancelRequestDriverAction[]{
                    CLOSE,
                    CANCEL,
                    BACK
            };
            $ENTRIES = EnumEntriesKt.enumEntries(constants);
        }

        private CancelRequestDriverAction(String typeName) {
            this.typeName = typeName;
        }

        @NotNull
        public final String getTypeName() {
            return this.typeName;
        }
    }
}
