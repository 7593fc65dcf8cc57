/*
 * Notification action carrying a coupon code string, which has no getter and is exposed only
 * through toString.
 */
package app.notification.action;

public final class CouponAction extends Action {
    private final String couponCode;

    public CouponAction(Action action, String couponCode) {
        super(action);
        this.couponCode = couponCode;
    }

    public String toString() {
        return "CouponAction(actionType=" + getActionType() + ", payload=" + getPayload() + ",, couponCode='" + this.couponCode + "')";
    }
}
