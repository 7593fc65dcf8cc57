/*
 * Concrete binding for the calendar view. mapBindings walks the inflated tree and fills fourteen
 * slots: the root at 0 and one slot per id in the static table. The private constructor casts the
 * slots into the base fields. No variables or observables exist, so invalidation just sets the
 * dirty flag and requests a rebind, which executeBindings answers by clearing it. Both steps take
 * this instance's lock.
 */
package app.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.applandeo.materialcalendarview.R;
import com.applandeo.materialcalendarview.extensions.CalendarViewPager;

public class CalendarViewBindingImpl extends CalendarViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers run from 1 to 13. With the root at 0, that is why fourteen slots are requested;
    // adding a view means extending the table and that count together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.calendarHeader, 1);
    sViewsWithIds.put(R.id.previousButton, 2);
    sViewsWithIds.put(R.id.currentDateLabel, 3);
    sViewsWithIds.put(R.id.forwardButton, 4);
    sViewsWithIds.put(R.id.abbreviationsBar, 5);
    sViewsWithIds.put(R.id.mondayLabel, 6);
    sViewsWithIds.put(R.id.tuesdayLabel, 7);
    sViewsWithIds.put(R.id.wednesdayLabel, 8);
    sViewsWithIds.put(R.id.thursdayLabel, 9);
    sViewsWithIds.put(R.id.fridayLabel, 10);
    sViewsWithIds.put(R.id.saturdayLabel, 11);
    sViewsWithIds.put(R.id.sundayLabel, 12);
    sViewsWithIds.put(R.id.calendarViewPager, 13);
  }

  private long mDirtyFlags = -1L;

  private final LinearLayout root;

  public CalendarViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private CalendarViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are picked to match the base constructor's alphabetical order. For example,
    // abbreviationsBar comes first but is read from slot 5, and calendarViewPager from slot 13.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[1]
        , (CalendarViewPager) bindings[13]
        , (TextView) bindings[3]
        , (AppCompatImageButton) bindings[4]
        , (TextView) bindings[10]
        , (TextView) bindings[6]
        , (AppCompatImageButton) bindings[2]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[9]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        );
    this.root = (LinearLayout) bindings[0];
    // Clears the root's plain tag before setRootTag stores this binding on the root view.
    // invalidateAll then schedules the first rebind.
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
