/*
 * Contract each interceptor uses to read the current request and its carried response, reach the
 * SDK instance's configuration, pass a request on with proceed, and log. Defaults lets callers
 * leave out the throwable argument of logError by setting bits in a mask.
 */
package app.net.interceptors;

import app.moengage2.MoEngageSdkInstance;
import app.network.NetworkResponseWrapper;
import app.network.RequestWrapper;

import java.security.InvalidKeyException;

public interface Chain {

    RequestWrapper request();

    MoEngageSdkInstance config();

    NetworkResponseWrapper proceed(RequestWrapper requestWrapper) throws InvalidKeyException;

    void logDebug(String tag, String message);

    void logError(String tag, String message, Throwable throwable);

    abstract class Defaults {

        // Bit 4 of the mask means the throwable argument falls back to null.
        public static void logError(Chain chain, String tag, String message, Throwable throwable, int mask, Object superCall) {
            // Only a null superCall is handled; any other value makes the call throw.
            if (superCall == null) {
                if ((mask & 4) != 0) {
                    throwable = null;
                }
                chain.logError(tag, message, throwable);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: errorLog");
        }
    }
}
