/*
 * Builder interface for the price-detail row, with chainable setters for a title id, the UI item
 * and the lifecycle owner.
 */
package app.order.epoxy;

import androidx.lifecycle.LifecycleOwner;

public interface PriceDetailModelBuilder {
  public PriceDetailModelBuilder id(java.lang.CharSequence title);

  public PriceDetailModelBuilder item(CarRentalInfoModel.PriceDetailCarRentalInfoUIModel item);

  public PriceDetailModelBuilder lifecycleOwner(LifecycleOwner lifecycleOwner);
}
