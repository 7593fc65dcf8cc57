// Stand-in for Braintree's ThreeDSecureRequest: what a 3-D Secure check is asked to verify.
package com.braintreepayments.api;

/**
 * Stored only; this stub's Drop-in checks only whether a request is set, never the amount,
 * addresses or challenge flags.
 */
public class ThreeDSecureRequest {
    String amount;
    String email;
    String mobilePhoneNumber;
    String versionRequested;
    boolean challengeRequested;
    boolean dataOnlyRequested;
    ThreeDSecurePostalAddress billingAddress;
    ThreeDSecureAdditionalInformation additionalInformation;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobilePhoneNumber(String mobilePhoneNumber) {
        this.mobilePhoneNumber = mobilePhoneNumber;
    }

    public void setVersionRequested(String versionRequested) {
        this.versionRequested = versionRequested;
    }

    public void setChallengeRequested(boolean challengeRequested) {
        this.challengeRequested = challengeRequested;
    }

    public void setDataOnlyRequested(boolean dataOnlyRequested) {
        this.dataOnlyRequested = dataOnlyRequested;
    }

    public void setBillingAddress(ThreeDSecurePostalAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setAdditionalInformation(ThreeDSecureAdditionalInformation additionalInformation) {
        this.additionalInformation = additionalInformation;
    }
}
