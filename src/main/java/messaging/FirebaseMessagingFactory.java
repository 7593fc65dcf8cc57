package messaging;

import app.firebase.SharedInstance;

import com.google.firebase.messaging.FirebaseMessaging;

public abstract class FirebaseMessagingFactory {

    /**
     * The argument is never read, so every caller gets the same instance.
     */
    public static final FirebaseMessaging getMessaging(SharedInstance sharedInstance) {
        return FirebaseMessaging.getInstance();
    }
}
