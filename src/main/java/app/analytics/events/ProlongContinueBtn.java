/*
 * A singleton analytics event named "prolong_continue_btn", with no parameters of its own.
 */
package app.analytics.events;

public final class ProlongContinueBtn extends BaseEvent {
    public static final ProlongContinueBtn INSTANCE = new ProlongContinueBtn();

    private ProlongContinueBtn() {
        super("prolong_continue_btn");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any object of this class equals any other, so comparing against INSTANCE is enough to
        // recognise it.
        if (!(other instanceof ProlongContinueBtn)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -763842409;
    }

    public String toString() {
        return "ProlongContinueBtn";
    }
}
