/*
 * Carries a DeviceType, an editable flag and a CampaignMeta for a request built on the given
 * parent ClientRequest.
 */
package app.photos.route;

import app.device.ClientRequest;

import app.moengage2.DeviceType;

import meta.CampaignMeta;

public final class PhotoFlowRoute extends ClientRequest {
    private final DeviceType listing;
    private final String version;
    private final boolean editable;
    private final CampaignMeta policy;
    
    public PhotoFlowRoute(ClientRequest parent, DeviceType listing, boolean editable, CampaignMeta policy) {
        super(parent);
        this.listing = listing;
        this.editable = editable;
        this.policy = policy;
        // The version is fixed in the constructor rather than passed in; PhotoRoute and
        // ReviewRoute set the same literal.
        this.version = "8.0.0";
    }
    
    public final DeviceType getListing() {
        return listing;
    }
    
    public final String getVersion() {
        return version;
    }
    
    public final boolean isEditable() {
        return editable;
    }
    
    public final CampaignMeta getPolicy() {
        return policy;
    }
}
