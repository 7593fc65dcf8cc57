/*
 * Describes one request: a SdkEnabledFlag endpoint, a name, a description, an optional
 * RequestOptions2 payload, a cached flag, a raw tag list and a long timestamp. Only the name and
 * description can change after construction, through their setters. The tag list is stored as
 * passed in.
 */
package sync;

import app.moengage2.SdkEnabledFlag;

import app.request.RequestOptions2;

import java.util.List;

public final class RequestMeta {
    private final SdkEnabledFlag endpoint;
    private String name;
    private String description;
    private final RequestOptions2 payload;
    private final boolean cached;
    private final List tags;
    private final long timestamp;

    public RequestMeta(SdkEnabledFlag endpoint, String name, String description, RequestOptions2 payload, boolean cached, List tags, long timestamp) {
        this.endpoint = endpoint;
        this.name = name;
        this.description = description;
        this.payload = payload;
        this.cached = cached;
        this.tags = tags;
        this.timestamp = timestamp;
    }

    /**
     * Shorter form for requests without a payload: payload becomes null and cached becomes false,
     * while the other values are passed through unchanged.
     */
    public RequestMeta(SdkEnabledFlag endpoint, String name, String description, List tags, long timestamp) {
        this(endpoint, name, description, (RequestOptions2) null, false, tags, timestamp);
    }

    public final String getName() {
        return this.name;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final List getTags() {
        return this.tags;
    }

    public final SdkEnabledFlag getEndpoint() {
        return this.endpoint;
    }

    public final String getDescription() {
        return this.description;
    }

    public final RequestOptions2 getPayload() {
        return this.payload;
    }

    public final boolean isCached() {
        return this.cached;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setDescription(String description) {
        this.description = description;
    }
}
