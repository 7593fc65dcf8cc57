/*
 * Shows a discount text row whose layout takes no values from the model: both
 * setDataBindingVariables overloads set nothing. The row's identity therefore comes only from its
 * id, the superclass state and whether a bound listener is set. Adding it to a controller and the
 * pre-bind and post-bind checks follow the same path as the other order row models.
 */
package cz.telsatia.smilecarweb;

/**
 * Epoxy data binding model for the order's discount text row.
 */
public class OrderDiscountTextModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<Object> {

  /**
   * Only its null-ness counts in equals and hashCode; onBind, reached from handlePostBind, calls
   * it when it is set.
   */
  private com.airbnb.epoxy.OnModelBoundListener<OrderDiscountTextModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;




  @Override
  protected int getDefaultLayout() {
    return AppResources.layout.list_item_order_discount_text;
  }

  /**
   * With no attributes there is nothing to set, so no id can be missing from the layout and
   * nothing throws.
   */
  @Override
  protected void setDataBindingVariables(androidx.databinding.ViewDataBinding binding) {
  }

  /**
   * With no attributes to diff, a previous model of the same type needs no work. A previous model
   * of another type goes through setDataBindingVariables(binding), which does nothing.
   */
  @Override
  protected void setDataBindingVariables(androidx.databinding.ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
    if (!(previousModel instanceof OrderDiscountTextModel)) {
      setDataBindingVariables(binding);
      return;
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public void handlePostBind(Object holder, int position) {
    onBind((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder, position);
  }


  @Override
  @SuppressWarnings("unchecked")
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, Object holder, int position) {
    bindHolder(viewHolder, (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder, position);
  }




  @Override
  public OrderDiscountTextModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Takes a CharSequence key for id(CharSequence) and returns this type for chaining.
   */
  public OrderDiscountTextModel setId(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Passes the controller to addWithDebugValidation after the superclass has added the model.
    addWithDebugValidation(controller);
  }

  public void onBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void bindHolder(com.airbnb.epoxy.EpoxyViewHolder viewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // With no attributes to change, this check can only fail on the id, other superclass state or
    // the bound listener.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "OrderDiscountTextBindingModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OrderDiscountTextModel)) return false;
    if (!super.equals(o)) return false;
    OrderDiscountTextModel that = (OrderDiscountTextModel) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 29791 is 31 cubed and adds no field. Example: superclass hash h with a bound listener set
    // gives 31h + 1, then 29791 × (31h + 1) = 923521h + 29791.
    result = 29791 * result;
    return result;
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
  }
}
