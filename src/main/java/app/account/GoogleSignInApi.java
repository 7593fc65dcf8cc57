package app.account;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;

import kotlinx.coroutines.flow.Flow;

import com.facebook.login.LoginResult;

/**
 * Three sign-in routes: a finished Task, a LoginResult object, or two strings.
 */
public interface GoogleSignInApi {
    Flow handleSignInResult(Task<GoogleSignInAccount> task);

    Flow signInWithParams(LoginResult params);

    Flow signInWithToken(String token, String value);
}
