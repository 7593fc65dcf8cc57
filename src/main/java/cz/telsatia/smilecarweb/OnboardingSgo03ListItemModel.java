/*
 * Supplies one onboarding list row for the list_item_onboarding_sgo_03 layout, with an Integer
 * index and an OnboardingListener as its only bound values. The setters keep each value after
 * notifying the base class through onMutation. setDataBindingVariables fills the binding either
 * completely or, when the previous model is of this type, only where values differ. equals and
 * hashCode follow the same field rules, so the model counts as changed exactly when a rebind would
 * occur. addTo records the model's state, and the bind hooks recheck it, so the model must stay
 * unchanged after being added.
 */
package cz.telsatia.smilecarweb;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener;
import gardezo.OnboardingSgo03ModelBuilder;

public class OnboardingSgo03ListItemModel extends DataBindingEpoxyModel
    implements GeneratedModel, OnboardingSgo03ModelBuilder {
  private OnModelBoundListener boundListener;

  private Integer index;

  private OnboardingListener view;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OnboardingSgo03ListItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OnboardingSgo03ListItemModel that = (OnboardingSgo03ListItemModel) o;
    // Listeners are judged only by whether they are null; two different non-null listeners do not
    // break equality.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if (index != null ? !index.equals(that.index) : that.index != null) {
      return false;
    }
    if ((view == null) != (that.view == null)) {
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
    // setVariable yields false when the layout lacks a variable for the id, and the resulting
    // exception leaves the remaining variable unset.
    if (!binding.setVariable(14, index)) {
      throw new IllegalStateException("The attribute index was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(53, view)) {
      throw new IllegalStateException("The attribute view was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> lastModel) {
    // A previous model of a different type gives nothing to compare, so both values are bound from
    // scratch.
    if (!(lastModel instanceof OnboardingSgo03ListItemModel)) {
      setDataBindingVariables(binding);
      return;
    }
    OnboardingSgo03ListItemModel that = (OnboardingSgo03ListItemModel) lastModel;
    if (index != null ? !index.equals(that.index) : that.index != null) {
      binding.setVariable(14, index);
    }
    // Only a switch between null and non-null rebinds the listener; a different non-null instance
    // is not pushed.
    if ((view == null) != (that.view == null)) {
      binding.setVariable(53, view);
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: super.hashCode() 0 with no bound listener stays 0 after the slot shift. Index 5 and
    // a present listener then yield 5 and 31*5+1=156.
    result = 31 * result + (boundListener != null ? 1 : 0);
    // three empty slots
    result = 31 * 31 * 31 * result;
    result = 31 * result + (index != null ? index.hashCode() : 0);
    result = 31 * result + (view != null ? 1 : 0);
    return result;
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public OnboardingSgo03ListItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OnboardingSgo03ListItemModel ids(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OnboardingSgo03ListItemModel spanSize(Integer index) {
    // Each setter calls onMutation first so the Epoxy base class is told the model is being
    // changed.
    onMutation();
    this.index = index;
    return this;
  }

  @Override
  public OnboardingSgo03ListItemModel onboardingCallback(OnboardingListener view) {
    onMutation();
    this.view = view;
    return this;
  }

  /**
   * Since the listener runs before the check, any change it makes to the model is reported right
   * away.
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
    return R.layout.list_item_onboarding_sgo_03;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Recording the state with addWithDebugValidation only works once super.addTo has added the
    // model, so the order is fixed.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    return "OnboardingSgo03BindingModel_{"
        + "index=" + index
        + ", view=" + view
        + "}" + super.toString();
  }

  @Override
  public void handlePostBind(Object object, int position) {
    // The Object holder is cast to DataBindingHolder; a holder of another type throws
    // ClassCastException.
    bindModel((DataBindingHolder) object, position);
  }
}
