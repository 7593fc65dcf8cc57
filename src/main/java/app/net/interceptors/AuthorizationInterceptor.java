/*
 * Adds authentication headers to outgoing requests in the interceptor chain, and stops the chain
 * with a 401 error response instead of calling proceed when the device is not authorized in this
 * session or a token is needed but absent.
 */
package app.net.interceptors;

import app.auth.AuthorizationHandler;
import app.network.ErrorResponse;
import app.network.NetworkResponseWrapper;
import app.network.RequestBuilder;
import app.network.RequestWrapper;

import java.security.InvalidKeyException;

public final class AuthorizationInterceptor implements Interceptor {
    private final AuthorizationHandler authHandler;
    private final String tag;

    public AuthorizationInterceptor(AuthorizationHandler authHandler) {
        this.authHandler = authHandler;
        this.tag = "Core_RestClient_AuthorizationInterceptor";
    }

    @Override
    public NetworkResponseWrapper intercept(Chain chain) throws InvalidKeyException {
        chain.logDebug(this.tag, "intercept(): Will try to authorize request ");
        // This check runs before the request is read, so it applies even to requests that do not
        // ask for authentication.
        if (!this.authHandler.isAuthorizedInSession()) {
            // Mask 4 makes Defaults.logError pass a null throwable.
            Chain.Defaults.logError(chain, this.tag, "intercept(): Device authorization failed in current session ", null, 4, null);
            return new NetworkResponseWrapper(new ErrorResponse(401, "Device authorization failed in current session"));
        }

        RequestWrapper requestWrapper = chain.request();
        RequestBuilder requestBuilder = new RequestBuilder(requestWrapper.getRequest());
        chain.logDebug(this.tag, "intercept(): authentication required? = " + requestWrapper.getRequest().getShouldAuthenticateRequest());
        if (requestWrapper.getRequest().getShouldAuthenticateRequest()) {
            String token = this.authHandler.getToken();
            // A missing token ends the chain here; no request is sent.
            if (token == null) {
                return new NetworkResponseWrapper(new ErrorResponse(401, "Authorization Token can't be null"));
            }
            requestBuilder.addHeader("MOENGAGE-AUTH-VERSION", "v1");
            requestBuilder.addHeader("Authorization", "Bearer " + token);
        }
        // The rebuilt request moves on with an empty response slot.
        return chain.proceed(new RequestWrapper(requestBuilder.build(), null));
    }
}
