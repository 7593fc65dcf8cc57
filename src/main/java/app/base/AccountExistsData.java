/*
 * Screen state holding the email read from the navigation arguments when it is built.
 */
package app.base;

import app.base4.ViewModelState;
import cz.telsatia.smilecarweb.ui.login.signup.accountexists.AccountExistsArgs;

public final class AccountExistsData implements ViewModelState {
    private final String email;

    public final String getEmail() {
        return email;
    }

    public AccountExistsData(AccountExistsArgs args) {
        email = args.getEmail();
    }
}
