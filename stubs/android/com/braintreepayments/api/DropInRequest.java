// Stand-in for Braintree Drop-in's DropInRequest.
package com.braintreepayments.api;

/**
 * Only threeDSecureRequest is read here; the masking and vault flags change nothing, unlike real
 * Drop-in.
 */
public class DropInRequest {
    boolean maskCardNumber;
    boolean maskSecurityCode;
    boolean vaultManagerEnabled;
    boolean vaultCardDefaultValue;
    ThreeDSecureRequest threeDSecureRequest;

    public void setMaskCardNumber(boolean maskCardNumber) {
        this.maskCardNumber = maskCardNumber;
    }

    public void setMaskSecurityCode(boolean maskSecurityCode) {
        this.maskSecurityCode = maskSecurityCode;
    }

    public void setVaultManagerEnabled(boolean vaultManagerEnabled) {
        this.vaultManagerEnabled = vaultManagerEnabled;
    }

    public void setVaultCardDefaultValue(boolean vaultCardDefaultValue) {
        this.vaultCardDefaultValue = vaultCardDefaultValue;
    }

    public void setThreeDSecureRequest(ThreeDSecureRequest threeDSecureRequest) {
        this.threeDSecureRequest = threeDSecureRequest;
    }
}
