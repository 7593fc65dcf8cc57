/*
 * Holds one text for a free-cancellation row and binds it into the row's layout. The text arrives
 * only through secondaryText from gardezo.TextModelBuilder. equals, hashCode and the diffing bind
 * all compare it by equals, with null equal only to null, and a bound listener counts only by
 * whether it is set.
 */
package cz.telsatia.smilecarweb;

/**
 * Epoxy data binding model for the order's free cancellation row.
 */
public class OrderFreeCancellationModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<Object>, gardezo.TextModelBuilder {

  /**
   * The single attribute, text, maps to data binding variable 44 in setDataBindingVariables(binding) and setDataBindingVariables(binding, previousModel).
   */
  private com.airbnb.epoxy.OnModelBoundListener<OrderFreeCancellationModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set only through secondaryText; null is passed to the layout as is.
   */
  private CharSequence text;


  @Override
  protected int getDefaultLayout() {
    return AppResources.layout.list_item_order_free_cancellation;
  }

  @Override
  protected void setDataBindingVariables(androidx.databinding.ViewDataBinding binding) {
    // 44 is the layout's data binding variable id for the text.
    if (!binding.setVariable(44, text)) {
      // Thrown when setVariable returns false, meaning the layout has no variable with id 44.
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(androidx.databinding.ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
    // A previous model of another type gets the full bind, which throws if the layout lacks
    // variable 44.
    if (!(previousModel instanceof OrderFreeCancellationModel)) {
      setDataBindingVariables(binding);
      return;
    }

    OrderFreeCancellationModel that = (OrderFreeCancellationModel) previousModel;

    // Example: previous "Free" and new "Free" skip; new null after "Free" sets null. The return
    // value of setVariable is not checked here.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      binding.setVariable(44, text);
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
  public OrderFreeCancellationModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Overridden to return this type for chaining through the builder interface.
   */
  @Override
  public OrderFreeCancellationModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * The builder's secondaryText is stored as text; each call replaces the previous value and
   * reports the change through onMutation first.
   */
  @Override
  public OrderFreeCancellationModel secondaryText(CharSequence secondaryText) {
    onMutation();
    this.text = secondaryText;
    return this;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // The superclass adds the model first, then the controller goes to addWithDebugValidation.
    addWithDebugValidation(controller);
  }

  public void onBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // Runs after the bound listener, if any, so a listener that changes the text makes this check
    // fail.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void bindHolder(com.airbnb.epoxy.EpoxyViewHolder viewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Fails if the text or other model state changed after the model was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "OrderFreeCancellationBindingModel_{"
        + "text=" + text
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OrderFreeCancellationModel)) return false;
    if (!super.equals(o)) return false;
    OrderFreeCancellationModel that = (OrderFreeCancellationModel) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 is 31 to the fourth power. Example: superclass hash h, no bound listener and the
    // String "ab" (hash 3105) give 923521 × 31h + 3105.
    result = 923521 * result + (text != null ? text.hashCode() : 0);
    return result;
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
  }
}
