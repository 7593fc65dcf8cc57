/*
 * A parameterless prolong event named "prolong_contact_support_btn". Because the constructor is
 * private, it is exposed only as the single INSTANCE.
 */
package app.analytics.events;

public final class ProlongContactSupportBtn extends BaseEvent {
    public static final ProlongContactSupportBtn INSTANCE = new ProlongContactSupportBtn();

    private ProlongContactSupportBtn() {
        super("prolong_contact_support_btn");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProlongContactSupportBtn)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A fixed hash shared by every instance, consistent with equals treating any two instances
        // as equal.
        return 570995503;
    }

    public String toString() {
        return "ProlongContactSupportBtn";
    }
}
