// Stand-in for Play services' GoogleAuthUtil: a plain sign-in stand-in; no Google account is
// signed in on this device, so no access token can be issued.
package com.google.android.gms.auth;

import android.accounts.Account;
import android.content.Context;

public final class GoogleAuthUtil {
    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, Account account, String scope) throws GoogleAuthException {
        throw new GoogleAuthException("No Google account is signed in");
    }
}
