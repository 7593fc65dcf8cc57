/*
 * Logs in with a single social token string and returns an untyped Flow.
 */
package app.account;

import kotlinx.coroutines.flow.Flow;

public interface SocialLoginApi {
    Flow loginWithSocial(String token);
}
