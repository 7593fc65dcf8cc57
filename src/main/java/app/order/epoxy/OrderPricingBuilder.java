package app.order.epoxy;

/**
 * Both setters return the builder type so calls can be chained.
 */
public interface OrderPricingBuilder {
  public OrderPricingBuilder setKey(CharSequence key);

  public OrderPricingBuilder setPricing(PricingModel.OrderPricingItem pricing);
}
