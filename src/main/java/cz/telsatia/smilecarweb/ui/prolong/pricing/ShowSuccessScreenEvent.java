/*
 * Singleton event asking the screen to show the success screen.
 */
package cz.telsatia.smilecarweb.ui.prolong.pricing;

public final class ShowSuccessScreenEvent extends ProlongPricingDetailBase {
    public static final ShowSuccessScreenEvent INSTANCE = new ShowSuccessScreenEvent();

    private ShowSuccessScreenEvent() {
        super();
    }

    /**
     * Equality is by type, so any ShowSuccessScreenEvent equals INSTANCE, and the fixed hash code
     * stays consistent with that.
     */
    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ShowSuccessScreenEvent;
    }

    @Override
    public int hashCode() {
        return 213493872;
    }

    public String toString() {
        return "ShowSuccessScreenEvent";
    }
}
