/*
 * Builds in-app base data directly from campaign data and account metadata, then attaches a
 * SearchAttributes value kept under the name selfHandledCampaign.
 */
package app.campaign;

import model.AccountMeta;

public final class SelfHandledCampaignData extends InAppBaseData {

    private final SearchAttributes selfHandledCampaign;

    public SelfHandledCampaignData(CampaignData campaignData, AccountMeta accountMeta, SearchAttributes selfHandledCampaign) {
        super(campaignData, accountMeta);
        this.selfHandledCampaign = selfHandledCampaign;
    }

    @Override
    public String toString() {
        // The SearchAttributes value prints last, through its own toString.
        return "SelfHandledCampaignData(campaignData=" + getCampaignData() + ",accountMeta=" + getAccountMeta() + ", selfHandledCampaign=" + this.selfHandledCampaign + ")";
    }
}
