/*
 * Base value type for a notification action: a type string plus the raw JSON payload it came with,
 * which each subclass extends with the typed fields for one kind of action.
 */
package app.notification.action;

import org.json.JSONObject;

public class Action {
    private final String actionType;
    private final JSONObject payload;

    public Action(String actionType, JSONObject payload) {
        this.actionType = actionType;
        this.payload = payload;
    }

    public Action(Action action) {
        // The subclasses use this copy constructor, which shares the same payload object rather
        // than cloning it.
        this(action.actionType, action.payload);
    }

    public final String getActionType() {
        return this.actionType;
    }

    public final JSONObject getPayload() {
        return this.payload;
    }

    public String toString() {
        return "Action(actionType='" + this.actionType + "', payload=" + this.payload + ")";
    }
}
