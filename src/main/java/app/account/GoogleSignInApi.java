package app.account;

import com.google.android.gms.tasks.Task;

import ge.g_2;

import com.facebook.login.LoginResult;

/**
 * Three sign-in routes: a finished Task, a LoginResult object, or two strings.
 */
public interface GoogleSignInApi {
    g_2 handleSignInResult(Task task);

    g_2 signInWithParams(LoginResult params);

    g_2 signInWithToken(String token, String value);
}
