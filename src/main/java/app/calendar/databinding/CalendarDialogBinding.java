/*
 * Abstract binding holder for the dialog layout, exposing its calendar container and three buttons
 * as final fields that the Impl subclass supplies.
 */
package app.calendar.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class CalendarDialogBinding extends ViewDataBinding {
  public final FrameLayout calendarContainer;

  public final AppCompatButton negativeButton;

  public final AppCompatButton positiveButton;

  public final AppCompatButton todayButton;

  /**
   * Stores the views resolved by the subclass after passing the component, root and observed-field
   * count to ViewDataBinding.
   */
  protected CalendarDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout calendarContainer, AppCompatButton negativeButton,
      AppCompatButton positiveButton, AppCompatButton todayButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarContainer = calendarContainer;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.todayButton = todayButton;
  }
}
