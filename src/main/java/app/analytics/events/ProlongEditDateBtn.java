/*
 * One shared, parameterless event for "prolong_edit_date_btn"; callers use INSTANCE because no
 * other can be created.
 */
package app.analytics.events;

public final class ProlongEditDateBtn extends BaseEvent {
    public static final ProlongEditDateBtn INSTANCE = new ProlongEditDateBtn();

    private ProlongEditDateBtn() {
        super("prolong_edit_date_btn");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProlongEditDateBtn)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A constant hash, matching the rule that all instances compare equal.
        return -599759162;
    }

    public String toString() {
        return "ProlongEditDateBtn";
    }
}
