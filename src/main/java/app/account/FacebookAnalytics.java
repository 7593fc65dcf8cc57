package app.account;

import K2.o_2;

/**
 * Pairs SDK setup with access to the instance it produced.
 */
public interface FacebookAnalytics {
    o_2 getFacebookSdk();

    void initialize();
}
