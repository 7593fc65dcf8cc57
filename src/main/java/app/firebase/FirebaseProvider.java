package app.firebase;

import com.google.firebase.f_2;

public abstract class FirebaseProvider {
    /**
     * Returns f_2.m() directly on each call, with no caching here.
     */
    public static final f_2 provideFirebase(SharedInstance instance) {
        return f_2.m();
    }
}
