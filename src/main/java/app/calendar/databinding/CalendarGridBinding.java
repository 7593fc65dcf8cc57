/*
 * Abstract binding holder for a layout whose only bound view is the calendar grid, kept in a final
 * field.
 */
package app.calendar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.applandeo.materialcalendarview.extensions.CalendarGridView;

public abstract class CalendarGridBinding extends ViewDataBinding {
  public final CalendarGridView calendarGrid;

  protected CalendarGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarGridView calendarGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarGrid = calendarGrid;
  }
}
