// Stand-in for Braintree's DataCollectorCallback.
package com.braintreepayments.api;

public interface DataCollectorCallback {
    void onResult(String deviceData, Exception error);
}
