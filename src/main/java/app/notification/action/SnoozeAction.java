/*
 * Notification action carrying one int, hoursAfterClick, next to the wrapped Action's type and
 * payload; no range is checked, so zero or negative values are stored as given.
 */
package app.notification.action;

public final class SnoozeAction extends Action {
    private final int hoursAfterClick;

    public SnoozeAction(Action action, int hoursAfterClick) {
        super(action);
        this.hoursAfterClick = hoursAfterClick;
    }

    public final int getHoursAfterClick() {
        return this.hoursAfterClick;
    }

    public String toString() {
        return "SnoozeAction(actionType=" + getActionType() + ", payload=" + getPayload() + ", hoursAfterClick=" + this.hoursAfterClick + ")";
    }
}
