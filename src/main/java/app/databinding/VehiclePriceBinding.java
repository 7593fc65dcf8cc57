/*
 * Keeps a divider, a price label and a price value view as final fields set once, plus protected
 * vehiclePrice and available slots left unset here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.data.ui.VehiclePrice;

public abstract class VehiclePriceBinding extends ViewDataBinding {
  public final View divider;

  public final TextView priceLabel;

  public final TextView priceValue;

  protected VehiclePrice vehiclePrice;

  /**
   * available is a boxed Boolean, so it can be null as well as true or false.
   */
  protected Boolean available;

  protected VehiclePriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView priceLabel, TextView priceValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.priceLabel = priceLabel;
    this.priceValue = priceValue;
  }
}
