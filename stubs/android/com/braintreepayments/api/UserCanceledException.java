// Stand-in for Braintree's UserCanceledException: the user left the payment flow.
package com.braintreepayments.api;

public class UserCanceledException extends Exception {
    UserCanceledException(String message) {
        super(message);
    }
}
