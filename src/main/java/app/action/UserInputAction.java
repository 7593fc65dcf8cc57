/*
 * Ties a user input type and a widget id to a list of actions, all fixed at construction; toString
 * prints these three fields but not the inherited action type.
 */
package app.action;

import action.model.UserInputType;

import action.ActionType;

import action.base.BaseAction;

import java.util.List;

public class UserInputAction extends BaseAction {
    public final UserInputType userInputType;
    public final int widgetId;
    /**
     * The list reference passed to the constructor is kept as is, not copied.
     */
    public final List<BaseAction> actionList;

    public UserInputAction(ActionType actionType, UserInputType userInputType, int widgetId, List<BaseAction> actionList) {
        super(actionType);
        this.userInputType = userInputType;
        this.widgetId = widgetId;
        this.actionList = actionList;
    }



    @Override
    public String toString() {
        return "UserInputAction{" +
                "userInputType=" + userInputType +
                ", widgetId=" + widgetId +
                ", actionList=" + actionList +
                '}';
    }
}
