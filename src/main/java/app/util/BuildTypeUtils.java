/*
 * Reports whether a build is debug or staging: either flag on BuildInfo makes the result true, and
 * the result is false only when both are off.
 */
package app.util;

import app.core.BuildInfo;

public abstract class BuildTypeUtils {
   public static final boolean isDebugOrStaging(BuildInfo buildInfo) {
      boolean result;
      if (!buildInfo.isDebugBuild() && !buildInfo.isStagingBuild()) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }
}
