/*
 * Holds six attributes for a second-driver row and pushes them into a data binding layout for an
 * Epoxy list. Callers fill the row through the chaining setters and then call addTo with a
 * controller. handlePreBind runs bindHolder and handlePostBind runs onBind, and both use
 * validateStateHasNotChangedSinceAdded to check that nothing changed since the model was added.
 * The diffing setDataBindingVariables, equals and hashCode share one comparison rule: texts and
 * the Boolean compare by equals with null equal only to null, while listeners compare by null-ness
 * alone.
 */
package cz.telsatia.smilecarweb;

import android.view.View;

/**
 * Epoxy data binding model for the second driver row of the order's additional services.
 */
public class OrderAdditionalServiceSecondDriverModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<Object> {

  /**
   * Read by onBind, equals and hashCode; for equality only whether it is null matters, not which
   * listener it is.
   */
  private com.airbnb.epoxy.OnModelBoundListener<OrderAdditionalServiceSecondDriverModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Compared by null-ness only, so if a bound non-null listener is replaced by another non-null
   * one, the diffing bind does not set it again and the view keeps the earlier listener.
   */
  private View.OnClickListener clickListener;

  private CharSequence description;

  private CharSequence name;

  private CharSequence price;

  private CharSequence buttonText;

  /**
   * Boxed, so null is a third state besides true and false; a model with null differs from one
   * with false in equals and in the diffing bind.
   */
  private Boolean isDriverFilled;


  @Override
  protected int getDefaultLayout() {
    // The binding for this layout must declare all six variable ids used in
    // setDataBindingVariables, or the full bind throws.
    return AppResources.layout.list_item_order_additional_service_second_driver;
  }

  /**
   * Binds all six variables in full. setVariable returning false for any id throws IllegalStateException, so
   * each id here must match the variable with that name in the layout.
   */
  @Override
  protected void setDataBindingVariables(androidx.databinding.ViewDataBinding binding) {
    // The numbers are the layout's data binding variable ids.
    if (!binding.setVariable(5, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(9, description)) {
      throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(23, name)) {
      throw new IllegalStateException("The attribute name was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(28, price)) {
      throw new IllegalStateException("The attribute price was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(4, buttonText)) {
      throw new IllegalStateException("The attribute buttonText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(18, isDriverFilled)) {
      throw new IllegalStateException("The attribute isDriverFilled was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * A previous model of another type gets a full setDataBindingVariables(binding) bind. Otherwise only the variables whose
   * values differ from the previous model are set again.
   */
  @Override
  protected void setDataBindingVariables(androidx.databinding.ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
    if (!(previousModel instanceof OrderAdditionalServiceSecondDriverModel)) {
      setDataBindingVariables(binding);
      return;
    }

    OrderAdditionalServiceSecondDriverModel that = (OrderAdditionalServiceSecondDriverModel) previousModel;

    // Example: previous listener A and new listener B, both non-null, give false != false, so
    // nothing is set; only a change from null to non-null or the reverse rebinds.
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(5, clickListener);
    }
    // Example: previous "Extra driver" and new "Extra driver" are equal and skip; new null after
    // "Extra driver" sets null. Unlike the full bind, the return value of setVariable is not
    // checked here.
    if (description != null ? !description.equals(that.description) : that.description != null) {
      binding.setVariable(9, description);
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      binding.setVariable(23, name);
    }
    if (price != null ? !price.equals(that.price) : that.price != null) {
      binding.setVariable(28, price);
    }
    if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) {
      binding.setVariable(4, buttonText);
    }
    // Boolean.equals compares values, so TRUE after TRUE skips, while null after FALSE rebinds
    // with null.
    if (isDriverFilled != null ? !isDriverFilled.equals(that.isDriverFilled) : that.isDriverFilled != null) {
      binding.setVariable(18, isDriverFilled);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public void handlePostBind(Object holder, int position) {
    // The holder is cast to DataBindingHolder; any other holder type throws ClassCastException
    // here.
    onBind((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder, position);
  }


  @Override
  @SuppressWarnings("unchecked")
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, Object holder, int position) {
    // Same cast as in handlePostBind, then the pre-bind check in bindHolder.
    bindHolder(viewHolder, (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder, position);
  }


  /**
   * Every setter calls onMutation() before assigning and returns this for chaining; new attributes should
   * follow the same order.
   */
  public OrderAdditionalServiceSecondDriverModel clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }
  public OrderAdditionalServiceSecondDriverModel description(CharSequence description) {
    onMutation();
    this.description = description;
    return this;
  }
  public OrderAdditionalServiceSecondDriverModel name(CharSequence name) {
    onMutation();
    this.name = name;
    return this;
  }
  public OrderAdditionalServiceSecondDriverModel price(CharSequence price) {
    onMutation();
    this.price = price;
    return this;
  }
  public OrderAdditionalServiceSecondDriverModel buttonText(CharSequence buttonText) {
    onMutation();
    this.buttonText = buttonText;
    return this;
  }
  public OrderAdditionalServiceSecondDriverModel isDriverFilled(Boolean isDriverFilled) {
    onMutation();
    this.isDriverFilled = isDriverFilled;
    return this;
  }


  @Override
  public OrderAdditionalServiceSecondDriverModel id(long id) {
    // Returns this concrete type so chained calls can still reach the attribute setters.
    super.id(id);
    return this;
  }

  /**
   * This takes a CharSequence key and passes it to id(CharSequence), while id(long) takes a numeric id.
   */
  public OrderAdditionalServiceSecondDriverModel setId(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    // The superclass adds the model first, and only then is the controller passed to
    // addWithDebugValidation.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * The bound listener, if set, runs before validateStateHasNotChangedSinceAdded is called with the position.
   */
  public void onBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void bindHolder(com.airbnb.epoxy.EpoxyViewHolder viewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Fails, with the given message and position, if the model's state differs from what it was
    // when it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    // Lists each attribute in field order, then appends the superclass string; listeners print
    // through their own toString.
    return "OrderAdditionalServiceSecondDriverBindingModel_{"
            + "clickListener=" + clickListener
        + ", description=" + description
        + ", name=" + name
        + ", price=" + price
        + ", buttonText=" + buttonText
        + ", isDriverFilled=" + isDriverFilled
        + "}"
        + super.toString();
  }

  /**
   * The superclass check comes first. The fields then compare the same way setDataBindingVariables(binding, previousModel) diffs them, with
   * listeners by null-ness only, so equal models hash equally.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OrderAdditionalServiceSecondDriverModel)) return false;
    if (!super.equals(o)) return false;
    OrderAdditionalServiceSecondDriverModel that = (OrderAdditionalServiceSecondDriverModel) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (price != null ? !price.equals(that.price) : that.price != null) {
      return false;
    }
    if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) {
      return false;
    }
    if (isDriverFilled != null ? !isDriverFilled.equals(that.isDriverFilled) : that.isDriverFilled != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the superclass hash and folds in each attribute; listeners add only 1 or 0,
    // matching their null-only check in equals.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 is 31 to the fourth power. Example: with superclass hash h, no bound listener and a
    // click listener set, the previous line gives 31h, then this gives 923521 × 31h + 1, before
    // the texts are folded in.
    result = 923521 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (price != null ? price.hashCode() : 0);
    result = 31 * result + (buttonText != null ? buttonText.hashCode() : 0);
    result = 31 * result + (isDriverFilled != null ? isDriverFilled.hashCode() : 0);
    return result;
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    // Adds nothing to the superclass unbind.
    super.unbind(holder);
  }
}
