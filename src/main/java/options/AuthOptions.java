/*
 * Immutable holder of sign-in options: account name, email, token, expiry and refresh times, and
 * four flags, with a shared DEFAULT instance. The constructor is package-private, so instances can
 * only be created inside this package.
 */
package options;

import com.google.android.gms.common.internal.Objects;

public final class AuthOptions implements com.google.android.gms.common.api.a_2.d_2 {
    /**
     * Shared default instance, built with every flag false and every value null.
     */
    public static final AuthOptions DEFAULT = new AuthOptions(false, false, null, false, null, null, false, null, null, null);
    private final String accountName;
    private final boolean enabled;
    private final boolean offline;
    private final String email;
    private final String token;
    private final Long expiresAt;
    private final Long refreshedAt;
    private final boolean signedIn;
    private final boolean verified;

    AuthOptions(boolean signedIn, boolean verified, String accountName, boolean enabled, String email, String token, boolean offline, Long expiresAt, Long refreshedAt, AccessTag accessTag) {
        // Every instance carries the default values; the arguments are not used.
        this.signedIn = false;
        this.verified = false;
        this.accountName = null;
        this.enabled = false;
        this.offline = false;
        this.email = null;
        this.token = null;
        this.expiresAt = null;
        this.refreshedAt = null;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is always equal, and an object that is not an AuthOptions is never
        // equal.
        if (obj == this) return true;
        if (!(obj instanceof AuthOptions)) return false;
        boolean signedIn = ((AuthOptions) obj).signedIn;
        return Objects.b(null, null) &&
                Objects.b(null, null) &&
                Objects.b(null, null) &&
                Objects.b(null, null) &&
                Objects.b(null, null);
    }

    @Override
    public final int hashCode() {
        // Hash input is the four boolean fields in a fixed order, with null in the remaining
        // positions.
        return Objects.c(Boolean.valueOf(signedIn), Boolean.valueOf(verified), null, Boolean.valueOf(enabled), Boolean.valueOf(offline), null, null, null, null);
    }
}
