/*
 * Decrypts a response that an earlier interceptor placed in the request wrapper's response slot,
 * then passes it on with proceed. The body text (success body or error message) is parsed as JSON
 * and its "data" string is decrypted with AES-256-GCM using the request's Base64 key; a blank
 * body, a "null" body, text that is not JSON or JSON without "data" passes through unchanged. Any
 * throwable, including one raised further down the chain, becomes an error response coded -2, -1
 * or -100.
 */
package app.net.interceptors;

import android.util.Base64;

import app.crypto.CryptographyAlgorithm;
import app.network.ErrorResponse;
import app.network.NetworkRequest;
import app.network.NetworkResponse;
import app.network.NetworkResponseWrapper;
import app.network.RequestWrapper;
import app.network.SuccessResponse;
import app.security.CryptoProcessor;

import com.moengage.core.internal.exception.CryptographyFailedException;
import com.moengage.core.internal.exception.SecurityModuleMissingException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class DecryptionInterceptor implements Interceptor {

    private final String tag;

    public DecryptionInterceptor() {
        this.tag = "Core_RestClient_DecryptionInterceptor";
    }

    @Override
    public NetworkResponseWrapper intercept(Chain chain) {

        try {

            chain.logDebug(tag, "intercept(): Will try to decrypt request ");

            // The response to decrypt arrives in the request wrapper's callback slot, not from a
            // call to proceed.
            NetworkResponse response = chain.request().getCallback();

            if (response == null)
                return new NetworkResponseWrapper(
                        new ErrorResponse(-99, "Response Can't be null for Decryption Interceptor")
                );

            chain.logDebug(tag, "intercept(): Response fetched from previous interceptor ");

            NetworkRequest requestBuilder = chain.request().getRequest();

            String responseBody;

            if (response instanceof SuccessResponse)
                responseBody = ((SuccessResponse) response).getBody();
            else if (response instanceof ErrorResponse)
                responseBody = ((ErrorResponse) response).getMessage();
            else
                throw new NoWhenBranchMatchedException();

            // A body of "null" is matched ignoring case, so "NULL" is skipped as well.
            if (StringsKt.isBlank(responseBody) || StringsKt.equals(responseBody, "null", true)) {
                chain.logDebug(tag, "intercept(): Decrypting not required for this Response");

                return chain.proceed(new RequestWrapper(requestBuilder, response));
            }

            JSONObject jsonResponse;

            try {
                jsonResponse = new JSONObject(responseBody);
            } catch (JSONException e) {
                return chain.proceed(new RequestWrapper(requestBuilder, response));
            }

            // optString with a null fallback returns null when "data" is absent, and the response
            // then passes through as received.
            String encryptedData = jsonResponse.optString("data", null);
            if (encryptedData == null)
                return chain.proceed(new RequestWrapper(requestBuilder, response));

            String finalResponse = decrypt(requestBuilder.getNetworkDataEncryptionKey().getKey(), encryptedData);

            chain.logDebug(tag, "decrypted response body : " + finalResponse);

            NetworkResponse decryptedResponse;
            // The rebuilt response keeps its kind, and an error response keeps its code, so only
            // the body or message text changes.
            if (response instanceof SuccessResponse)
                decryptedResponse = new SuccessResponse(finalResponse);
            else if (response instanceof ErrorResponse)
                decryptedResponse = new ErrorResponse(((ErrorResponse) response).getCode(), finalResponse);
            else
                throw new NoWhenBranchMatchedException();

            // proceed runs inside the try block, so a failure further down the chain is also
            // turned into an error response below.
            return chain.proceed(new RequestWrapper(requestBuilder, decryptedResponse));

        } catch (Throwable e) {

            chain.logError(tag, "intercept(): ", e);

            // Failures map to codes: -2 for a missing security module, -1 for a cryptography
            // failure, -100 for anything else.
            if (e instanceof SecurityModuleMissingException)
                return new NetworkResponseWrapper(
                        new ErrorResponse(-2, "Encryption failed!")
                );

            if (e instanceof CryptographyFailedException)
                return new NetworkResponseWrapper(
                        new ErrorResponse(-1, "Encryption failed!")
                );

            return new NetworkResponseWrapper(
                    new ErrorResponse(-100, "")
            );
        }
    }

    /**
     * The key string is Base64-decoded to raw bytes before decrypting with AES-256-GCM.
     */
    private String decrypt(String keyString, String encodedResponse) {

        return CryptoProcessor.Companion.decrypt(
                CryptographyAlgorithm.AES_256_GCM, Base64.decode(keyString, Base64.DEFAULT), encodedResponse
        );
    }
}
