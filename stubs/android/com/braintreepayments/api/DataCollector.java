// Stand-in for Braintree's DataCollector: device data for fraud checks, made locally (a
// correlation id for this device session).
package com.braintreepayments.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class DataCollector {
    private final BraintreeClient braintreeClient;

    public DataCollector(BraintreeClient braintreeClient) {
        this.braintreeClient = braintreeClient;
    }

    public void collectDeviceData(Context context, DataCollectorCallback callback) {
        String deviceData = "{\"correlation_id\":\"" + UUID.randomUUID().toString().replace("-", "") + "\"}";
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(deviceData, null));
    }
}
