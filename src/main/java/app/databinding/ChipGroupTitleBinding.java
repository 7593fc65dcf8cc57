/*
 * Binds a layout made of a root LinearLayout, a title TextView and a ChipGroup, and passes the two
 * child views to the parent. It holds no variables of its own. The constructor maps the views,
 * clears the root tag and calls invalidateAll, which sets bit 0x1. executeBindings only clears the
 * flags, so the pending state ends after the first pass without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import cz.telsatia.smilecarweb.AppResources;

public class ChipGroupTitleBinding extends FilterChipGroupBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdMap;

  static {
      viewIdMap = new SparseIntArray();
      viewIdMap.put(AppResources.ViewIds.tv_title, 1);
      viewIdMap.put(AppResources.ViewIds.chipGroup, 2);
  }

  private final LinearLayout rootLayout;

  private long dirtyFlags = -1L;

  public ChipGroupTitleBinding(DataBindingComponent bindingComponent, View root) {
    // The count 3 covers the root at slot 0, plus the title at slot 1 and the chip group at slot 2
    // from viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }

  private ChipGroupTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ChipGroup) bindings[2]
        ,
        (TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Reports every variable id as accepted without storing the value.
    return true;
  }

  @Override
  protected void executeBindings() {
    // No view depends on a variable, so a pass only resets dirtyFlags, which makes
    // hasPendingBindings return false.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
