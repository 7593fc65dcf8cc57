/*
 * A fixed-name event, "prolong_learn_more_btn", with no data beyond its name and available only
 * through INSTANCE.
 */
package app.analytics.events;

public final class ProlongLearnMoreBtn extends BaseEvent {
    public static final ProlongLearnMoreBtn INSTANCE = new ProlongLearnMoreBtn();

    private ProlongLearnMoreBtn() {
        super("prolong_learn_more_btn");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProlongLearnMoreBtn)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -1930746943;
    }

    public String toString() {
        // Prints only the class name, since there are no fields to show.
        return "ProlongLearnMoreBtn";
    }
}
