/*
 * Binds a click listener and a caption into an orange text button row. The
 * gardezo.ButtonModelBuilder setters feed them: clickListener stores buttonListener and title
 * stores buttonText. The listener counts only by whether it is null in equals, hashCode and the
 * diffing bind, while the text compares by equals with null equal only to null.
 */
package cz.telsatia.smilecarweb;

import android.view.View;

/**
 * Epoxy data binding model for an orange text button in the order screen.
 */
public class OrderOrangeTextButtonModel
    extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<Object>, gardezo.ButtonModelBuilder {

  /**
   * Only its null-ness counts in equals and hashCode; onBind calls it when it is set.
   */
  private com.airbnb.epoxy.OnModelBoundListener<OrderOrangeTextButtonModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set by clickListener and bound as variable 3; replacing one non-null listener with another
   * does not change equality.
   */
  private View.OnClickListener buttonListener;

  /**
   * Set by title and bound as variable 4.
   */
  private CharSequence buttonText;


  @Override
  protected int getDefaultLayout() {
    return AppResources.layout.list_item_order_orange_text_button;
  }

  /**
   * Binds both in full. A false return from setVariable for either id throws IllegalStateException.
   */
  @Override
  protected void setDataBindingVariables(androidx.databinding.ViewDataBinding binding) {
    // The numbers are the layout's data binding variable ids.
    if (!binding.setVariable(3, buttonListener)) {
      throw new IllegalStateException("The attribute buttonListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(4, buttonText)) {
      throw new IllegalStateException("The attribute buttonText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(androidx.databinding.ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
    // A previous model of another type gets the full bind, which throws if the layout lacks
    // variable 3 or 4.
    if (!(previousModel instanceof OrderOrangeTextButtonModel)) {
      setDataBindingVariables(binding);
      return;
    }

    OrderOrangeTextButtonModel that = (OrderOrangeTextButtonModel) previousModel;

    // Example: previous listener A and new listener B, both non-null, give false != false, so the
    // view keeps A; only a change to or from null sets it.
    if ((buttonListener == null) != (that.buttonListener == null)) {
      binding.setVariable(3, buttonListener);
    }
    // Example: previous "Add" and new "Add" skip; new null after "Add" sets null. The return value
    // of setVariable is not checked here.
    if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) {
      binding.setVariable(4, buttonText);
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


  /**
   * Returns this type so title and clickListener can follow in a chain.
   */
  @Override
  public OrderOrangeTextButtonModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrderOrangeTextButtonModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Stores the builder's clickListener argument as buttonListener.
   */
  @Override
  public OrderOrangeTextButtonModel clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.buttonListener = clickListener;
    return this;
  }

  @Override
  public OrderOrangeTextButtonModel title(CharSequence title) {
    onMutation();
    this.buttonText = title;
    return this;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Passes the controller to addWithDebugValidation after the superclass adds the model.
    addWithDebugValidation(controller);
  }

  public void onBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // Runs after the bound listener, so a listener that changes either attribute makes this check
    // fail.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void bindHolder(com.airbnb.epoxy.EpoxyViewHolder viewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Fails if either attribute changed after the model was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "OrderOrangeTextButtonBindingModel_{"
        + "buttonListener=" + buttonListener
        + ", buttonText=" + buttonText
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OrderOrangeTextButtonModel)) return false;
    if (!super.equals(o)) return false;
    OrderOrangeTextButtonModel that = (OrderOrangeTextButtonModel) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((buttonListener == null) != (that.buttonListener == null)) {
      return false;
    }
    if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 is 31 to the fourth power. Example: superclass hash h, no bound listener and a button
    // listener set give 923521 × 31h + 1, and the next line takes 31 times that plus the text
    // hash.
    result = 923521 * result + (buttonListener != null ? 1 : 0);
    result = 31 * result + (buttonText != null ? buttonText.hashCode() : 0);
    return result;
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    // Adds nothing to the superclass unbind.
    super.unbind(holder);
  }
}
