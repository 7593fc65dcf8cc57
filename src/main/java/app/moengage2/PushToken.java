/*
 * Immutable holder for one push token string.
 */
package app.moengage2;

public final class PushToken {
    private final String token;

    public PushToken(String token) {
        this.token = token;
    }

    public final String getToken() {
        return this.token;
    }
}
