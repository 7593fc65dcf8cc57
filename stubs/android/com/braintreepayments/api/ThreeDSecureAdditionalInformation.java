// Stand-in for Braintree's ThreeDSecureAdditionalInformation.
package com.braintreepayments.api;

public class ThreeDSecureAdditionalInformation {
    String workPhoneNumber;
    ThreeDSecurePostalAddress shippingAddress;

    public void setWorkPhoneNumber(String workPhoneNumber) {
        this.workPhoneNumber = workPhoneNumber;
    }

    public void setShippingAddress(ThreeDSecurePostalAddress shippingAddress) {
        this.shippingAddress = shippingAddress;
    }
}
