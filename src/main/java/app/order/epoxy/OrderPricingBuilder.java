/*
 * Chainable setters for a pricing row: a key id and a pricing item.
 */
package app.order.epoxy;

public interface OrderPricingBuilder {
  public OrderPricingBuilder id(CharSequence key);

  public OrderPricingBuilder pricing(PricingModel.OrderPricingItem pricing);
}
