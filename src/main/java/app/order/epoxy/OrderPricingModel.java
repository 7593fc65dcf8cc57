/*
 * Epoxy model for a pricing row, built on PricingModel and exposing the OrderPricingBuilder
 * setters. The pricing setter calls onMutation before writing, while the id overloads only forward
 * to Epoxy's id. Around a bind, handlePreBind checks that the model is unchanged since it was
 * added, and handlePostBind runs any bound listener and then checks again. equals and hashCode
 * compare the pricing item by value.
 */
package app.order.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

public class OrderPricingModel extends PricingModel implements GeneratedModel, OrderPricingBuilder {
  private OnModelBoundListener bindListener;

  @Override
  public void unbind(PricingModel.PricingHolder dataBinding) {
    // Forwards to bindModel, which in turn calls PricingModel's unbind.
    bindModel(dataBinding);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OrderPricingModel)) return false;
    if (!super.equals(o)) return false;
    OrderPricingModel that = (OrderPricingModel) o;
    if ((bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    // The pricing item is compared by value, and null equals null.
    if (pricing != null ? !pricing.equals(that.pricing) : that.pricing != null) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, Object dataBinding, int position) {
    onStaleBind(viewHolder, (PricingModel.PricingHolder) dataBinding, position);
  }

  @Override
  protected PricingModel.PricingHolder createNewHolder(ViewParent parent) {
    return new PricingModel.PricingHolder();
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    // 923521 is 31^4
    result = 923521 * result + (pricing != null ? pricing.hashCode() : 0);
    return result;
  }

  public void bindWithListener(PricingModel.PricingHolder holder, int position) {
    OnModelBoundListener listener = bindListener;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void onStaleBind(EpoxyViewHolder viewHolder,
      PricingModel.PricingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public OrderPricingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrderPricingModel id(java.lang.CharSequence key) {
    // The key is hashed by Epoxy into the model id, so equal keys give equal ids; this setter
    // returns the concrete type for chaining.
    super.id(key);
    return this;
  }

  @Override
  public OrderPricingModel pricing(PricingModel.OrderPricingItem pricing) {
    // Calling onMutation before the write lets Epoxy flag a change made after the model was added
    // to a controller.
    onMutation();
    this.pricing = pricing;
    return this;
  }

  public void bindModel(PricingModel.PricingHolder dataBinding) {
    super.unbind(dataBinding);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must run after super.addTo so the recorded state matches the model as it was added.
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    return "OrderPricingModel_{" +
        "pricing=" + pricing +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(Object dataBinding, int position) {
    // Casts the untyped holder to PricingHolder; Epoxy passes the holder made by createNewHolder.
    bindWithListener((PricingModel.PricingHolder) dataBinding, position);
  }
}
