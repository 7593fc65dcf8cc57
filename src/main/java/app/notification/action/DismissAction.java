/*
 * Notification action carrying a notification tag string, built by wrapping an existing Action
 * through the copy constructor so its type and JSON payload are kept.
 */
package app.notification.action;

public final class DismissAction extends Action {
    private final String notificationTag;

    public DismissAction(Action action, String notificationTag) {
        super(action);
        this.notificationTag = notificationTag;
    }

    public final String getNotificationTag() {
        return this.notificationTag;
    }

    public String toString() {
        return "DismissAction(actionType=" + getActionType() + ", payload=" + getPayload() + ", notificationTag=" + this.notificationTag + ")";
    }
}
