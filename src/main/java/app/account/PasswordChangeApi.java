package app.account;

import cz.telsatia.smilecarweb.data.model.request.PasswordChangeRequest;

import ge.g_2;

/**
 * All password change data travels in one PasswordChangeRequest.
 */
public interface PasswordChangeApi {
    g_2 changePassword(PasswordChangeRequest request);
}
