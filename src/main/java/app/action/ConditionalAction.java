/*
 * Groups a list of Condition objects, each with its own action list, with a widget id under one
 * inherited action type, all fixed at construction.
 */
package app.action;

import action.ActionType;

import action.base.BaseAction;

import java.util.List;

public class ConditionalAction extends BaseAction {
    public final List<Condition> conditionList;
    public final int widgetId;

    public ConditionalAction(ActionType actionType, List<Condition> conditionList, int widgetId) {
        super(actionType);
        this.conditionList = conditionList;
        this.widgetId = widgetId;
    }


    @Override
    public String toString() {
        // Prints each field on its own line and includes the action type inherited from
        // BaseAction.
        return "{\n" +
                "conditionList:" + conditionList + "\n" +
                " widgetId:" + widgetId + "\n" +
                " actionType:" + actionType + "\n" +
                '}';
    }
}
