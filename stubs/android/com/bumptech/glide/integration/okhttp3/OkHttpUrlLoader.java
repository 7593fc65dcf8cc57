// Stand-in for Glide's OkHttp integration (OkHttpUrlLoader): which client would fetch GlideUrls.
package com.bumptech.glide.integration.okhttp3;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.InputStream;

import okhttp3.Call;

public class OkHttpUrlLoader {
    /**
     * Held but never called; loads use HttpURLConnection instead, unlike Glide's OkHttp
     * integration.
     */
    private final Call.Factory client;

    public OkHttpUrlLoader(Call.Factory client) {
        this.client = client;
    }

    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        private final Call.Factory client;

        public Factory(Call.Factory client) {
            this.client = client;
        }

        public OkHttpUrlLoader build() {
            return new OkHttpUrlLoader(client);
        }

        @Override
        public void teardown() {
        }
    }
}
