/*
 * Data binding for a ConstraintLayout root that holds one count text view, with no variables or
 * bound expressions. The viewIds table puts the textCount view in slot 1 so that mapBindings finds
 * it, and that view goes to the superclass; the root is slot 0. invalidateAll sets a flag and
 * requests a rebind. executeBindings only clears the flags, so hasPendingBindings becomes false
 * after the first pass and no view is changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.AppResources;

public class TextCountBinding extends SingleTextBinding4 {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put( AppResources.ViewIds.textCount, 1);
  }
    private final ConstraintLayout layout;
  private long mDirtyFlags = -1L;

  public TextCountBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
  }

  private TextCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    layout = (ConstraintLayout) bindings[0];
    layout.setTag(null); // root element

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
          return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
          synchronized(this) {
      mDirtyFlags = 1;
    }
          requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    default: return false;

    }
  }

  @Override
  public boolean setVariable(int variableId, Object object) {
      // Returns true for any id without storing the value.
      return true;
  }


  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }

  }

}
