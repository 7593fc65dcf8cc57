/*
 * Binding contract for the calendar view. It exposes a header with navigation buttons and the date
 * label, a bar of weekday labels, and the month pager. Instances come from the static inflate
 * methods, which ask ViewDataBinding to inflate the calendar_view layout and return the binding
 * created for it. The fields are final, so views are fixed once the binding exists; callers read
 * them directly instead of calling findViewById.
 */
package app.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applandeo.materialcalendarview.R;
import com.applandeo.materialcalendarview.extensions.CalendarViewPager;

/**
 * Binding for the calendar_view layout.
 */
public abstract class CalendarViewBinding extends ViewDataBinding {
  public final LinearLayout abbreviationsBar;

  public final LinearLayout calendarHeader;

  public final CalendarViewPager calendarViewPager;

  /**
   * Label with current date
   */
  public final TextView currentDateLabel;

  public final AppCompatImageButton forwardButton;

  public final TextView fridayLabel;

  public final TextView mondayLabel;

  public final AppCompatImageButton previousButton;

  public final TextView saturdayLabel;

  public final TextView sundayLabel;

  public final TextView thursdayLabel;

  public final TextView tuesdayLabel;

  public final TextView wednesdayLabel;

  /**
   * Receives the thirteen views already resolved by the subclass. Parameters are in alphabetical
   * field order, so callers must line them up by name, not by position in the layout.
   */
  protected CalendarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout abbreviationsBar, LinearLayout calendarHeader,
      CalendarViewPager calendarViewPager, TextView currentDateLabel,
      AppCompatImageButton forwardButton, TextView fridayLabel, TextView mondayLabel,
      AppCompatImageButton previousButton, TextView saturdayLabel, TextView sundayLabel,
      TextView thursdayLabel, TextView tuesdayLabel, TextView wednesdayLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abbreviationsBar = abbreviationsBar;
    this.calendarHeader = calendarHeader;
    this.calendarViewPager = calendarViewPager;
    this.currentDateLabel = currentDateLabel;
    this.forwardButton = forwardButton;
    this.fridayLabel = fridayLabel;
    this.mondayLabel = mondayLabel;
    this.previousButton = previousButton;
    this.saturdayLabel = saturdayLabel;
    this.sundayLabel = sundayLabel;
    this.thursdayLabel = thursdayLabel;
    this.tuesdayLabel = tuesdayLabel;
    this.wednesdayLabel = wednesdayLabel;
  }

  public static CalendarViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding produced for R.layout.calendar_view is a CalendarViewBinding;
   * otherwise it throws ClassCastException. When attachToRoot is true, the inflated layout is
   * added to root.
   */
  public static CalendarViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (CalendarViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.calendar_view, root, attachToRoot, component);
  }
}
