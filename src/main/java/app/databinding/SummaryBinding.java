/*
 * Abstract binding base for the car summary sheet. It keeps nine views, two buttons, a close image
 * button and six text views, as public final fields set once in the constructor. It declares three
 * variables with abstract setters, so each concrete binding decides whether a change marks the
 * binding dirty and schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.home.vehicles.CarSummary;
import app.home.vehicles.MyCarsViewModel;
import app.home.vehicles.MyCarsViewModel2;

public abstract class SummaryBinding extends ViewDataBinding {
  protected CarSummary summaryHeader;

  /**
   * Typed as the first view model class; SummaryBindingImpl calls its click handlers.
   */
  protected MyCarsViewModel summaryActions;

  protected MyCarsViewModel2 summaryViewModel;

  public final MaterialButton cancelButton;

  public final MaterialButton confirmButton;

  public final ImageButton closeButton;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  public final TextView totalText;

  public final TextView statusText;

  public final TextView noteText;

  protected SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelButton, MaterialButton confirmButton, ImageButton closeButton,
      TextView titleText, TextView subtitleText, TextView priceText, TextView totalText,
      TextView statusText, TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.totalText = totalText;
    this.statusText = statusText;
    this.noteText = noteText;
  }

  /**
   * SummaryBindingImpl routes its setVariable ids to these setters and gives each one its own
   * dirty-flag handling.
   */
  public abstract void setSummaryHeader(CarSummary summaryHeader);

  public abstract void setSummaryActions(MyCarsViewModel summaryActions);

  public abstract void setSummaryViewModel(MyCarsViewModel2 summaryViewModel);
}
