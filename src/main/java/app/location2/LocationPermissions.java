/*
 * Reports whether location permissions are granted, rejecting a null context with
 * IllegalArgumentException before asking the Mapbox PermissionsManager.
 */
package app.location2;

import android.content.Context;

import com.mapbox.common.location.compat.permissions.PermissionsManager;

public abstract class LocationPermissions {
    public static boolean hasLocationPermission(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        return PermissionsManager.areLocationPermissionsGranted(context);
    }
}
