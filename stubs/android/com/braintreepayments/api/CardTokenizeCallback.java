// Stand-in for Braintree's CardTokenizeCallback.
package com.braintreepayments.api;

public interface CardTokenizeCallback {
    void onResult(CardNonce cardNonce, Exception error);
}
