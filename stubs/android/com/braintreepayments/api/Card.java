// Stand-in for Braintree's Card: the card details a user typed in.
package com.braintreepayments.api;

public class Card {
    String number;
    String expirationDate;
    String cvv;

    public void setNumber(String number) {
        this.number = number;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }
}
