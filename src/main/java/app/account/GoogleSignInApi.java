package app.account;

import com.google.android.gms.tasks.Task;

import ge.g_2;

import i3.G_2;

/**
 * Three sign-in routes: a finished Task, a G_2 object, or two strings.
 */
public interface GoogleSignInApi {
    g_2 handleSignInResult(Task task);

    g_2 signInWithParams(G_2 params);

    g_2 signInWithToken(String token, String value);
}
