// Stand-in for Braintree's ThreeDSecureResult.
package com.braintreepayments.api;

public class ThreeDSecureResult {
    private final CardNonce tokenizedCard;

    ThreeDSecureResult(CardNonce tokenizedCard) {
        this.tokenizedCard = tokenizedCard;
    }

    public CardNonce getTokenizedCard() {
        return tokenizedCard;
    }
}
