package app.account;

import ge.g_2;

/**
 * Signs in with a single social provider token string.
 */
public interface SocialLoginApi {
    g_2 loginWithSocial(String token);
}
