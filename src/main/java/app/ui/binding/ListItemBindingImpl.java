/*
 * Binds the list item layout to its views without any data variables. The constructor maps views
 * into a three-slot array and hands two of them to ContentLayoutBinding. The dirty flag only
 * tracks whether the initial rebind is still pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.core.ui.R;

public class ListItemBindingImpl extends ContentLayoutBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   private final LinearLayout mboundView0;
   private long mDirtyFlags;

   static {
      // Maps view ids to binding slots: the title goes to slot 1 and the child container to slot
      // 2, which leaves slot 0 for the root view.
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.vTitle, 1);
      sViewsWithIds.put(R.id.epoxy_model_group_child_container, 2);
   }

   public ListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   private ListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 2 becomes linearLayout and slot 1 becomes titleView, matching the static id table.
      // localFieldCount is 0 because no observable fields are tracked, which is also why
      // onFieldChange always returns false.
      super(bindingComponent, root, 0, (LinearLayout)bindings[2], (TextView)bindings[1]);
      this.mDirtyFlags = -1L;
      LinearLayout boundView = (LinearLayout)bindings[0];
      this.mboundView0 = boundView;
      boundView.setTag(null);
      this.setRootTag(root);
      // Sets the dirty flag to 1 and requests a rebind. executeBindings later resets the flag to
      // 0, and hasPendingBindings checks for exactly that value.
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }

   @Override
   protected void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }
}
