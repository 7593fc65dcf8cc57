/*
 * Epoxy model for a rentable-equipment row, built on RentableEquipmentModel. The row holds an
 * AdditionalServices item and three click listeners: row check, quantity decrease and quantity
 * increase. Each setter calls onMutation before writing, and each listener setter wraps its
 * callback so the handler receives this model and its holder. Around a bind, the pre-bind hook
 * checks that the model has not changed since it was added, and the post-bind hook runs any bound
 * listener and checks again. equals and hashCode compare the equipment by value and the listeners
 * by presence, so they agree with each other.
 */
package app.order.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import cz.telsatia.smilecarweb.data.model.AdditionalServices;

public class OrderRentableEquipmentModel extends RentableEquipmentModel implements GeneratedModel {
  private OnModelBoundListener bindListener;

  @Override
  public void unbind(RentableEquipmentModel.RentableEquipmentHolder dataBinding) {
    // Forwards to bindModel, which calls RentableEquipmentModel's unbind.
    bindModel(dataBinding);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OrderRentableEquipmentModel)) return false;
    if (!super.equals(o)) return false;
    OrderRentableEquipmentModel that = (OrderRentableEquipmentModel) o;
    if ((this.bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    // Equipment is compared by value, and null equals null.
    if (equipment != null ? !equipment.equals(that.equipment) : that.equipment != null) {
      return false;
    }
    // The three listeners count only by presence, so swapping one lambda for another leaves the
    // models equal.
    if ((this.onRowClickListener == null) != (that.onRowClickListener == null)) {
      return false;
    }
    if ((this.onDecreaseListener == null) != (that.onDecreaseListener == null)) {
      return false;
    }
    if ((this.onIncreaseListener == null) != (that.onIncreaseListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, Object dataBinding, int position) {
    onStaleBind(viewHolder, (RentableEquipmentModel.RentableEquipmentHolder) dataBinding, position);
  }

  /**
   * The setter is named for the data type, but it writes the equipment field, which toString
   * prints as additionalService.
   */
  public OrderRentableEquipmentModel additionalServices(AdditionalServices equipment) {
    onMutation();
    this.equipment = equipment;
    return this;
  }

  @Override
  protected RentableEquipmentModel.RentableEquipmentHolder createNewHolder(ViewParent parent) {
    return new RentableEquipmentModel.RentableEquipmentHolder();
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    // 923521 is 31^4
    result = 923521 * result + (equipment != null ? equipment.hashCode() : 0);
    result = 31 * result + (onRowClickListener != null ? 1 : 0);
    result = 31 * result + (onDecreaseListener != null ? 1 : 0);
    result = 31 * result + (onIncreaseListener != null ? 1 : 0);
    return result;
  }

  public void bindWithListener(RentableEquipmentModel.RentableEquipmentHolder holder,
      int position) {
    OnModelBoundListener listener = bindListener;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
    // Runs after the bound listener so that edits made during bind are caught at this position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void onStaleBind(EpoxyViewHolder viewHolder,
      RentableEquipmentModel.RentableEquipmentHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public OrderRentableEquipmentModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Epoxy folds the numbers into one id; this call skips onMutation.
   */
  public OrderRentableEquipmentModel ids(Number... ids) {
    super.id(ids);
    return this;
  }

  public OrderRentableEquipmentModel onCheckClick(OnModelClickListener<OrderRentableEquipmentModel, RentableEquipmentModel.RentableEquipmentHolder> onCheckClick) {
    onMutation();
    if (onCheckClick == null) {
      this.onRowClickListener = null;
    } else {
      // Wrapping lets the view's click be routed back to this model and its holder.
      this.onRowClickListener = new WrappedEpoxyModelClickListener(onCheckClick);
    }
    return this;
  }

  public OrderRentableEquipmentModel onQuantityDecrease(OnModelClickListener<OrderRentableEquipmentModel, RentableEquipmentModel.RentableEquipmentHolder> onQuantityDecrease) {
    onMutation();
    if (onQuantityDecrease == null) {
      this.onDecreaseListener = null;
    } else {
      // Same wrapping as the row listener, with null meaning no decrease handler.
      this.onDecreaseListener = new WrappedEpoxyModelClickListener(onQuantityDecrease);
    }
    return this;
  }

  public OrderRentableEquipmentModel onQuantityIncrease(OnModelClickListener<OrderRentableEquipmentModel, RentableEquipmentModel.RentableEquipmentHolder> onQuantityIncrease) {
    onMutation();
    if (onQuantityIncrease == null) {
      this.onIncreaseListener = null;
    } else {
      // Same wrapping, with null meaning no increase handler.
      this.onIncreaseListener = new WrappedEpoxyModelClickListener(onQuantityIncrease);
    }
    return this;
  }

  public void bindModel(RentableEquipmentModel.RentableEquipmentHolder dataBinding) {
    super.unbind(dataBinding);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the state at add time for the later bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    return "OrderRentableEquipmentModel_{" +
        "additionalService=" + equipment +
        ", onCheckClick=" + onRowClickListener +
        ", onQuantityDecrease=" + onDecreaseListener +
        ", onQuantityIncrease=" + onIncreaseListener +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(Object dataBinding, int position) {
    bindWithListener((RentableEquipmentModel.RentableEquipmentHolder) dataBinding, position);
  }
}
