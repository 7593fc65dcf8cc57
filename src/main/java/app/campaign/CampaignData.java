/*
 * Holds a campaign's id, name and context in final fields that are set once by the constructor.
 * Getters return them unchanged, and toString prints all three.
 */
package app.campaign;

public final class CampaignData {

    private final String campaignId;

    private final String campaignName;

    private final CampaignContext campaignContext;

    /**
     * Stores the arguments as given, with no null checks.
     */
    public CampaignData(String campaignId, String campaignName, CampaignContext campaignContext) {
        this.campaignId = campaignId;
        this.campaignName = campaignName;
        this.campaignContext = campaignContext;
    }

    public final CampaignContext getCampaignContext() {
        return this.campaignContext;
    }

    public final String getCampaignId() {
        return this.campaignId;
    }

    public final String getCampaignName() {
        return this.campaignName;
    }

    @Override
    public String toString() {
        // Prints campaignContext through its own toString; string concatenation prints any null
        // field as null.
        return "CampaignData(campaignId=" + this.campaignId + ", campaignName=" + this.campaignName + ", campaignContext=" + this.campaignContext + ")";
    }
}
