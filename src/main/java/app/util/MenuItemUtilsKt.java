/*
 * Makes a menu item both visible and enabled in one call.
 */
package app.util;

import android.view.MenuItem;

import org.jetbrains.annotations.NotNull;

public abstract class MenuItemUtilsKt {
   public static final void showMenuItem(@NotNull MenuItem menuItem) {
      menuItem.setVisible(true);
      menuItem.setEnabled(true);
   }
}
