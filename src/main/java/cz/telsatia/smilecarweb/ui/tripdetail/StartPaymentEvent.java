/*
 * A stateless TripDetailEvent with one shared INSTANCE, since the constructor is private. Any
 * StartPaymentEvent equals any other, and hashCode returns a fixed constant so hashing agrees with
 * that equality.
 */
package cz.telsatia.smilecarweb.ui.tripdetail;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StartPaymentEvent extends TripDetailEvent {
    public static final StartPaymentEvent INSTANCE = new StartPaymentEvent();

    private StartPaymentEvent() {
        super();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartPaymentEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1404046855;
    }

    @NotNull
    @Override
    public String toString() {
        return "StartPaymentEvent";
    }

}
