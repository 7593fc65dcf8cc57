package gardezo;

import app.servicesdetail.ItemCallback;
import app.servicesdetail.OrderServicesDetailItem;

/**
 * Setters chain; priceClickCallback takes the item and priceItem takes an ItemCallback.
 */
public interface PriceModelBuilder {
    PriceModelBuilder priceClickCallback(OrderServicesDetailItem servicesDetailItem);

    PriceModelBuilder id(CharSequence charSequence);

    PriceModelBuilder priceItem(ItemCallback itemCallback);
}
