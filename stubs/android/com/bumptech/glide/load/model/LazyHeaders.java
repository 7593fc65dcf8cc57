// Stand-in for Glide's LazyHeaders: headers built once with a Builder.
package com.bumptech.glide.load.model;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LazyHeaders implements Headers {
    private final Map<String, String> headers;

    LazyHeaders(Map<String, String> headers) {
        this.headers = Collections.unmodifiableMap(headers);
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    public static final class Builder {
        /**
         * Starts empty, while Glide's builder adds a default User-Agent unless one is set.
         */
        private final Map<String, String> headers = new LinkedHashMap<>();

        public Builder addHeader(String key, String value) {
            String old = headers.get(key);
            headers.put(key, old == null ? value : old + "," + value);
            return this;
        }

        public LazyHeaders build() {
            return new LazyHeaders(new LinkedHashMap<>(headers));
        }
    }
}
