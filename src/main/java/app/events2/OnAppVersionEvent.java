/*
 * A stateless singleton profile event in which every OnAppVersionEvent compares equal and shares a
 * fixed hash code and name.
 */
package app.events2;

public final class OnAppVersionEvent extends ProfileEvent {
    public static final OnAppVersionEvent INSTANCE = new OnAppVersionEvent();

    private OnAppVersionEvent() {
        super();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // There are no fields to compare, so any instance of this type counts as equal.
        if (!(obj instanceof OnAppVersionEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 258029220;
    }

    @Override
    public String toString() {
        return "OnAppVersionEvent";
    }
}
