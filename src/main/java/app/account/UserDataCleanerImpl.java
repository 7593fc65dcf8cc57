/*
 * Wipes user data by calling the injected preference, storage, login, Google, Firebase and
 * event-sink objects in a fixed order. The local steps run directly, while the remote sign-out
 * group and the EventSink clearing each run inside their own CollectionUtilsKt.runOrNull call. No
 * state is kept besides the injected collaborators.
 */
package app.account;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import app.analytics.events.EventSink;
import app.prefs.AppPreferences;
import app.screen.ScreenComponent;
import app.util.CollectionUtilsKt;

import kotlin.Unit;

public final class UserDataCleanerImpl implements UserDataCleaner {
    private final AppPreferences localStorage;
    private final com.facebook.login.LoginManager cacheManager;
    private final GoogleSignInClient googleSignInClient;
    private final FirebaseMessaging messaging;
    private final ScreenComponent preferences;
    private final EventSink navigator;
    private final com.google.firebase.auth.FirebaseAuth sessionManager;

    public UserDataCleanerImpl(AppPreferences localStorage, ScreenComponent preferences, EventSink navigator, com.facebook.login.LoginManager cacheManager, GoogleSignInClient googleSignInClient, com.google.firebase.auth.FirebaseAuth sessionManager, FirebaseMessaging messaging) {
        this.localStorage = localStorage;
        this.preferences = preferences;
        this.navigator = navigator;
        this.cacheManager = cacheManager;
        this.googleSignInClient = googleSignInClient;
        this.sessionManager = sessionManager;
        this.messaging = messaging;
    }

    /**
     * Starts the Google sign-out and the Firebase sign-out, then returns the Task from
     * FirebaseMessaging.deleteToken; nothing here waits for either Task to finish.
     */
    private static final Task clearAllUserData$lambda$0(UserDataCleanerImpl userDataCleanerImpl) {
        userDataCleanerImpl.googleSignInClient.signOut().addOnCompleteListener(task -> clearAllUserData$lambda$0$lambda$0(task));
        userDataCleanerImpl.sessionManager.signOut();
        return userDataCleanerImpl.messaging.deleteToken();
    }

    // The result of the sign-out is ignored.
    private static final void clearAllUserData$lambda$0$lambda$0(Task task) {
    }

    /**
     * Calls clearData on the EventSink and returns Unit.INSTANCE as the lambda result.
     */
    private static final Unit clearAllUserData$lambda$2(UserDataCleanerImpl userDataCleanerImpl) {
        userDataCleanerImpl.navigator.clearData();
        return Unit.INSTANCE;
    }

    /**
     * Local state is cleared first; sign-out, session and messaging calls follow, and
     * the analytics data is cleared last.
     */
    @Override
    public void clearAllUserData() {
        this.preferences.refresh();
        this.localStorage.clearAll();
        // logOut on the Facebook LoginManager runs outside runOrNull, unlike the Google and
        // Firebase calls.
        this.cacheManager.logOut();
        // The Task returned by the lambda is not observed, so clearAllUserData can return before
        // the token deletion completes.
        CollectionUtilsKt.runOrNull(() -> clearAllUserData$lambda$0(this));
        // Clearing the analytics data runs in its own runOrNull call, apart from the sign-out group.
        CollectionUtilsKt.runOrNull(() -> clearAllUserData$lambda$2(this));
    }
}
