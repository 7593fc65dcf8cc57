/*
 * Concrete binding for the dialog layout. mapBindings fills five slots, using the root plus the id
 * table, and the private constructor casts them into the base fields. Invalidation only schedules
 * a rebind, and executeBindings just clears the dirty flag.
 */
package app.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.applandeo.materialcalendarview.R;

public class CalendarDialogBindingImpl extends CalendarDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The slot numbers are reused in the constructor casts. For example, R.id.positive_button is
    // put at 3, so positiveButton comes from bindings[3]; renumbering one side without the other
    // yields the wrong view or a ClassCastException.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.calendarContainer, 1);
    sViewsWithIds.put(R.id.today_button, 2);
    sViewsWithIds.put(R.id.positive_button, 3);
    sViewsWithIds.put(R.id.negative_button, 4);
  }

  private long mDirtyFlags = -1L;

  private final LinearLayout root;

  public CalendarDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CalendarDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the base constructor, not slot order: container 1, then negative
    // 4, positive 3, today 2.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (AppCompatButton) bindings[4]
        , (AppCompatButton) bindings[3]
        , (AppCompatButton) bindings[2]
        );
    this.root = (LinearLayout) bindings[0];
    // Clears the root's plain tag; setRootTag then attaches this binding to the root view.
    this.root.setTag(null);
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
