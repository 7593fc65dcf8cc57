/*
 * Notification action carrying three tracking strings (a track type, a value and a name) next to
 * the wrapped Action's type and payload. All three are stored as given, with no null or empty
 * checks.
 */
package app.notification.action;

public final class TrackAction extends Action {
    private final String trackType;
    private final String value;
    private final String name;

    public TrackAction(Action action, String trackType, String value, String name) {
        super(action);
        this.trackType = trackType;
        this.value = value;
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTrackType() {
        return this.trackType;
    }

    public final String getValue() {
        return this.value;
    }

    public String toString() {
        return "TrackAction(actionType=" + getActionType() + ", payload=" + getPayload() + ", trackType='" + this.trackType + "', value=" + this.value + ", name='" + this.name + "')";
    }
}
