/*
 * Event object carrying a non-null TripListType. Its equals, hashCode and toString are built only
 * from that type, so two instances with the same type are equal.
 */
package cz.telsatia.smilecarweb.ui.trip.my;

import cz.telsatia.smilecarweb.data.ui.TripListType;

import org.jetbrains.annotations.NotNull;

public final class NavigateToTripByTypeEvent extends TripListBaseFragment {

    @NotNull
    private final TripListType type;

    public NavigateToTripByTypeEvent(@NotNull TripListType type) {
        this.type = type;
    }

    @NotNull
    public final TripListType getType() {
        return type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateToTripByTypeEvent)) {
            return false;
        }

        NavigateToTripByTypeEvent that = (NavigateToTripByTypeEvent) other;
        // Compares type by reference with ==, not equals; hashCode below uses the same single
        // field.
        return type == that.type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return "NavigateToTripByTypeEvent(type=" + type + ')';
    }
}
