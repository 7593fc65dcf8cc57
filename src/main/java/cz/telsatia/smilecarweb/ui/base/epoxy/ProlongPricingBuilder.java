package cz.telsatia.smilecarweb.ui.base.epoxy;

/**
 * Each setter returns the builder, so calls can be chained.
 */
public interface ProlongPricingBuilder {

   ProlongPricingBuilder title(CharSequence charSequence);

   ProlongPricingBuilder showDivider(boolean showDivider);

   ProlongPricingBuilder price(CharSequence price);

}
