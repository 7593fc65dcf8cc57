/*
 * One call that wipes the signed-in user's data; UserDataCleanerImpl carries it out.
 */
package app.account;

public interface UserDataCleaner {
    void clearAllUserData();
}
