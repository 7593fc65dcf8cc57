/*
 * An immutable message event that records only whether an action was called before closing; it
 * passes null to the MessageEvent constructor.
 */
package app.message;

public final class CloseEvent extends MessageEvent {
    private final boolean actionCalled;

    public CloseEvent(boolean actionCalled) {
        super(null);
        this.actionCalled = actionCalled;
    }

    public final boolean getActionCalled() {
        return actionCalled;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CloseEvent)) {
            return false;
        }
        CloseEvent that = (CloseEvent) object;
        // Equality and the hash rest only on the flag, so any two instances with the same flag
        // compare equal.
        return this.actionCalled == that.actionCalled;
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(actionCalled);
        return result;
    }

    @Override
    public String toString() {
        return "CloseEvent(actionCalled=" + actionCalled + ")";
    }
}
