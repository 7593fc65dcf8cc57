/*
 * Holds a MoEngageSdkInstance and a fixed log tag, and exposes a deleted flag that starts false
 * and is read through isDeleted.
 */
package userdeletion;

import app.moengage2.MoEngageSdkInstance;

public final class UserDeletionHandler {
    private boolean deleted;
    private final MoEngageSdkInstance deletionService;
    /**
     * Set in the constructor to the same value for every instance.
     */
    private final String tag;

    public UserDeletionHandler(MoEngageSdkInstance moEngageSdkInstance) {
        this.deletionService = moEngageSdkInstance;
        this.tag = "Core_UserDeletionHandler";
    }

    public final boolean isDeleted() {
        return this.deleted;
    }
}
