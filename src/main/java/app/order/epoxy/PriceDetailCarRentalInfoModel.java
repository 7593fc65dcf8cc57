/*
 * Epoxy data-binding model for a price-detail car-rental info row, built on CarRentalInfoModel and
 * exposing the PriceDetailModelBuilder setters. The row holds a UI item and a LifecycleOwner, and
 * each is set after onMutation. Unlike the other row models in this package, it creates no holder
 * of its own and works through DataBindingEpoxyModel's DataBindingHolder. Around a bind, the
 * pre-bind hook checks that the model is unchanged since it was added, and the post-bind hook runs
 * any bound listener and checks again. equals and hashCode compare both fields by value.
 */
package app.order.epoxy;

import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

public class PriceDetailCarRentalInfoModel extends CarRentalInfoModel implements GeneratedModel, PriceDetailModelBuilder {
  /**
   * Post-bind callback, counted only by presence in equals and hashCode.
   */
  private OnModelBoundListener bindListener;


  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PriceDetailCarRentalInfoModel)) return false;
    if (!super.equals(o)) return false;
    PriceDetailCarRentalInfoModel that = (PriceDetailCarRentalInfoModel) o;
    if ((bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    // The lifecycle owner is compared by value, so two models bound to different owners are
    // unequal and will rebind.
    if (lifecycleOwner != null ? !lifecycleOwner.equals(that.lifecycleOwner) : that.lifecycleOwner != null) {
      return false;
    }
    // The UI item is compared by value, and null equals null.
    if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, Object dataBinding, int position) {
    onStaleBind(viewHolder, (DataBindingEpoxyModel.DataBindingHolder) dataBinding, position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    // 923521 is 31^4
    result = 923521 * result + (lifecycleOwner != null ? lifecycleOwner.hashCode() : 0);
    // Example with superclass hash h, no listener, owner hash o and item hash u: 31*h, then
    // 923521*31*h+o, then 31*x+u.
    result = 31 * result + (uiModel != null ? uiModel.hashCode() : 0);
    return result;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    // Passes straight through to the superclass unbind, with no renaming detour.
    super.unbind(dataBinding);
  }

  public void bindWithListener(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    OnModelBoundListener listener = bindListener;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void onStaleBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PriceDetailCarRentalInfoModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PriceDetailCarRentalInfoModel id(java.lang.CharSequence title) {
    // Epoxy hashes the title into the id, so rows with equal titles get equal ids.
    super.id(title);
    return this;
  }

  @Override
  public PriceDetailCarRentalInfoModel item(PriceDetailCarRentalInfoUIModel item) {
    onMutation();
    this.uiModel = item;
    return this;
  }

  @Override
  public PriceDetailCarRentalInfoModel lifecycleOwner(LifecycleOwner lifecycleOwner) {
    onMutation();
    // The owner is stored on the model; because equals compares it by value, a new owner counts as
    // a change.
    this.lifecycleOwner = lifecycleOwner;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the recorded state matches the model as added.
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    return "PriceDetailCarRentalInfoModel_{" +
        "lifecycleOwner=" + lifecycleOwner +
        ", item=" + uiModel +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(Object dataBinding, int position) {
    bindWithListener((DataBindingEpoxyModel.DataBindingHolder) dataBinding, position);
  }
}
