/*
 * Fetches PackageInfo across Android versions and rethrows the checked NameNotFoundException as an
 * undeclared exception. The WithDefaults variant applies its mask check and then forwards to the
 * compat call.
 */
package app.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import org.jetbrains.annotations.NotNull;

public abstract class PackageInfoUtilsKt {
   // Falls back to flags 0 when bit 2 of the mask is set.
   public static PackageInfo getPackageInfoCompatWithDefaults(PackageManager manager, String packageName, int flags,
         int mask, Object marker) {
      if ((mask & 2) != 0) {
         flags = 0;
      }

      return getPackageInfoCompat(manager, packageName, flags);
   }

   @NotNull
   public static final PackageInfo getPackageInfoCompat(@NotNull PackageManager manager, @NotNull String packageName, int flags) {
      try {
         // API 33 and later take the flags as PackageInfoFlags; older versions use the int
         // overload.
         if (Build.VERSION.SDK_INT >= 33) {
            return manager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of((long) flags));
         } else {
            return manager.getPackageInfo(packageName, flags);
         }
      } catch (PackageManager.NameNotFoundException e) {
         // A missing package still surfaces as NameNotFoundException, even though this method
         // declares no checked exception.
         throw sneakyThrow(e);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original exception is thrown unchanged; the
      // RuntimeException return type only lets callers write throw sneakyThrow(e).
      throw (T) thrown;
   }
}
