// Stand-in for Braintree's CardNonce: a tokenized card.
package com.braintreepayments.api;

public class CardNonce extends PaymentMethodNonce {
    private final String lastFour;
    private final String cardType;
    private final ThreeDSecureInfo threeDSecureInfo;

    CardNonce(String nonce, String lastFour, String cardType, ThreeDSecureInfo threeDSecureInfo) {
        super(nonce);
        this.lastFour = lastFour;
        this.cardType = cardType;
        this.threeDSecureInfo = threeDSecureInfo;
    }

    public String getLastFour() {
        return lastFour;
    }

    public String getCardType() {
        return cardType;
    }

    public ThreeDSecureInfo getThreeDSecureInfo() {
        return threeDSecureInfo;
    }
}
