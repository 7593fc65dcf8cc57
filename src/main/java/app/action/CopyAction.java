/*
 * Holds the text to be copied and a separate message string, both stored unchanged next to the
 * inherited action type.
 */
package app.action;

import action.ActionType;

import action.base.BaseAction;

public class CopyAction extends BaseAction {
    public final String message;
    public final String textToCopy;

    public CopyAction(ActionType actionType, String message, String textToCopy) {
        super(actionType);
        this.message = message;
        this.textToCopy = textToCopy;
    }



    @Override
    public String toString() {
        // Prints one field per line and ends with the inherited action type.
        return "{\n" +
                "message:" + message + "\n" +
                " textToCopy:" + textToCopy + "\n" +
                " actionType:" + actionType + "\n" +
                '}';
    }
}
