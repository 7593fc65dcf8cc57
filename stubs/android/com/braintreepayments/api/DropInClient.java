// Stand-in for Braintree Drop-in: a plain payment stand-in with no payment sheet. It asks the app
// for its client token; the user then picks the newest card tokenized on this device (the only
// vaulted card it knows), passing 3-D Secure when the request asks for it; with no such card the
// user cancels. The result arrives later on the main thread, as from the real sheet.
package com.braintreepayments.api;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

public class DropInClient {
    private final ClientTokenProvider clientTokenProvider;
    private DropInListener listener;

    public DropInClient(Fragment fragment, ClientTokenProvider clientTokenProvider) {
        this.clientTokenProvider = clientTokenProvider;
    }

    public void setListener(DropInListener listener) {
        this.listener = listener;
    }

    public void launchDropIn(DropInRequest request) {
        clientTokenProvider.getClientToken(new ClientTokenCallback() {
            @Override
            public void onSuccess(String clientToken) {
                CardNonce card = Vault.newest();
                if (card == null) {
                    deliver(null, new UserCanceledException("User canceled DropIn."));
                    return;
                }
                boolean verified = request.threeDSecureRequest != null;
                deliver(new DropInResult(new CardNonce(card.getString(), card.getLastFour(), card.getCardType(),
                        new ThreeDSecureInfo(verified, verified))), null);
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
