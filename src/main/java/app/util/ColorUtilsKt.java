/*
 * Picks black or white text for a background color from a weighted brightness of its red, green
 * and blue channels.
 */
package app.util;

import android.graphics.Color;

import androidx.annotation.ColorInt;

public abstract class ColorUtilsKt {
   @ColorInt
   public static final int getContrastingTextColor(@ColorInt int color) {
      int red = Color.red(color);
      int green = Color.green(color);
      int blue = Color.blue(color);
      // Uses integer math: pure red gives 255*299/1000 = 76, below 128, so white text; yellow
      // gives 225, so black text.
      int brightness = (red * 299 + green * 587 + blue * 114) / 1000;
      return brightness >= 128 ? Color.BLACK : Color.WHITE;
   }
}
