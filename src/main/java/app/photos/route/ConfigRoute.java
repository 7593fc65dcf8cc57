/*
 * Carries three JSON objects and a version string, all supplied by the caller, together with the
 * parent request handed to ClientRequest; the getters return them unchanged.
 */
package app.photos.route;

import app.device.ClientRequest;

import org.json.JSONObject;

public final class ConfigRoute extends ClientRequest {
    private final JSONObject base;
    private final JSONObject overrides;
    private final JSONObject defaults;
    private final String version;
    
    /**
     * Nothing is checked or transformed here; null arguments are stored as given.
     */
    public ConfigRoute(ClientRequest parent, JSONObject base, JSONObject overrides, JSONObject defaults, String version) {
        super(parent);
        this.base = base;
        this.overrides = overrides;
        this.defaults = defaults;
        this.version = version;
    }
    
    public final JSONObject getDefaults() {
        return defaults;
    }
    
    public final JSONObject getBase() {
        return base;
    }
    
    public final JSONObject getOverrides() {
        return overrides;
    }
    
    public final String getVersion() {
        return version;
    }
}
