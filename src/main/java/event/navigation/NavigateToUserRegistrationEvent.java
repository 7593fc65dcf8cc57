/*
 * Singleton navigation event for the user registration screen. Equality is by type, so any
 * instance equals INSTANCE, and hashCode returns a fixed value to stay consistent with that.
 */
package event.navigation;

public final class NavigateToUserRegistrationEvent extends NavigationEvent {

    public static final NavigateToUserRegistrationEvent INSTANCE;

    private NavigateToUserRegistrationEvent(){
        super();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateToUserRegistrationEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -593818107;
    }

    @Override
    public String toString() {
        return "NavigateToUserRegistrationEvent";
    }

    static {
        INSTANCE = new NavigateToUserRegistrationEvent();
    }
}
