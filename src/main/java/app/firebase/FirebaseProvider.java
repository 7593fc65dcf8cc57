package app.firebase;

import com.google.firebase.FirebaseApp;

public abstract class FirebaseProvider {
    /**
     * Returns FirebaseApp.getInstance() directly on each call, with no caching here.
     */
    public static final FirebaseApp provideFirebase(SharedInstance instance) {
        return FirebaseApp.getInstance();
    }
}
