/*
 * Describes a benefit row bound to list_item_benefits_for_driver, holding one
 * VehicleBenefitForDriverItemUI that is pushed into the layout as variable item. The benefit
 * setter stores the value after onMutation, and equals and hashCode compare item by its own equals
 * plus whether a bound listener is present. On bind, handlePreBind checks the model was not
 * changed after being added, the item is pushed either in full or only when it differs from the
 * previous model, and handlePostBind runs the listener and a final change check.
 */
package cz.telsatia.smilecarweb;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import cz.telsatia.smilecarweb.data.ui.VehicleBenefitForDriverItemUI;
import gardezo.VehicleBenefitModelBuilder;

public class BenefitsForDriverBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel, VehicleBenefitModelBuilder {
  private OnModelBoundListener onModelBoundListener;

  private VehicleBenefitForDriverItemUI item;


  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BenefitsForDriverBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BenefitsForDriverBindingModel that = (BenefitsForDriverBindingModel) o;
    // The listener counts only by presence, so swapping one non-null listener for another does not
    // change equality.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Object dataBindingModel,
      final int position) {
    // The cast throws ClassCastException if the object is not a
    // DataBindingEpoxyModel.DataBindingHolder.
    validateNotChangedSinceAdded(holder, (DataBindingEpoxyModel.DataBindingHolder)dataBindingModel, position);
  }

  /**
   * Full bind. A false result from setVariable for id 20 throws, so the layout must declare that variable.
   */
  @Override
  protected void setDataBindingVariables(androidx.databinding.ViewDataBinding binding) {
    // Layout variable id: item = 20
    if (!binding.setVariable(20, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (" +
          "com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Partial bind. Another model type, or null, gets a full bind through setDataBindingVariables(binding). Otherwise item is
   * pushed only when equals reports a change, and setVariable's result is ignored.
   */
  @Override
  protected void setDataBindingVariables(androidx.databinding.ViewDataBinding binding, final EpoxyModel previousModel) {
    if (!(previousModel instanceof BenefitsForDriverBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    BenefitsForDriverBindingModel that = (BenefitsForDriverBindingModel) previousModel;
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(20, item);
    }
  }

  public int hashCode() {
    int result = super.hashCode();
    // hashCode uses the same parts as equals, so equal models hash alike: the listener adds 1 or
    // 0, never its own hash.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    // 923521 == 31^4
    result = 923521 * result + (item != null ? item.hashCode() : 0);
    return result;
  }

  @Override
  public void unbind(final DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    super.unbind(dataBinding);
  }

  /**
   * The listener, when set, runs before validateStateHasNotChangedSinceAdded with this model, the binding and the position.
   */
  public void notifyBound(DataBindingEpoxyModel.DataBindingHolder viewDataBinding, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, viewDataBinding, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Only position reaches validateStateHasNotChangedSinceAdded; holder and dataBinding are passed
   * but not read.
   */
  public void validateNotChangedSinceAdded(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBinding, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public BenefitsForDriverBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BenefitsForDriverBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BenefitsForDriverBindingModel benefit(VehicleBenefitForDriverItemUI item) {
    // onMutation runs before the write, so if it throws the previous item stays in place.
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout must declare a variable with id 20 for item, or the full bind throws.
    return R.layout.list_item_benefits_for_driver;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController modelCache) {
    super.addTo(modelCache);
    // super.addTo runs first, then addWithDebugValidation gets the same controller.
    addWithDebugValidation(modelCache);
  }

  @Override
  public String toString() {
    // item is printed with its own toString, then the base model's text is appended.
    return "BenefitsForDriverBindingModel_{item=" + item+ "}"
     + super.toString();
  }

  @Override
  public void handlePostBind(final Object dataBindingModel, int position) {
    // The object must be an DataBindingEpoxyModel.DataBindingHolder, or the cast throws ClassCastException.
    notifyBound((DataBindingEpoxyModel.DataBindingHolder)dataBindingModel, position);
  }
}
