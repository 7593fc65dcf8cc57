/*
 * Concrete binding for the compact day cell. mapBindings fills five slots from the
 * ConstraintLayout root and four ids, and the private constructor casts them into the base fields.
 * The dirty-flag cycle binds nothing, because no variables exist.
 */
package app.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.applandeo.materialcalendarview.R;

public class CompactCalendarDayBindingImpl extends CompactCalendarDayBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Four ids take slots 1 to 4, and the root takes 0, giving the five slots requested below.
    // Here strokeDay is at 3 and rentedDay at 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dayLabel, 1);
    sViewsWithIds.put(R.id.disabledDayIcon, 2);
    sViewsWithIds.put(R.id.strokeDay, 3);
    sViewsWithIds.put(R.id.rentedDay, 4);
  }

  private long mDirtyFlags = -1L;

  /**
   * The root is cast to ConstraintLayout, so the layout's root must be one.
   */
  private final ConstraintLayout root;

  public CompactCalendarDayBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CompactCalendarDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the base constructor: dayLabel slot 1, disabledDayIcon 2, rentedDay 4,
    // strokeDay 3.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        , (View) bindings[2]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[3]
        );
    this.root = (ConstraintLayout) bindings[0];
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
