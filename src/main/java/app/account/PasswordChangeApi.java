/*
 * Sends a PasswordChangeRequest and returns the outcome as an untyped Flow.
 */
package app.account;

import cz.telsatia.smilecarweb.data.model.request.PasswordChangeRequest;

import kotlinx.coroutines.flow.Flow;

public interface PasswordChangeApi {
    Flow changePassword(PasswordChangeRequest request);
}
