/*
 * Wraps a list of nested actions under one action type; getActions returns the same list reference
 * the constructor received.
 */
package app.action;

import action.ActionType;

import action.base.BaseAction;

import java.util.List;

public final class RatingChangeAction extends BaseAction {
    private final List<BaseAction> actions;

    public RatingChangeAction(ActionType actionType, List<BaseAction> actions) {
        super(actionType);
        this.actions = actions;
    }

    public final List<BaseAction> getActions() {
        return this.actions;
    }

    @Override
    public String toString() {
        return "RatingChangeAction{" +
                "actionType=" + super.toString() +
                ",actions=" + actions +
                '}';
    }
}
