/*
 * A parameterless singleton event that reports "prolong_price_detail_view"; the private
 * constructor leaves INSTANCE as the only object.
 */
package app.analytics.events;

public final class ProlongPriceDetailView extends BaseEvent {
    public static final ProlongPriceDetailView INSTANCE = new ProlongPriceDetailView();

    private ProlongPriceDetailView() {
        super("prolong_price_detail_view");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The type check is the only test: being this class is enough for equality.
        if (!(other instanceof ProlongPriceDetailView)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 1489430561;
    }

    public String toString() {
        return "ProlongPriceDetailView";
    }
}
