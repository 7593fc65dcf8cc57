// Part of the Braintree stand-in: the cards tokenized on this device, newest last; Drop-in offers
// the newest one.
package com.braintreepayments.api;

import java.util.ArrayList;
import java.util.List;

final class Vault {
    private static final List<CardNonce> cards = new ArrayList<>();

    private Vault() {
    }

    static synchronized void add(CardNonce nonce) {
        cards.add(nonce);
    }

    static synchronized CardNonce newest() {
        return cards.isEmpty() ? null : cards.get(cards.size() - 1);
    }
}
