/*
 * Builds a one-line device description for diagnostics from Build fields and display metrics:
 * brand and model, manufacturer, build display, API level, pixel size and density values, then a
 * fixed app version suffix.
 */
package app.util;

import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import org.jetbrains.annotations.NotNull;

public abstract class DeviceInfoKt {
   @NotNull
    public static final String getDeviceInfo(@NotNull Resources resources) {
      DisplayMetrics metrics = resources.getDisplayMetrics();
      StringBuilder sb = new StringBuilder();
      sb.append(Build.BRAND);
      sb.append(" ");
      sb.append(Build.MODEL);
      sb.append(", ");
      sb.append(Build.MANUFACTURER);
      sb.append(", ");
      sb.append(Build.DISPLAY);
      sb.append(", API ");
      sb.append(Build.VERSION.SDK_INT);
      sb.append(", ");
      // Height is written before width, so a portrait 1080 by 2400 screen reads "2400x1080 px".
      sb.append(metrics.heightPixels);
      sb.append("x");
      sb.append(metrics.widthPixels);
      sb.append(" px, density: ");
      sb.append(metrics.density);
      sb.append(", densityDpi: ");
      sb.append(metrics.densityDpi);
      sb.append(" ver: 1.0.7 (1.0.7.0)");
      return sb.toString();
   }
}
