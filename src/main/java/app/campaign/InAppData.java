/*
 * Adds the Activity that goes with an in-app campaign to a copy of the base campaign and account
 * data.
 */
package app.campaign;

import android.app.Activity;

public final class InAppData extends InAppBaseData {

    private final Activity activity;

    public InAppData(Activity activity, InAppBaseData inAppBaseData) {
        super(inAppBaseData);
        this.activity = activity;
    }

    @Override
    public String toString() {
        // Prints only the activity's class name, and throws NullPointerException if activity is
        // null.
        return "InAppData(activity='" + this.activity.getClass().getName() + "', campaignData=" + getCampaignData() + ",accountMeta=" + getAccountMeta() + ")";
    }
}
