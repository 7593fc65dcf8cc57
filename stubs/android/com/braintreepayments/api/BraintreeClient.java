// Stand-in for Braintree's BraintreeClient: holds the authorization (client token) the app got
// from its backend. No gateway is contacted.
package com.braintreepayments.api;

import android.content.Context;

public class BraintreeClient {
    final Context context;
    final String authorization;

    public BraintreeClient(Context context, String authorization) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.authorization = authorization;
    }
}
