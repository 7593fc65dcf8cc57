package cz.telsatia.smilecarweb;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import cz.telsatia.smilecarweb.data.model.RentableEquipmentForVehicle;
import gardezo.RentableEquipmentModelBuilder;

/**
 * Epoxy data binding model for list_item_available_rentable_equipment, carrying item, price and
 * showDivider. Every setter calls onMutation() before it writes its field.
 */
public class AvailableRentableEquipmentBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel, RentableEquipmentModelBuilder {
  private OnModelBoundListener onModelBoundListener;

  private RentableEquipmentForVehicle item;

  private String price;

  private Boolean showDivider;


  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AvailableRentableEquipmentBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AvailableRentableEquipmentBindingModel that = (AvailableRentableEquipmentBindingModel) o;
    // The bound listener counts only by presence, so two models holding different non-null
    // listeners are still equal. hashCode follows the same rule.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    // item, price and showDivider compare by equals, and null matches only null.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if (price != null ? !price.equals(that.price) : that.price != null) {
      return false;
    }
    if (showDivider != null ? !showDivider.equals(that.showDivider) : that.showDivider != null) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Object dataBindingModel,
      final int position) {
    validateNotChangedSinceAdded(holder, (DataBindingEpoxyModel.DataBindingHolder)dataBindingModel, position);
  }

  /**
   * Full bind. All three variables are pushed, and a false result from setVariable for any id throws, so ids
   * 20, 28 and 35 must all exist as variables in the layout.
   */
  @Override
  protected void setDataBindingVariables(androidx.databinding.ViewDataBinding binding) {
    // Layout variable ids: item = 20, price = 28, showDivider = 35
    if (!binding.setVariable(20, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (" +
          "com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(28, price)) {
      throw new IllegalStateException("The attribute price was defined in your data binding model (" +
          "com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(35, showDivider)) {
      throw new IllegalStateException("The attribute showDivider was defined in your data binding model (" +
          "com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Partial bind. A previous model of another type, or null, since instanceof rejects null, gets a
   * full bind through setDataBindingVariables(binding). Otherwise only the fields whose equals differs are pushed, and setVariable's
   * result is not checked here.
   */
  @Override
  protected void setDataBindingVariables(androidx.databinding.ViewDataBinding binding, final EpoxyModel previousModel) {
    if (!(previousModel instanceof AvailableRentableEquipmentBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    AvailableRentableEquipmentBindingModel that = (AvailableRentableEquipmentBindingModel) previousModel;
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(20, item);
    }
    if (price != null ? !price.equals(that.price) : that.price != null) {
      binding.setVariable(28, price);
    }
    if (showDivider != null ? !showDivider.equals(that.showDivider) : that.showDivider != null) {
      binding.setVariable(35, showDivider);
    }
  }

  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: the listener adds 1 when set and 0 otherwise, never its own hash.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    // 923521 == 31^4
    result = 923521 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (price != null ? price.hashCode() : 0);
    result = 31 * result + (showDivider != null ? showDivider.hashCode() : 0);
    return result;
  }

  @Override
  public void unbind(final DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    super.unbind(dataBinding);
  }

  /**
   * A null listener skips straight to validateStateHasNotChangedSinceAdded. Otherwise the listener is called with this model, the
   * binding and the position before validateStateHasNotChangedSinceAdded runs.
   */
  public void notifyBound(DataBindingEpoxyModel.DataBindingHolder viewDataBinding, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, viewDataBinding, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void validateNotChangedSinceAdded(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBinding, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public AvailableRentableEquipmentBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AvailableRentableEquipmentBindingModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AvailableRentableEquipmentBindingModel equipment(RentableEquipmentForVehicle item) {
    onMutation();
    this.item = item;
    return this;
  }

  /**
   * Stores its argument in price, the variable bound to layout id 28.
   */
  @Override
  public AvailableRentableEquipmentBindingModel name(String price) {
    onMutation();
    this.price = price;
    return this;
  }

  @Override
  public AvailableRentableEquipmentBindingModel isIncluded(Boolean showDivider) {
    onMutation();
    this.showDivider = showDivider;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.list_item_available_rentable_equipment;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController modelCache) {
    super.addTo(modelCache);
    addWithDebugValidation(modelCache);
  }

  @Override
  public String toString() {
    return "AvailableRentableEquipmentBindingModel_{item=" + item+ ", price=" + price+ ", showDivider=" + showDivider+ "}"
     + super.toString();
  }

  /**
   * The object must be an DataBindingEpoxyModel.DataBindingHolder, or the cast throws ClassCastException before any listener runs.
   */
  @Override
  public void handlePostBind(final Object dataBindingModel, int position) {
    notifyBound((DataBindingEpoxyModel.DataBindingHolder)dataBindingModel, position);
  }
}
