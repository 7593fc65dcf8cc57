// Stand-in for Braintree's ErrorWithResponse: a request the gateway rejected (HTTP 422) with its
// field errors.
package com.braintreepayments.api;

import java.util.List;

public class ErrorWithResponse extends Exception {
    private final int statusCode;
    private final List<BraintreeError> fieldErrors;

    ErrorWithResponse(int statusCode, String message, List<BraintreeError> fieldErrors) {
        super(message);
        this.statusCode = statusCode;
        this.fieldErrors = fieldErrors;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public List<BraintreeError> getFieldErrors() {
        return fieldErrors;
    }

    /**
     * Only top-level field errors are searched here, while Braintree's own errorFor also looks
     * inside nested field errors.
     */
    public BraintreeError errorFor(String field) {
        if (fieldErrors == null) return null;
        for (BraintreeError error : fieldErrors) {
            if (field.equals(error.getField())) return error;
        }
        return null;
    }
}
