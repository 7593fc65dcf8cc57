/*
 * Context-based helpers for permission checks, install state, resource and theme colors,
 * drawables, dp conversion and dismissing the soft keyboard. Each call reads from the given
 * Context at call time and keeps no state of its own.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.google.android.material.color.MaterialColors;

import kotlin.math.MathKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ContextUtilsKt {
   public static final boolean hasPermission(@NotNull Context context, @NotNull String permission) {
      // 0 is PackageManager.PERMISSION_GRANTED.
      return ContextCompat.checkSelfPermission(context, permission) == 0;
   }

   // The app counts as freshly installed while it has never been updated.
   public static final boolean isFreshInstall(@NotNull Context context) {
      // Mask 2 makes the helper ignore the passed flags and use 0. Equal install and update
      // timestamps mean no update has happened since the install.
      PackageInfo installedPackageInfo = PackageInfoUtilsKt
            .getPackageInfoCompatWithDefaults(context.getPackageManager(), context.getPackageName(), 0, 2, null);
      return installedPackageInfo.firstInstallTime == installedPackageInfo.lastUpdateTime;
   }

   public static final boolean hasLocationPermission(@NotNull Context context) {
      return hasPermission(context, "android.permission.ACCESS_FINE_LOCATION");
   }

   @ColorInt
   public static final int getColorCompat(@NotNull Context context, @ColorRes int resId) {
      return ContextCompat.getColor(context, resId);
   }

   @ColorInt
   public static final int getThemeColor(@NotNull Context context, @AttrRes int resId) {
      // The last argument is the fallback color returned when the theme does not resolve the
      // attribute.
      return MaterialColors.getColor(context, resId, -16777216);
   }

   @NotNull
   public static final String getThemeColorHex(@NotNull Context context, @AttrRes int resId) {
      // The mask keeps the low 24 bits and drops alpha, and %06x zero-pads the result, so
      // 0xFF6200EE becomes "#6200ee".
      return String.format("#%06x", getThemeColor(context, resId) & 16777215);
   }

   @Nullable
   public static final Drawable getDrawableCompat(@NotNull Context context, @DrawableRes int resId) {
      return ContextCompat.getDrawable(context, resId);
   }

   public static final int dpToPx(@NotNull Context context, int dp) {
      // Scales dp by the display density and rounds to the nearest integer: 3 dp at density 2.625
      // is 7.875, which gives 8 px.
      return MathKt.roundToInt((float)dp * context.getResources().getDisplayMetrics().density);
   }

   public static final void hideKeyboard(@NotNull Context context, @NotNull View view) {
      InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
      // The view's window token identifies the window whose soft input is dismissed.
      inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
   }
}
