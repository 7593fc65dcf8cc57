/*
 * Notification action that keeps an extra free-form string next to the base JSON payload, built by
 * wrapping an existing Action so its type is kept.
 */
package app.notification.action;

public final class CustomAction extends Action {
    private final String customPayload;

    public CustomAction(Action action, String customPayload) {
        super(action);
        this.customPayload = customPayload;
    }

    public final String getCustomPayload() {
        return this.customPayload;
    }

    public String toString() {
        return "CustomAction(actionType=" + getActionType() + ", payload=" + getPayload() + ", customPayload='" + this.customPayload + "')";
    }
}
