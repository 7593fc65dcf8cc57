/*
 * Carries a car id and an optional label, tags, media source, campaign listener and search filter
 * for a request under a parent ClientRequest, all exposed as public final fields.
 */
package app.photos.route;

import app.device.ClientRequest;

import campaign.CampaignListener;

import media.MediaSource;

import app.moengage2.DeviceType;

import filter.SearchFilter;

import java.util.Set;

public class PhotoRoute extends ClientRequest {
    public final String carId;
    public final String label;
    public final Set tags;
    public final MediaSource source;
    public final CampaignListener listener;
    public final DeviceType config2;
    public final SearchFilter filter;
    public final String version;
    
    /**
     * Short form for callers that have only a car id and a config: label, tags, source, listener
     * and filter are all null.
     */
    public PhotoRoute(ClientRequest parent, String carId, DeviceType config2) {
        this(parent, carId, null, null, null, null, config2, null);
    }
    
    public PhotoRoute(ClientRequest parent, String carId, String label, Set tags, MediaSource source, CampaignListener listener, DeviceType config2, SearchFilter filter) {
        super(parent);
        this.carId = carId;
        this.label = label;
        this.tags = tags;
        this.source = source;
        this.listener = listener;
        this.config2 = config2;
        this.filter = filter;
        // The version is fixed here and not taken from the caller.
        this.version = "8.0.0";
    }
}
