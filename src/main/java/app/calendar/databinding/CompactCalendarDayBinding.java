/*
 * Abstract binding holder for the compact day cell, exposing its label, disabled marker and two
 * image views as final fields.
 */
package app.calendar.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CompactCalendarDayBinding extends ViewDataBinding {
  public final AppCompatTextView dayLabel;

  public final View disabledDayIcon;

  public final AppCompatImageView rentedDay;

  public final AppCompatImageView strokeDay;

  /**
   * Stores the views the subclass resolved, after the base ViewDataBinding setup with the given
   * observed-field count.
   */
  protected CompactCalendarDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dayLabel, View disabledDayIcon, AppCompatImageView rentedDay,
      AppCompatImageView strokeDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayLabel = dayLabel;
    this.disabledDayIcon = disabledDayIcon;
    this.rentedDay = rentedDay;
    this.strokeDay = strokeDay;
  }
}
