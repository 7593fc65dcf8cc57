// Stand-in for Braintree's CardClient: tokenizes a card locally. The card is checked as the
// gateway checks it (Luhn number, expiry MM/YY or MM/YYYY not in the past, 3-4 digit CVV); a valid
// card gets a nonce, an invalid one fails with the gateway's 422 field errors. No money moves.
package com.braintreepayments.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public class CardClient {
    private final BraintreeClient braintreeClient;

    public CardClient(BraintreeClient braintreeClient) {
        this.braintreeClient = braintreeClient;
    }

    public void tokenize(Card card, CardTokenizeCallback callback) {
        List<BraintreeError> errors = new ArrayList<>();
        String number = card.number == null ? "" : card.number.replaceAll("[\\s-]", "");
        if (!luhnValid(number)) {
            errors.add(new BraintreeError("number", "Credit card number is invalid", null));
        }
        if (!expiryValid(card.expirationDate)) {
            errors.add(new BraintreeError("expirationDate", "Expiration date is invalid", null));
        }
        if (card.cvv == null || !card.cvv.matches("\\d{3,4}")) {
            errors.add(new BraintreeError("cvv", "CVV must be 3 or 4 digits", null));
        }
        CardNonce nonce = null;
        Exception error = null;
        if (braintreeClient.authorization == null || braintreeClient.authorization.isEmpty()) {
            error = new IllegalArgumentException("Authorization is invalid");
        } else if (!errors.isEmpty()) {
            List<BraintreeError> top = new ArrayList<>();
            top.add(new BraintreeError("creditCard", "Credit card is invalid", errors));
            error = new ErrorWithResponse(422, "Credit card is invalid", top);
        } else {
            nonce = new CardNonce("tokencc_" + UUID.randomUUID().toString().replace("-", ""),
                    number.substring(number.length() - 4), cardType(number), new ThreeDSecureInfo(false, false));
        }
        CardNonce result = nonce;
        Exception failure = error;
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result, failure));
    }

    private static boolean luhnValid(String number) {
        if (!number.matches("\\d{12,19}")) return false;
        int sum = 0;
        boolean twice = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int d = number.charAt(i) - '0';
            if (twice) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
            twice = !twice;
        }
        return sum % 10 == 0;
    }

    private static boolean expiryValid(String expiry) {
        if (expiry == null || !expiry.matches("\\d{1,2}/(\\d{2}|\\d{4})")) return false;
        String[] parts = expiry.split("/");
        int month = Integer.parseInt(parts[0]);
        int year = Integer.parseInt(parts[1]);
        if (year < 100) year += 2000;
        if (month < 1 || month > 12) return false;
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        return year > thisYear || (year == thisYear && month >= now.get(Calendar.MONTH) + 1);
    }

    /**
     * Only four brands are recognised; other brands such as JCB or Diners Club come back as
     * "Unknown", whereas the gateway names them.
     */
    private static String cardType(String number) {
        if (number.startsWith("4")) return "Visa";
        if (number.matches("5[1-5].*|2[2-7].*")) return "MasterCard";
        if (number.matches("3[47].*")) return "American Express";
        if (number.matches("6(011|5).*")) return "Discover";
        return "Unknown";
    }
}
