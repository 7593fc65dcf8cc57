/*
 * Fulfils LogoutRepository by delegating data wiping to UserDataCleaner and restarting through
 * MainActivity with the stored Context.
 */
package app.account;

import android.content.Context;

import cz.telsatia.smilecarweb.data.remote.LogoutRepository;
import cz.telsatia.smilecarweb.ui.main.MainActivity;

public final class LogoutHandler implements LogoutRepository {
    private final Context context;
    private final UserDataCleaner userDataCleaner;

    public LogoutHandler(UserDataCleaner userDataCleaner, Context context) {
        this.userDataCleaner = userDataCleaner;
        this.context = context;
    }

    @Override
    public void clearAllUserData() {
        this.userDataCleaner.clearAllUserData();
    }

    @Override
    public void restartApp() {
        // Restarting does not clear data itself; a clean start needs clearAllUserData to be called
        // first.
        MainActivity.Launcher.startClearTop(this.context);
    }
}
