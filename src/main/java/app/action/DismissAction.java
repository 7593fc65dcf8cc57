/*
 * Holds nothing beyond its action type, which is also the only thing toString reports.
 */
package app.action;

import action.ActionType;

import action.base.BaseAction;

public class DismissAction extends BaseAction {

    public DismissAction(ActionType actionType) {
        super(actionType);
    }

    @Override
    public String toString() {
        return "DismissAction{" +
                "actionType=" + actionType +
                '}';
    }
}
