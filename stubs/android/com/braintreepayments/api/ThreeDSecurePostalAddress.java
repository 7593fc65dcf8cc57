// Stand-in for Braintree's ThreeDSecurePostalAddress (billing or shipping address for 3-D Secure).
package com.braintreepayments.api;

public class ThreeDSecurePostalAddress {
    String givenName;
    String surname;
    String phoneNumber;
    String streetAddress;
    String extendedAddress;
    String locality;
    String region;
    String postalCode;
    String countryCodeAlpha2;

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public void setExtendedAddress(String extendedAddress) {
        this.extendedAddress = extendedAddress;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setCountryCodeAlpha2(String countryCodeAlpha2) {
        this.countryCodeAlpha2 = countryCodeAlpha2;
    }
}
