/*
 * Auth event that carries the GoogleSignInClient to use; equality compares only that client.
 */
package event.auth

import com.google.android.gms.auth.api.signin.GoogleSignInClient

data class LoginWithGoogleServiceEvent
constructor(val signInClient: GoogleSignInClient) : AuthEvent()
