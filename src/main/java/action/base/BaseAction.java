package action.base;

import action.ActionType;

/**
 * Base of the in-app actions: each carries the type it was parsed as.
 */
public class BaseAction {
    public final ActionType actionType;

    public BaseAction(ActionType actionType) {
        this.actionType = actionType;
    }

    @Override
    public String toString() {
        return "BaseAction{actionType=" + actionType + '}';
    }
}
