/*
 * One link of the request chain: it receives the chain, may change the request and returns a
 * response wrapper.
 */
package app.net.interceptors;

import app.network.NetworkResponseWrapper;

import java.security.InvalidKeyException;

public interface Interceptor {
    NetworkResponseWrapper intercept(Chain chain) throws InvalidKeyException;
}
