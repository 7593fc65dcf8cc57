package app.order.epoxy;

import androidx.lifecycle.LifecycleOwner;

/**
 * Setters return the builder type so calls can be chained.
 */
public interface PriceDetailModelBuilder {
  public PriceDetailModelBuilder setTitle(java.lang.CharSequence title);

  public PriceDetailModelBuilder setItem(CarRentalInfoModel.PriceDetailCarRentalInfoUIModel item);

  public PriceDetailModelBuilder setLifecycleOwner(LifecycleOwner lifecycleOwner);
}
