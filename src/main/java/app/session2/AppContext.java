/*
 * Groups a KeyValueStore, an RttMessageInfo and a ContextData into one holder whose fields never
 * change after construction. Each getter returns its field unchanged.
 */
package app.session2;

import context.ContextData;
import core.database.RttMessageInfo;
import preferences.KeyValueStore;

public final class AppContext {

    private final KeyValueStore accountMeta;

    private final RttMessageInfo campaignInfo;

    private final ContextData contextData;

    /**
     * No argument is checked, so a getter returns null whenever null was passed in for that field.
     */
    public AppContext(KeyValueStore accountMeta, RttMessageInfo campaignInfo, ContextData contextData) {
        this.accountMeta = accountMeta;
        this.campaignInfo = campaignInfo;
        this.contextData = contextData;
    }

    public final RttMessageInfo getCampaignInfo() {
        return this.campaignInfo;
    }

    public final ContextData getContextData() {
        return this.contextData;
    }

    public final KeyValueStore getAccountMeta() {
        return this.accountMeta;
    }
}
