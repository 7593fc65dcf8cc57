/*
 * Declares a feature-permission check, plus a helper that answers it by looking the feature up in
 * the set that getPermissions returns.
 */
package app.access;

import features.AnalyticsFeature;

import java.util.Set;

public interface PermissionSet {
    Set getPermissions();

    boolean hasPermission(AnalyticsFeature analyticsFeature);

    public abstract class PermissionSetUtils {
        public static boolean containsPermission(PermissionSet permissionSet, AnalyticsFeature analyticsFeature) {
            return permissionSet.getPermissions().contains(analyticsFeature);
        }
    }
}
