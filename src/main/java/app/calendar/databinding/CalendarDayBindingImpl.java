/*
 * Concrete binding for the day cell. A static id table tells mapBindings which array slot each
 * view fills, and the private constructor casts those slots into the base fields. The dirty-flag
 * methods then run a rebind cycle that binds no variables, because none are declared.
 */
package app.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.applandeo.materialcalendarview.R;

public class CalendarDayBindingImpl extends CalendarDayBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
    // root, so the seven slots requested below cover the root plus these six views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dayLabel, 1);
    sViewsWithIds.put(R.id.disabledDayIcon, 2);
    sViewsWithIds.put(R.id.strokeDay, 3);
    sViewsWithIds.put(R.id.rentedDay, 4);
    sViewsWithIds.put(R.id.dayIcon, 5);
    sViewsWithIds.put(R.id.divider, 6);
  }

  /**
   * Starts at -1, so hasPendingBindings is true until the first executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  private final LinearLayout root;

  public CalendarDayBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CalendarDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is zero, so no observables are watched. Slot indices must match the id
    // table: dayIcon is read from slot 5 because R.id.dayIcon was put at 5.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (AppCompatTextView) bindings[1]
        , (View) bindings[2]
        , (View) bindings[6]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[3]
        );
    this.root = (LinearLayout) bindings[0];
    // The root's plain tag is cleared after mapping. setRootTag then records this binding on the
    // root so it can be looked up from the view.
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
