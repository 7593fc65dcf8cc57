/*
 * Adds a CampaignData to the account metadata that BaseData holds. Its copy constructor lets
 * subclasses build from another instance.
 */
package app.campaign;

import model.AccountMeta;
import model.BaseData;

public class InAppBaseData extends BaseData {

    private final CampaignData campaignData;

    public InAppBaseData(CampaignData campaignData, AccountMeta accountMeta) {
        super(accountMeta);
        this.campaignData = campaignData;
    }

    public InAppBaseData(InAppBaseData inAppBaseData) {
        // The new instance shares the same CampaignData reference; the account metadata is
        // whatever getAccountMeta returns on the source.
        this(inAppBaseData.campaignData, inAppBaseData.getAccountMeta());
    }

    public final CampaignData getCampaignData() {
        return this.campaignData;
    }

    @Override
    public String toString() {
        return "InAppBaseData(campaignData='" + this.campaignData + "', accountMeta=" + getAccountMeta() + ")";
    }
}
