/*
 * Binds a layout inflated as several root views, with the button in slot 0 and the progress bar in
 * slot 1. It has no variables to bind, and the dirty flag only records whether the first rebind
 * has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class LoadingButtonBindingImpl extends LoadingButtonBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = null;
   private long mDirtyFlags;

   public LoadingButtonBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
      // With no id table, mapBindings fills the two slots from the views' binding tags alone.
      this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
   }

   private LoadingButtonBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
      // roots[0] is passed to the base class as the single root. The parameter order puts the
      // progress bar before the button.
      super(bindingComponent, roots[0], 0, (ProgressBar)bindings[1], (MaterialButton)bindings[0]);
      this.mDirtyFlags = -1L;
      this.progressBar.setTag(null);
      this.button.setTag(null);
      // Both views have their tags cleared once they are mapped, and the root tag is then set
      // across all the roots.
      this.setRootTag(roots);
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
