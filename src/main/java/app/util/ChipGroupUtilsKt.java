/*
 * Grows a ChipGroup's height by a dp amount after a short delay, and restores it to wrap its
 * content. expandChipGroupLater posts the change to the view's queue to run 50 ms later, and
 * resetChipGroupHeight undoes any number of earlier expansions.
 */
package app.util;

import android.view.ViewGroup;

import com.google.android.material.chip.ChipGroup;

import org.jetbrains.annotations.NotNull;

public abstract class ChipGroupUtilsKt {
   public static final void expandChipGroupLater(@NotNull ChipGroup chipGroup, final int expandBy) {
      chipGroup.postDelayed((Runnable)(new Runnable() {
         public final void run() {
            ChipGroupUtilsKt.adjustChipGroupHeight(chipGroup, expandBy);
         }
      }), 50L);
   }

   private static final void adjustChipGroupHeight(ChipGroup chipGroup, int expandBy) {
      // The new height adds to the current height, so repeated calls accumulate: 100 px plus 8 dp
      // at density 2 gives 116 px, and a height of 0 adds only the dp amount.
      int currentHeight = chipGroup.getHeight();
      ViewGroup.LayoutParams layoutParams = chipGroup.getLayoutParams();
      layoutParams.height = currentHeight + ContextUtilsKt.dpToPx(chipGroup.getContext(), expandBy);
      chipGroup.setLayoutParams(layoutParams);
   }

   public static final void resetChipGroupHeight(@NotNull ChipGroup chipGroup) {
      ViewGroup.LayoutParams layoutParams = chipGroup.getLayoutParams();
       layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      chipGroup.setLayoutParams(layoutParams);
   }
}
