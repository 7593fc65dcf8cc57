// Stand-in for Glide's GlideUrl: an image url with its request headers.
package com.bumptech.glide.load.model;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

public class GlideUrl {
    private final String stringUrl;
    private final Headers headers;

    public GlideUrl(URL url) {
        this(url.toString(), Headers.NONE);
    }

    public GlideUrl(String url) {
        this(url, Headers.NONE);
    }

    public GlideUrl(URL url, Headers headers) {
        this(url.toString(), headers);
    }

    public GlideUrl(String url, Headers headers) {
        if (url == null || url.isEmpty()) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.stringUrl = url;
        this.headers = headers;
    }

    public URL toURL() throws MalformedURLException {
        return new URL(stringUrl);
    }

    public String toStringUrl() {
        return stringUrl;
    }

    public Map<String, String> getHeaders() {
        return headers.getHeaders();
    }

    @Override
    public String toString() {
        return stringUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GlideUrl) {
            GlideUrl other = (GlideUrl) o;
            return stringUrl.equals(other.stringUrl) && headers.equals(other.headers);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 31 * stringUrl.hashCode() + headers.hashCode();
    }
}
