/*
 * Notification action that adds a phone number string to the type and payload of the existing
 * Action it wraps, sharing that Action's payload object.
 */
package app.notification.action;

public final class CallAction extends Action {
    private final String number;

    public CallAction(Action action, String number) {
        super(action);
        this.number = number;
    }

    public final String getNumber() {
        return this.number;
    }

    public String toString() {
        return "CallAction(actionType=" + getActionType() + ", payload=" + getPayload() + ", number='" + this.number + "')";
    }
}
