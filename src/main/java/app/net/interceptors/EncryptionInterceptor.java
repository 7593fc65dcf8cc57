/*
 * Encrypts the request body before it goes down the interceptor chain: a non-null body is replaced
 * by a JSON object whose only field "data" holds the AES-256-GCM ciphertext, using the request's
 * Base64 encryption key. The algorithm and key-version headers are added whether or not there is a
 * body. Any throwable, including one from later interceptors, is logged and returned as an error
 * response coded -2, -1 or -100.
 */
package app.net.interceptors;

import android.util.Base64;

import app.crypto.CryptographyAlgorithm;
import app.moengage2.EncryptionKey;
import app.network.ErrorResponse;
import app.network.NetworkResponseWrapper;
import app.network.RequestBuilder;
import app.network.RequestWrapper;
import app.security.CryptoProcessor;

import com.moengage.core.internal.exception.CryptographyFailedException;
import com.moengage.core.internal.exception.SecurityModuleMissingException;

import org.json.JSONObject;

public final class EncryptionInterceptor implements Interceptor {

    private final String tag;

    public EncryptionInterceptor() {
        this.tag = "Core_RestClient_EncryptionInterceptor";
    }

    @Override
    public NetworkResponseWrapper intercept(Chain chain) {

        try {

            chain.logDebug(tag, "intercept(): Will try to encrypt request ");

            RequestWrapper requestWrapper = chain.request();

            chain.logDebug(tag, "intercept() : Request Body: " + requestWrapper.getRequest().getRequestBody());

            EncryptionKey encryptionKey = chain.request().getRequest().getNetworkDataEncryptionKey();

            RequestBuilder requestBuilder = new RequestBuilder(requestWrapper.getRequest());

            // A request without a body keeps none; only the headers change.
            if (requestWrapper.getRequest().getRequestBody() != null) {
                requestBuilder
                        .setBody(
                                new JSONObject()
                                        .put("data", encrypt(encryptionKey.getKey(), requestWrapper.getRequest().getRequestBody()))
                        );
            }

            requestBuilder
                    .addHeader("MOE-PAYLOAD-ENC-ALGO", "V2")
                    .addHeader("MOE-PAYLOAD-ENC-KEY-VERSION", encryptionKey.getVersion());

            // The encrypted request moves on with an empty response slot.
            return chain.proceed(new RequestWrapper(requestBuilder.build(), null));

        } catch (Throwable e) {

            chain.logError(tag, "intercept(): ", e);

            // Same code mapping as decryption: -2 for a missing security module, -1 for a
            // cryptography failure, -100 otherwise.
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
     * The JSON body is encrypted as its string form; the key is Base64-decoded to bytes first.
     */
    private String encrypt(String keyString, JSONObject requestBody) {

        return CryptoProcessor.Companion.encrypt(
                CryptographyAlgorithm.AES_256_GCM,
                Base64.decode(keyString, Base64.DEFAULT),
                requestBody.toString()
        );
    }
}
