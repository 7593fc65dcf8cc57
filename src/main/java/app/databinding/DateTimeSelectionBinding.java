/*
 * Binds a date-and-time range layout whose views, apart from the root, are all handed to the
 * parent binding by fixed array index. No variables are declared, so the only state kept here is
 * whether a rebind is pending. The constructor maps the view tree into a 13-slot array, passes
 * slots 1 to 12 to the superclass, keeps slot 0 as the root, and forces a first pass through
 * invalidateAll. Each later pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.telsatia.smilecarweb.R;

public class DateTimeSelectionBinding extends RangeSelectCalendarBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  /**
   * Any non-zero value means a rebind is pending; executeBindings resets it to 0 and invalidateAll
   * sets it back to 1.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills; these indices must match
    // the casts in the private constructor, and slot 0 is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutDates, 1);
    sViewsWithIds.put(R.id.textDateFromLayout, 2);
    sViewsWithIds.put(R.id.textDateFrom, 3);
    sViewsWithIds.put(R.id.textDateUntilLayout, 4);
    sViewsWithIds.put(R.id.textDateUntil, 5);
    sViewsWithIds.put(R.id.textDaySelectionInfo, 6);
    sViewsWithIds.put(R.id.calendarView, 7);
    sViewsWithIds.put(R.id.layoutTimes, 8);
    sViewsWithIds.put(R.id.textTimeFromLayout, 9);
    sViewsWithIds.put(R.id.textTimeFrom, 10);
    sViewsWithIds.put(R.id.textTimeUntilLayout, 11);
    sViewsWithIds.put(R.id.textTimeUntil, 12);
  }

  public DateTimeSelectionBinding(
      @Nullable final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull final View view) {
    this(bindingComponent, view, androidx.databinding.ViewDataBinding
        .mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
  }

  private DateTimeSelectionBinding(
      androidx.databinding.DataBindingComponent bindingComponent,
      View view,
      Object[] bindings) {
    // The 0 tells the parent there are no observed local fields, which is why onFieldChange has no
    // cases and always returns false.
    super(bindingComponent, view, 0,
        (com.applandeo.materialcalendarview.CalendarView) bindings[7],
        (android.widget.LinearLayout) bindings[1],
        (androidx.appcompat.widget.LinearLayoutCompat) bindings[8],
        (com.google.android.material.textfield.TextInputEditText) bindings[3],
        (com.google.android.material.textfield.TextInputLayout) bindings[2],
        (com.google.android.material.textfield.TextInputEditText) bindings[5],
        (com.google.android.material.textfield.TextInputLayout) bindings[4],
        (android.widget.TextView) bindings[6],
        (com.google.android.material.textfield.TextInputEditText) bindings[10],
        (com.google.android.material.textfield.TextInputLayout) bindings[9],
        (com.google.android.material.textfield.TextInputEditText) bindings[12],
        (com.google.android.material.textfield.TextInputLayout) bindings[11]);
    rootLayout = (android.widget.LinearLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      {
        return mDirtyFlags != 0;
      }
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variable id and stores nothing, since nothing in this layout is bound
    // to a variable.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
