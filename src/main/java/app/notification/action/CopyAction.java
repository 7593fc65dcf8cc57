/*
 * Notification action carrying a text to copy, built by wrapping an existing Action through the
 * copy constructor so its type and payload are kept.
 */
package app.notification.action;

public final class CopyAction extends Action {
    private final String textToCopy;

    public CopyAction(Action action, String textToCopy) {
        super(action);
        this.textToCopy = textToCopy;
    }

    public final String getTextToCopy() {
        return this.textToCopy;
    }

    public String toString() {
        return "CopyAction(actionType=" + getActionType() + ", payload=" + getPayload() + ", textToCopy='" + this.textToCopy + "')";
    }
}
