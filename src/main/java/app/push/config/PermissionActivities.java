package app.push.config;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Exposes a one-element set of activity class names, built once at class load and returned
 * unchanged by its getter.
 */
public abstract class PermissionActivities {
   private static final Set permissionActivities = SetsKt.setOf("com.moengage.pushbase.internal.activity.PermissionActivity");

   public static final Set getPermissionActivities() {
      return permissionActivities;
   }
}
