// Stand-in for Braintree Drop-in: a billing stand-in with no payment sheet. It asks the app for
// its client token and then answers as a user who leaves the sheet: "user canceled". Only a
// test's own call (setNextResultForTest) may make the next launch end with a card chosen (3-D
// Secure passed when the request asks for it, unless the test says the check fails). The answer
// arrives later on the main thread, as from the real sheet.
package com.braintreepayments.api;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

public class DropInClient {
    private static CardNonce nextCard;
    private static boolean nextCardPasses3ds = true;

    private final ClientTokenProvider clientTokenProvider;
    private DropInListener listener;

    public DropInClient(Fragment fragment, ClientTokenProvider clientTokenProvider) {
        this.clientTokenProvider = clientTokenProvider;
    }

    /** Called by tests only: the next launch (only that one) ends with this card chosen. */
    public static synchronized void setNextResultForTest(CardNonce card) {
        setNextResultForTest(card, true);
    }

    /** Called by tests only: as above, and whether the card passes a 3-D Secure check asked for. */
    public static synchronized void setNextResultForTest(CardNonce card, boolean passes3ds) {
        nextCard = card;
        nextCardPasses3ds = passes3ds;
    }

    private static synchronized CardNonce takeNextCard() {
        CardNonce card = nextCard;
        nextCard = null;
        return card;
    }

    private static synchronized boolean takeNextPasses3ds() {
        boolean passes = nextCardPasses3ds;
        nextCardPasses3ds = true;
        return passes;
    }

    public void setListener(DropInListener listener) {
        this.listener = listener;
    }

    public void launchDropIn(DropInRequest request) {
        clientTokenProvider.getClientToken(new ClientTokenCallback() {
            @Override
            public void onSuccess(String clientToken) {
                boolean passes = takeNextPasses3ds();
                CardNonce card = takeNextCard();
                if (card == null) {
                    deliver(null, new UserCanceledException("User canceled DropIn."));
                    return;
                }
                boolean asked = request.threeDSecureRequest != null;
                deliver(new DropInResult(new CardNonce(card.getString(), card.getLastFour(), card.getCardType(),
                        new ThreeDSecureInfo(asked && passes, asked))), null);
            }

            @Override
            public void onFailure(Exception error) {
                deliver(null, error);
            }
        });
    }

    private void deliver(DropInResult result, Exception error) {
        DropInListener target = listener;
        if (target == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (result != null) {
                target.onDropInSuccess(result);
            } else {
                target.onDropInFailure(error);
            }
        });
    }
}
