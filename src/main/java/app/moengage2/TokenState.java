/*
 * Records whether the FCM token and the secondary token have been sent, as an immutable value
 * whose equality compares both flags.
 */
package app.moengage2;

public final class TokenState {
    private final boolean hasSentFcmToken;
    private final boolean hasSentSecondaryToken;

    public TokenState(boolean hasSentFcmToken, boolean hasSentSecondaryToken) {
        this.hasSentFcmToken = hasSentFcmToken;
        this.hasSentSecondaryToken = hasSentSecondaryToken;
    }

    public final boolean getHasSentFcmToken() {
        return this.hasSentFcmToken;
    }

    public final boolean getHasSentSecondaryToken() {
        return this.hasSentSecondaryToken;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false.
        if (!(other instanceof TokenState)) {
            return false;
        }
        TokenState tokenState = (TokenState) other;
        // Both flags must match; a difference in either one makes the states unequal.
        if (this.hasSentFcmToken != tokenState.hasSentFcmToken) {
            return false;
        }
        if (this.hasSentSecondaryToken != tokenState.hasSentSecondaryToken) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is fcm * 31 + secondary, with each flag counted as 0 or 1, so the four states
        // get the distinct hashes 0, 1, 31 and 32; for example, FCM sent and secondary not sent
        // gives 1 * 31 + 0 = 31.
        int fcmHash = this.hasSentFcmToken ? 1 : 0;
        int result = fcmHash * 31;
        boolean secondary = this.hasSentSecondaryToken;
        int secondaryHash = secondary ? 1 : 0;
        if (secondary) {
            secondaryHash = 1;
        }
        return result + secondaryHash;
    }

    @Override
    public String toString() {
        return "TokenState(hasSentFcmToken=" + this.hasSentFcmToken + ", hasSentSecondaryToken=" + this.hasSentSecondaryToken + ')';
    }
}
