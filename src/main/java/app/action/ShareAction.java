/*
 * Holds the text a share action passes on, next to the inherited action type; toString prints the
 * text but not the type.
 */
package app.action;

import action.ActionType;

import action.base.BaseAction;

public class ShareAction extends BaseAction {
    public final String shareText;

    public ShareAction(ActionType actionType, String shareText) {
        super(actionType);
        this.shareText = shareText;
    }

    @Override
    public String toString() {
        return "ShareAction{" +
                "shareText='" + shareText + '\'' +
                '}';
    }
}
