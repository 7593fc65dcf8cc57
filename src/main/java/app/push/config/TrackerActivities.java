package app.push.config;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Exposes a fixed set of four activity class names, built once at class load. Its last entry is
 * the name PermissionActivities also holds, so a check against either set matches that activity.
 */
public abstract class TrackerActivities {
   private static final Set trackerActivities = SetsKt.setOf(new String[]{"com.moengage.pushbase.activities.PushTracker", "com.moengage.pushbase.activities.SnoozeTracker", "com.moengage.integrationverifier.internal.IntegrationVerificationActivity", "com.moengage.pushbase.internal.activity.PermissionActivity"});

   public static final Set getTrackerActivities() {
      return trackerActivities;
   }
}
