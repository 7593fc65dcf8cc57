/*
 * Builds one checkbox row for an additional service in an order, bound into the
 * list_item_order_additional_service_checkbox layout. It carries an AdditionalServices value and a
 * click handler wrapped from an Epoxy model click listener, both stored by setters after
 * onMutation. setDataBindingVariables pushes them into the binding, either in full or only where
 * they differ from the previously bound model. equals and hashCode use the same per-field tests as
 * that partial rebind. addTo records the state that the bind hooks later recheck, so setters
 * belong before the model is added.
 */
package cz.telsatia.smilecarweb;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import cz.telsatia.smilecarweb.data.model.AdditionalServices;
import gardezo.AdditionalServicesModelBuilder;

public class OrderAdditionalServiceCheckboxModel extends DataBindingEpoxyModel
    implements GeneratedModel, AdditionalServicesModelBuilder {
  /**
   * Compared only by null-ness; bindModel invokes it when present.
   */
  private OnModelBoundListener boundListener;

  /**
   * Holds a WrappedEpoxyModelClickListener built in listener(...), or null; only its null-ness
   * affects equality and rebinding.
   */
  private View.OnClickListener onItemClick;

  /**
   * Compared with AdditionalServices.equals, so that type's equality decides whether the row is
   * considered changed and rebound.
   */
  private AdditionalServices data;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OrderAdditionalServiceCheckboxModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OrderAdditionalServiceCheckboxModel that = (OrderAdditionalServiceCheckboxModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    // Two different non-null click handlers leave the models equal, because only null-ness is
    // checked.
    if ((onItemClick == null) != (that.onItemClick == null)) {
      return false;
    }
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
    warnChangedBeforeBind(holder, (DataBindingHolder) object, position);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // A false return means the layout declares no variable for that id; the throw stops before
    // data is bound.
    if (!binding.setVariable(25, onItemClick)) {
      throw new IllegalStateException("The attribute onItemClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(8, data)) {
      throw new IllegalStateException("The attribute data was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> lastModel) {
    // A previous model of another type cannot be diffed, so both variables are bound in full.
    if (!(lastModel instanceof OrderAdditionalServiceCheckboxModel)) {
      setDataBindingVariables(binding);
      return;
    }
    OrderAdditionalServiceCheckboxModel that = (OrderAdditionalServiceCheckboxModel) lastModel;
    // A new non-null handler replacing an old non-null one is not rebound; only a null change is.
    if ((onItemClick == null) != (that.onItemClick == null)) {
      binding.setVariable(25, onItemClick);
    }
    if (data != null ? !data.equals(that.data) : that.data != null) {
      binding.setVariable(8, data);
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    // three empty slots
    result = 31 * 31 * 31 * result;
    // Example: super.hashCode() 0 and no bound listener give 0 after the slot shift. A present
    // click handler makes 1, and a null data value then gives 31*1+0=31.
    result = 31 * result + (onItemClick != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    return result;
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public OrderAdditionalServiceCheckboxModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrderAdditionalServiceCheckboxModel ids(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderAdditionalServiceCheckboxModel listener(OnModelClickListener<OrderAdditionalServiceCheckboxModel, DataBindingEpoxyModel.DataBindingHolder> onItemClick) {
    onMutation();
    // Passing null clears the handler. Otherwise the model click listener is wrapped so that a
    // plain View click can be forwarded to it.
    if (onItemClick == null) {
      this.onItemClick = null;
    } else {
      this.onItemClick = new WrappedEpoxyModelClickListener(onItemClick);
    }
    return this;
  }

  /**
   * Returns the stored value as is, or null if additionalServices was never called.
   */
  public AdditionalServices getAdditionalServices() {
    return data;
  }

  @Override
  public OrderAdditionalServiceCheckboxModel additionalServices(AdditionalServices data) {
    onMutation();
    this.data = data;
    return this;
  }

  /**
   * The bound listener runs before the check, so any change it makes to the model is caught by the
   * validation.
   */
  public void bindModel(DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void warnChangedBeforeBind(EpoxyViewHolder holder, DataBindingHolder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.list_item_order_additional_service_checkbox;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation records state only after super.addTo has placed the model in the
    // controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    return "OrderAdditionalServiceCheckboxBindingModel_{"
        + "onItemClick=" + onItemClick
        + ", data=" + data
        + "}" + super.toString();
  }

  @Override
  public void handlePostBind(Object object, int position) {
    // The holder is cast from Object, so a holder that is not a DataBindingHolder throws
    // ClassCastException.
    bindModel((DataBindingHolder) object, position);
  }
}
