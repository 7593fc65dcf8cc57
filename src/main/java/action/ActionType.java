/*
 * Kinds of action that can be dispatched, such as dismiss, navigate, share, call, text input or
 * set text.
 */
package action;

public enum ActionType {
    DISMISS,

    TRACK_DATA,

    NAVIGATE,

    SHARE,

    COPY_TEXT,

    CALL,

    SMS,

    CUSTOM_ACTION,

    CONDITION_ACTION,

    USER_INPUT,

    REQUEST_NOTIFICATION_PERMISSION,

    NAVIGATE_SETTINGS_NOTIFICATIONS,

    RATING_CHANGE,

    SET_TEXT;
}
