/*
 * Stateless navigation event used as one shared instance, such as the one LoginViewModel.skipLogin
 * pushes.
 */
package event.auth;

public final class NavigateToHomeEvent extends AuthEvent {

    public static final NavigateToHomeEvent INSTANCE = new NavigateToHomeEvent();

    private NavigateToHomeEvent() {
        super();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateToHomeEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed hash, consistent with equals treating every NavigateToHomeEvent as equal.
        return -1753183187;
    }

    @Override
    public String toString() {
        return "NavigateToHomeEvent";
    }
}
