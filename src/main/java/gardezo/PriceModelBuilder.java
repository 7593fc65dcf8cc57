package gardezo;

import app.servicesdetail.ItemCallback;
import app.servicesdetail.ServicesDetailItem;

/**
 * Setters chain; callback takes a ServicesDetailItem and priceItem takes an ItemCallback.
 */
public interface PriceModelBuilder {
    PriceModelBuilder callback(ServicesDetailItem servicesDetailItem);

    PriceModelBuilder id(CharSequence charSequence);

    PriceModelBuilder priceItem(ItemCallback itemCallback);
}
