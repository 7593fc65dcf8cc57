/*
 * Abstract binding base for a date-range calendar screen. The constructor receives thirteen views
 * and stores each as a public final field. They include the root ConstraintLayout, the custom
 * range calendar, the start and end date labels, two progress indicators and a toolbar. It also
 * declares three protected variables, two calendar view models and a reloadable, which this class
 * never assigns. Because the fields are final and set only here, a subclass must pass every view,
 * already cast, through this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.calendar2.CalendarViewModel;
import app.calendar2.CalendarViewModel2;
import app.calendar2.Reloadable;
import cz.telsatia.smilecarweb.ui.components.RangeSelectCalendar;

public abstract class RangeCalendarBinding extends ViewDataBinding {
  /**
   * Assigned from the constructor's root parameter, not from _root; the two are separate
   * parameters.
   */
  public final ConstraintLayout root;

  public final MaterialButton confirmButton;

  public final RangeSelectCalendar calendar;

  public final FrameLayout calendarContainer;

  public final TextView startDateText;

  public final TextView endDateText;

  public final CircularProgressIndicator progressIndicator;

  public final FrameLayout loadingContainer;

  public final TextView emptyText;

  public final MaterialToolbar toolbar;

  public final TextView titleText;

  public final LinearLayout buttonBar;

  public final CircularProgressIndicator loadingIndicator;

  protected CalendarViewModel2 calendarViewModel2;

  protected Reloadable reloadable;

  protected CalendarViewModel calendarViewModel;

  protected RangeCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, MaterialButton confirmButton, RangeSelectCalendar calendar,
      FrameLayout calendarContainer, TextView startDateText, TextView endDateText,
      CircularProgressIndicator progressIndicator, FrameLayout loadingContainer,
      TextView emptyText, MaterialToolbar toolbar, TextView titleText, LinearLayout buttonBar,
      CircularProgressIndicator loadingIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.confirmButton = confirmButton;
    this.calendar = calendar;
    this.calendarContainer = calendarContainer;
    this.startDateText = startDateText;
    this.endDateText = endDateText;
    this.progressIndicator = progressIndicator;
    this.loadingContainer = loadingContainer;
    this.emptyText = emptyText;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.buttonBar = buttonBar;
    this.loadingIndicator = loadingIndicator;
  }
}
