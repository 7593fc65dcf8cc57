/*
 * Abstract data-binding holder that exposes the day cell's views as final public fields. The Impl
 * subclass locates the views and passes them in.
 */
package app.calendar.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CalendarDayBinding extends ViewDataBinding {
  public final ImageView dayIcon;

  public final AppCompatTextView dayLabel;

  public final View disabledDayIcon;

  public final View divider;

  public final AppCompatImageView rentedDay;

  public final AppCompatImageView strokeDay;

  /**
   * The views arrive already resolved by the subclass. This constructor only hands the component,
   * root and observed-field count to ViewDataBinding, then stores each view in its final field.
   */
  protected CalendarDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dayIcon, AppCompatTextView dayLabel, View disabledDayIcon,
      View divider, AppCompatImageView rentedDay, AppCompatImageView strokeDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayIcon = dayIcon;
    this.dayLabel = dayLabel;
    this.disabledDayIcon = disabledDayIcon;
    this.divider = divider;
    this.rentedDay = rentedDay;
    this.strokeDay = strokeDay;
  }
}
