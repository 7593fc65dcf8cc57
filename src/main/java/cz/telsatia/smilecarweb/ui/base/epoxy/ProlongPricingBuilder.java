/*
 * Chainable setters for a pricing row's title, divider flag and price, each returning the builder.
 */
package cz.telsatia.smilecarweb.ui.base.epoxy;

import cz.telsatia.smilecarweb.data.model.Price;

public interface ProlongPricingBuilder {

   ProlongPricingBuilder title(CharSequence charSequence);

   ProlongPricingBuilder showDivider(boolean showDivider);

   ProlongPricingBuilder price(Price price);

}
