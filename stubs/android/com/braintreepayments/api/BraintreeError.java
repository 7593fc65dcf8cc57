// Stand-in for Braintree's BraintreeError: a field's validation error, with nested field errors.
package com.braintreepayments.api;

import java.util.List;

/**
 * Holds the field, message and nested errors as given; nothing parses a gateway response.
 */
public class BraintreeError {
    private final String field;
    private final String message;
    private final List<BraintreeError> fieldErrors;

    BraintreeError(String field, String message, List<BraintreeError> fieldErrors) {
        this.field = field;
        this.message = message;
        this.fieldErrors = fieldErrors;
    }

    public String getField() {
        return field;
    }

    public String getMessage() {
        return message;
    }

    public List<BraintreeError> getFieldErrors() {
        return fieldErrors;
    }
}
