/*
 * Fluent setters for a discount list item: each returns the builder, so the discount, view model,
 * id and lifecycle owner can be chained.
 */
package app.pricing;

import androidx.lifecycle.LifecycleOwner;

import cz.telsatia.smilecarweb.data.ui.Discount;

public interface DiscountItemModelBuilder {
    DiscountItemModelBuilder discount(Discount discount);

    DiscountItemModelBuilder discountViewModel(PriceListViewModel priceListViewModel);

    DiscountItemModelBuilder id(CharSequence charSequence);

    DiscountItemModelBuilder lifecycleOwner(LifecycleOwner lifecycleOwner);
}
