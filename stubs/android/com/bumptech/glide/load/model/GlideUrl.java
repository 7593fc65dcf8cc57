// Stand-in for Glide's GlideUrl: a URL with the headers to send with it.
package com.bumptech.glide.load.model;

import java.util.Collections;
import java.util.Map;

public class GlideUrl {
    private final String url;
    private final Headers headers;

    public GlideUrl(String url, Headers headers) {
        this.url = url;
        this.headers = headers;
    }

    public String toStringUrl() {
        return url;
    }

    public Map<String, String> getHeaders() {
        return headers == null ? Collections.emptyMap() : headers.getHeaders();
    }

    @Override
    public String toString() {
        return url;
    }
}
