/*
 * Reports the first visible adapter position of a RecyclerView when its layout manager is a
 * LinearLayoutManager or a subclass of it.
 */
package app.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class RecyclerViewUtilsKt {
   @Nullable
    public static final Integer getFirstVisibleItemPosition(@NotNull RecyclerView recyclerView) {
      RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
      LinearLayoutManager linearLayoutManager;
      if (layoutManager instanceof LinearLayoutManager) {
         linearLayoutManager = (LinearLayoutManager)layoutManager;
      } else {
         linearLayoutManager = null;
      }

      // Null means the layout manager is missing or of another kind; RecyclerView.NO_POSITION (-1)
      // means a linear manager found no visible item.
      return linearLayoutManager != null ? linearLayoutManager.findFirstVisibleItemPosition() : null;
   }
}
