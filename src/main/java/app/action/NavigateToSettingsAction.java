/*
 * A final action with no data of its own beyond the inherited action type, which is all toString
 * prints.
 */
package app.action;

import action.ActionType;

import action.base.BaseAction;

public final class NavigateToSettingsAction extends BaseAction {

    public NavigateToSettingsAction(ActionType actionType) {
        super(actionType);
    }

    @Override
    public String toString() {
        return "NavigateToSettingsAction{" +
                "actionType=" + actionType +
                '}';
    }
}
