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
 * showDivider. Every setter calls L1 before it writes its field.
 */
public class AvailableRentableEquipmentBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel, RentableEquipmentModelBuilder {
  private OnModelBoundListener onModelBoundListener;

  private RentableEquipmentForVehicle item;

  private String price;

  private Boolean showDivider;

  @Override
  public void R1(Object dataBindingModel) {
    i2((DataBindingEpoxyModel.DataBindingHolder)dataBindingModel);
  }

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
  public void f1(final EpoxyViewHolder holder, final Object dataBindingModel,
      final int position) {
    validateNotChangedSinceAdded(holder, (DataBindingEpoxyModel.DataBindingHolder)dataBindingModel, position);
  }

  /**
   * Full bind. All three variables are pushed, and a false result from U for any id throws, so ids
   * 20, 28 and 35 must all exist as variables in the layout.
   */
  @Override
  protected void f2(androidx.databinding.ViewDataBinding binding) {
    // Layout variable ids: item = 20, price = 28, showDivider = 35
    if (!binding.U(20, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (" +
          "com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.U(28, price)) {
      throw new IllegalStateException("The attribute price was defined in your data binding model (" +
          "com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.U(35, showDivider)) {
      throw new IllegalStateException("The attribute showDivider was defined in your data binding model (" +
          "com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Partial bind. A previous model of another type, or null, since instanceof rejects null, gets a
   * full bind through f2. Otherwise only the fields whose equals differs are pushed, and U's
   * result is not checked here.
   */
  @Override
  protected void g2(androidx.databinding.ViewDataBinding binding, final EpoxyModel previousModel) {
    if (!(previousModel instanceof AvailableRentableEquipmentBindingModel)) {
      f2(binding);
      return;
    }
    AvailableRentableEquipmentBindingModel that = (AvailableRentableEquipmentBindingModel) previousModel;
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.U(20, item);
    }
    if (price != null ? !price.equals(that.price) : that.price != null) {
      binding.U(28, price);
    }
    if (showDivider != null ? !showDivider.equals(that.showDivider) : that.showDivider != null) {
      binding.U(35, showDivider);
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
  public void i2(final DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    super.i2(dataBinding);
  }

  /**
   * A null listener skips straight to S1. Otherwise the listener is called with this model, the
   * binding and the position before S1 runs.
   */
  public void notifyBound(DataBindingEpoxyModel.DataBindingHolder viewDataBinding, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.a(this, viewDataBinding, position);
    }
    S1("The model was changed during the bind call.", position);
  }

  public void validateNotChangedSinceAdded(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBinding, int position) {
    S1("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public AvailableRentableEquipmentBindingModel E1(long id) {
    super.E1(id);
    return this;
  }

  @Override
  public AvailableRentableEquipmentBindingModel ids(Number... ids) {
    super.G1(ids);
    return this;
  }

  @Override
  public AvailableRentableEquipmentBindingModel item(RentableEquipmentForVehicle item) {
    L1();
    this.item = item;
    return this;
  }

  /**
   * Stores its argument in price, the variable bound to layout id 28.
   */
  @Override
  public AvailableRentableEquipmentBindingModel name(String price) {
    L1();
    this.price = price;
    return this;
  }

  @Override
  public AvailableRentableEquipmentBindingModel isIncluded(Boolean showDivider) {
    L1();
    this.showDivider = showDivider;
    return this;
  }

  @Override
  protected int x1() {
    return R.layout.list_item_available_rentable_equipment;
  }

  @Override
  public void r1(com.airbnb.epoxy.EpoxyController modelCache) {
    super.r1(modelCache);
    s1(modelCache);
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
  public void u(final Object dataBindingModel, int position) {
    notifyBound((DataBindingEpoxyModel.DataBindingHolder)dataBindingModel, position);
  }
}
