/*
 * Describes a tracking action as a TrackType, a name, a value and a string-to-string attribute
 * map, all stored as given at construction. toString prints these four fields and leaves out the
 * inherited action type.
 */
package app.action;

import action.ActionType;

import action.base.BaseAction;

import action.model.TrackType;

import java.util.Map;

public class TrackAction extends BaseAction {
    public final TrackType trackType;
    public final String value;
    public final String name;
    /**
     * Holds the caller's map reference, so later changes to that map show through here.
     */
    public final Map<String, String> attributes;

    public TrackAction(ActionType actionType, TrackType trackType, String value, String name, Map<String, String> attributes) {
        super(actionType);
        this.trackType = trackType;
        this.value = value;
        this.name = name;
        this.attributes = attributes;
    }

    @Override
    public String toString() {
        return "TrackAction{" +
                "trackType=" + trackType +
                ", value='" + value + '\'' +
                ", name='" + name + '\'' +
                ", attributes=" + attributes +
                '}';
    }
}
