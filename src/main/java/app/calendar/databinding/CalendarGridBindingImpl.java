/*
 * Concrete binding where the CalendarGridView is itself the layout root. No id table is needed, so
 * mapBindings fills a single slot, and the rebind cycle only toggles the dirty flag.
 */
package app.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.applandeo.materialcalendarview.extensions.CalendarGridView;

public class CalendarGridBindingImpl extends CalendarGridBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public CalendarGridBindingImpl(DataBindingComponent bindingComponent, View root) {
    // One slot with a null id table means only the root is collected, at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private CalendarGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Because the root is the grid itself, no separate root field is kept. The grid's plain tag is
    // cleared before setRootTag records this binding on it.
    super(bindingComponent, root, 0
        , (CalendarGridView) bindings[0]
        );
    this.calendarGrid.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
