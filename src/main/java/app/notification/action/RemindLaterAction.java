/*
 * Notification action holding two int settings, remindAfterHours and remindTomorrowAt, next to the
 * wrapped Action's type and payload. Neither value is range-checked, and this class only stores
 * them and prints them in toString.
 */
package app.notification.action;

public final class RemindLaterAction extends Action {
    private final int remindAfterHours;
    private final int remindTomorrowAt;

    public RemindLaterAction(Action action, int remindAfterHours, int remindTomorrowAt) {
        super(action);
        this.remindAfterHours = remindAfterHours;
        this.remindTomorrowAt = remindTomorrowAt;
    }

    public final int getRemindAfterHours() {
        return this.remindAfterHours;
    }

    public final int getRemindTomorrowAt() {
        return this.remindTomorrowAt;
    }

    public String toString() {
        return "RemindLaterAction(actionType=" + getActionType() + ", payload=" + getPayload() + ", remindAfterHours=" + this.remindAfterHours + ", remindTomorrowAt=" + this.remindTomorrowAt + ")";
    }
}
