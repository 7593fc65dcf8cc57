/*
 * Fluent setter contract implemented by InsuranceItemModel; each setter returns the builder so
 * calls can be chained.
 */
package app.prolong.summary;

import cz.telsatia.smilecarweb.data.model.PricingBreakdown;

public interface ProlongInsuranceBuilder {
  ProlongInsuranceBuilder setTitle(CharSequence title);

  ProlongInsuranceBuilder setPricing(PricingBreakdown pricingBreakdown);
}
