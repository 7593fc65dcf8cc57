/*
 * Renders one VehicleRegistrationOnboardingPage as an Epoxy list row on
 * list_item_vehicle_registration_onboarding_page, binding an index, the page and an
 * OnboardingNavigator to the layout variables index, item and view. The builder methods spanSize,
 * page and onboardingCallback fill the three fields before addTo. Binding then runs the pre-bind
 * check, a setDataBindingVariables overload and the post-bind check. Index and page are compared
 * by value, and the navigator only by whether it is null.
 */
package cz.telsatia.smilecarweb;

import app.ui.builder.BR;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import cz.telsatia.smilecarweb.data.ui.VehicleRegistrationOnboardingPage;
import cz.telsatia.smilecarweb.ui.mycars.onboarding.OnboardingNavigator;
import gardezo.VehicleRegistrationOnboardingPageBindingModelBuilder;

public class VehicleRegistrationOnboardingPageBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, VehicleRegistrationOnboardingPageBindingModelBuilder {
  private OnModelBoundListener<VehicleRegistrationOnboardingPageBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;

  /**
   * Set by spanSize and bound as index. As a boxed Integer it may be null, and null equals only
   * another null in equals and the diffing bind.
   */
  private Integer index;

  private VehicleRegistrationOnboardingPage page;

  /**
   * Bound as view; only its nullness counts in equals, hashCode and the diffing bind.
   */
  private OnboardingNavigator view;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof VehicleRegistrationOnboardingPageBindingModel)) return false;
    if (!super.equals(o)) return false;
    VehicleRegistrationOnboardingPageBindingModel that = (VehicleRegistrationOnboardingPageBindingModel) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if (index != null ? !index.equals(that.index) : that.index != null) {
      return false;
    }
    if (page != null ? !page.equals(that.page) : that.page != null) {
      return false;
    }
    if ((view == null) != (that.view == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected void setDataBindingVariables(androidx.databinding.ViewDataBinding binding) {
    // All three variables must exist in the layout: setVariable returns false for a missing one,
    // and the full bind then throws.
    if (!binding.setVariable(BR.index, index)) {
      throw new IllegalStateException("The attribute index was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.item, page)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.view, view)) {
      throw new IllegalStateException("The attribute view was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(androidx.databinding.ViewDataBinding binding,
      com.airbnb.epoxy.EpoxyModel<?> previousModel) {
    // Only a previous model of this class can be diffed; for anything else, all three variables
    // are set.
    if (!(previousModel instanceof VehicleRegistrationOnboardingPageBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    VehicleRegistrationOnboardingPageBindingModel that = (VehicleRegistrationOnboardingPageBindingModel) previousModel;
    if (index != null ? !index.equals(that.index) : that.index != null) {
      binding.setVariable(BR.index, index);
    }
    if (page != null ? !page.equals(that.page) : that.page != null) {
      binding.setVariable(BR.item, page);
    }
    if ((view == null) != (that.view == null)) {
      binding.setVariable(BR.view, view);
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    // Example: super hash 2, no bound listener, index 3, a null page and a navigator set give 31*2
    // = 62, then 923521*62+3 = 57258305, then 31*57258305 = 1775007455, then 31*1775007455+1,
    // which wraps in int arithmetic to -809343742.
    result = 923521 * result + (index != null ? index.hashCode() : 0);
    result = 31 * result + (page != null ? page.hashCode() : 0);
    result = 31 * result + (view != null ? 1 : 0);
    return result;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public VehicleRegistrationOnboardingPageBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VehicleRegistrationOnboardingPageBindingModel ids(@androidx.annotation.NonNull Number... ids) {
    // The library folds the numbers into one id, so the same sequence of numbers yields the same
    // id; the array itself is marked non-null.
    super.id(ids);
    return this;
  }

  @androidx.annotation.LayoutRes
  @Override
  protected int getDefaultLayout() {
    return R.layout.list_item_vehicle_registration_onboarding_page;
  }

  @Override
  public VehicleRegistrationOnboardingPageBindingModel spanSize(Integer spanSize) {
    onMutation();
    this.index = spanSize;
    return this;
  }

  @Override
  public VehicleRegistrationOnboardingPageBindingModel page(
      VehicleRegistrationOnboardingPage page) {
    onMutation();
    this.page = page;
    return this;
  }

  @Override
  public VehicleRegistrationOnboardingPageBindingModel onboardingCallback(
      OnboardingNavigator view) {
    // onMutation comes first so the library can refuse the change once the model is in a
    // controller.
    onMutation();
    this.view = view;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    // Labels the fields by their layout variable names, index, item and view, rather than by field
    // names.
    return "VehicleRegistrationOnboardingPageBindingModel_{index=" + index + ", item=" + page + ", view=" + view + "}" + super.toString();
  }
}
