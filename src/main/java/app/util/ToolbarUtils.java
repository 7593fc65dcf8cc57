/*
 * Lets toolbar titles wrap by walking the toolbar's child views and turning off single-line mode
 * on each child that is a TextView. Other children are left untouched.
 */
package app.util;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

public abstract class ToolbarUtils {
   public static final void enableMultiLineTitles(Toolbar toolbar) {
      int childCount = toolbar.getChildCount();
      if (childCount >= 0) {
         int index = 0;

         while (true) {
            View child = toolbar.getChildAt(index);
            if (child instanceof TextView) {
               ((TextView)child).setSingleLine(false);
            }

            if (index == childCount) {
               break;
            }

            ++index;
         }
      }

   }
}
