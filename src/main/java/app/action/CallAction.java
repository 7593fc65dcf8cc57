/*
 * Carries the phone number for a call action alongside the action type held by BaseAction;
 * toString prints only the number, not the type.
 */
package app.action;

import action.ActionType;

import action.base.BaseAction;

public class CallAction extends BaseAction {
    public final String phoneNumber;

    public CallAction(ActionType actionType, String phoneNumber) {
    super(actionType);
    this.phoneNumber = phoneNumber;
    }


    @Override
    public String toString() {
        return "CallAction{" +
                "phoneNumber='" + phoneNumber + '\'' +
                '}';
    }
}
