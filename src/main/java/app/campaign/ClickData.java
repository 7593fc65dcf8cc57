/*
 * Pairs an Action with the campaign and account data copied from an existing InAppBaseData.
 */
package app.campaign;

import action.Action;

public final class ClickData extends InAppBaseData {

    private final Action action;

    public ClickData(InAppBaseData inAppBaseData, Action action) {
        super(inAppBaseData);
        this.action = action;
    }

    @Override
    public String toString() {
        // The action prints last, after the inherited account and campaign values.
        return "ClickData(accountMeta=" + getAccountMeta() + ", campaignData=" + getCampaignData() + ", action=" + this.action + ")";
    }
}
