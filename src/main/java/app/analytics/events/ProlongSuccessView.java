/*
 * A data-free singleton event reporting "prolong_success_view", reachable only through INSTANCE.
 */
package app.analytics.events;

public final class ProlongSuccessView extends BaseEvent {
    public static final ProlongSuccessView INSTANCE = new ProlongSuccessView();

    private ProlongSuccessView() {
        super("prolong_success_view");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality rests only on the class, since the event has no fields.
        if (!(other instanceof ProlongSuccessView)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -899374678;
    }

    public String toString() {
        return "ProlongSuccessView";
    }
}
