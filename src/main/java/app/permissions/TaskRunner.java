/*
 * Callback that receives whether a requested permission was granted.
 */
package app.permissions;

public interface TaskRunner {
    void onPermissionResult(boolean granted);
}
