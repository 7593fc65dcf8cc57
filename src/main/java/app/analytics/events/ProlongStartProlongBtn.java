/*
 * A single shared event for "prolong_start_prolong_btn" that carries no parameters and is created
 * once as INSTANCE.
 */
package app.analytics.events;

public final class ProlongStartProlongBtn extends BaseEvent {
    public static final ProlongStartProlongBtn INSTANCE = new ProlongStartProlongBtn();

    private ProlongStartProlongBtn() {
        super("prolong_start_prolong_btn");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProlongStartProlongBtn)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A constant, so every instance hashes alike, as equals requires.
        return 647346263;
    }

    public String toString() {
        return "ProlongStartProlongBtn";
    }
}
