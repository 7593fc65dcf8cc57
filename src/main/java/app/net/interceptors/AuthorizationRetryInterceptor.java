/*
 * Sends the request down the chain and, if the reply is a 401 error response, asks the
 * authorization handler for a new device token and resends the same request once with the new
 * bearer header. Any other response, or a 401 for which no new token is issued, is returned as it
 * came back.
 */
package app.net.interceptors;

import app.auth.AuthorizationHandler;
import app.network.ErrorResponse;
import app.network.NetworkResponse;
import app.network.NetworkResponseWrapper;
import app.network.RequestBuilder;
import app.network.RequestWrapper;

import java.security.InvalidKeyException;

import kotlin.text.StringsKt;

public final class AuthorizationRetryInterceptor implements Interceptor {
    private final AuthorizationHandler authHandler;
    private final String tag;

    public AuthorizationRetryInterceptor(AuthorizationHandler authHandler) {
        this.authHandler = authHandler;
        this.tag = "Core_RestClient_AuthorizationRetryInterceptor";
    }

    @Override
    public NetworkResponseWrapper intercept(Chain chain) throws InvalidKeyException {
        chain.logDebug(this.tag, "intercept(): Will Retry to authorize request if required ");
        RequestWrapper requestWrapper = chain.request();
        // The request goes out before anything is checked, so this interceptor only acts on the
        // response it gets back.
        NetworkResponse response = chain.proceed(requestWrapper).getResponse();
        String headerToken = requestWrapper.getRequest().getHeaders().get("Authorization");

        // Only a leading "Bearer " is stripped, for example "Bearer abc" becomes "abc"; without an
        // Authorization header the handler gets null.
        String finalToken = headerToken != null ? StringsKt.removePrefix(headerToken, "Bearer ") : null;
        if (response instanceof ErrorResponse) {
            ErrorResponse errorResponse = (ErrorResponse) response;
            if (errorResponse.getCode() == 401) {
                chain.logDebug(this.tag, "intercept(): API Unauthorised response, try to authorize device");
                String newToken = this.authHandler.authorizeDevice(finalToken);
                // Without a new token, the original 401 response is returned unchanged.
                if (newToken == null) {
                    return new NetworkResponseWrapper(response);
                }
                RequestBuilder requestBuilder = new RequestBuilder(requestWrapper.getRequest()).addHeader("Authorization", "Bearer " + newToken);
                // The failed response rides along in the new wrapper's response slot, and the
                // retried call's result is returned as is.
                return chain.proceed(new RequestWrapper(requestBuilder.build(), response));
            }
        }
        return new NetworkResponseWrapper(response);
    }
}
