/*
 * Carries the phone number and message body for an SMS action, both fixed at construction;
 * toString quotes both values and leaves out the inherited action type.
 */
package app.action;

import action.ActionType;

import action.base.BaseAction;

public class SmsAction extends BaseAction {
    public final String phoneNumber;
    public final String message;

    public SmsAction(ActionType actionType, String phoneNumber, String message) {
        super(actionType);
        this.phoneNumber = phoneNumber;
        this.message = message;
    }



    @Override
    public String toString() {
        return "SmsAction{" +
                "phoneNumber='" + phoneNumber + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
