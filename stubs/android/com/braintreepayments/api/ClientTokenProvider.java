// Stand-in for Braintree's ClientTokenProvider: the app hands Drop-in its client token on demand.
package com.braintreepayments.api;

public interface ClientTokenProvider {
    void getClientToken(ClientTokenCallback callback);
}
