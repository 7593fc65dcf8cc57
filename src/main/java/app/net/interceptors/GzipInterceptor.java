/*
 * Adds gzip headers to each request passing through the interceptor chain: Accept-Encoding is
 * always set to gzip, and Content-Encoding is set only when the SDK's network configuration
 * enables gzip.
 */
package app.net.interceptors;

import app.network.NetworkResponseWrapper;
import app.network.RequestBuilder;
import app.network.RequestWrapper;

import java.security.InvalidKeyException;

public final class GzipInterceptor implements Interceptor {
    private final String tag;

    public GzipInterceptor() {
        this.tag = "Core_RestClient_GzipInterceptor";
    }

    @Override
    public NetworkResponseWrapper intercept(Chain chain) throws InvalidKeyException {
        chain.logDebug(this.tag, "intercept(): Adding Gzip Headers to the Request");
        RequestBuilder requestBuilder = new RequestBuilder(chain.request().getRequest()).addHeader("Accept-Encoding", "gzip");
        // The gzip flag is read on every request, so a configuration change applies to the next
        // call.
        if (chain.config().getStorage().getNetworkConfig().isGzipEnabled()) {
            requestBuilder.addHeader("Content-Encoding", "gzip");
        }
        return chain.proceed(new RequestWrapper(requestBuilder.build(), null));
    }
}
