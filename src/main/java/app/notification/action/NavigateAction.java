/*
 * Notification action holding a navigation type string, a target URL string and a Bundle of
 * key-value extras, added to the wrapped Action's type and payload. The Bundle is stored and
 * returned as the same object, so a change made through getKeyValue is seen by every holder of
 * this action.
 */
package app.notification.action;

import android.os.Bundle;

public final class NavigateAction extends Action {
    private final String navigationType;
    private final String navigationUrl;
    private final Bundle keyValue;

    public NavigateAction(Action action, String navigationType, String navigationUrl, Bundle keyValue) {
        super(action);
        this.navigationType = navigationType;
        this.navigationUrl = navigationUrl;
        this.keyValue = keyValue;
    }

    public final Bundle getKeyValue() {
        return this.keyValue;
    }

    public final String getNavigationType() {
        return this.navigationType;
    }

    public final String getNavigationUrl() {
        return this.navigationUrl;
    }

    public String toString() {
        return "NavigateAction(actionType=" + getActionType() + ", payload=" + getPayload() + ", navigationType='" + this.navigationType + "', navigationUrl='" + this.navigationUrl + "', keyValue=" + this.keyValue + ")";
    }
}
