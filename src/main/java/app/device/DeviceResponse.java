/*
 * Immutable holder for a device call's result: a JSON body, JSON headers and an ItemInfo meta, set
 * once in the constructor and returned by the getters as the same references.
 */
package app.device;

import org.json.JSONObject;

import sync.ItemInfo;

public final class DeviceResponse {
    private final JSONObject body;
    private final ItemInfo meta;
    private final JSONObject headers;

    public final JSONObject getBody() {
        return body;
    }

    public final JSONObject getHeaders() {
        return headers;
    }

    public final ItemInfo getMeta() {
        return meta;
    }

    public DeviceResponse(JSONObject body, ItemInfo meta, JSONObject headers) {
        this.body = body;
        this.meta = meta;
        this.headers = headers;
    }
}
