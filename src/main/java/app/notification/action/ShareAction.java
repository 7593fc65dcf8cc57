/*
 * Notification action carrying a content string to share, built by wrapping an existing Action so
 * its type and JSON payload are kept.
 */
package app.notification.action;

public final class ShareAction extends Action {
    private final String content;

    public ShareAction(Action action, String content) {
        super(action);
        this.content = content;
    }

    public final String getContent() {
        return this.content;
    }

    public String toString() {
        return "ShareAction(actionType=" + getActionType() + ", payload=" + getPayload() + ", content='" + this.content + "')";
    }
}
