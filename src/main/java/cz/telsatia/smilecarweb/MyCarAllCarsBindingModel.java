/*
 * Holds the data for one toggle row in the all-cars list. isChecked stores a Boolean that is bound
 * as layout variable 19, and clickListener stores a View.OnClickListener bound as variable 22. The
 * selected state counts in equals and hashCode by value, while the click listener and the bound
 * listener count only by whether they are set. After a diff, only a changed variable is set again.
 * Bind-time checks with validateStateHasNotChangedSinceAdded expect the fields to stay fixed once
 * the model has been added to a controller.
 */
package cz.telsatia.smilecarweb;

import android.view.View;
import gardezo.ToggleActionModelBuilder;

public class MyCarAllCarsBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel, ToggleActionModelBuilder {

  /**
   * No setter in this class writes this field. finishBind calls it when it is set.
   */
  private com.airbnb.epoxy.OnModelBoundListener boundListener;


  /**
   * Only whether this is null counts, so a new non-null click listener leaves the model equal and
   * is not rebound.
   */
  private View.OnClickListener listener;

  /**
   * A nullable Boolean has three states. null, TRUE and FALSE all differ from each other in
   * equals.
   */
  private Boolean selected;



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MyCarAllCarsBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MyCarAllCarsBindingModel that = (MyCarAllCarsBindingModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    // For example, FALSE against null returns false here, and setDataBindingVariables(binding,
    // previousModel) rebinds variable 19.
    if (selected != null ? !selected.equals(that.selected) : that.selected != null) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object savedState,
      int position) {
    // Only the position reaches the check; the holder arguments are ignored.
    validateNotChangedBeforeBind(holder, (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) savedState, position);
  }

  @Override
  protected void setDataBindingVariables(androidx.databinding.ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with this id, and that becomes an
    // exception. The ids must stay in step with setDataBindingVariables(binding, previousModel).
    if (!binding.setVariable(22, listener)) {
      throw new IllegalStateException("The attribute listener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(19, selected)) {
      throw new IllegalStateException("The attribute isSelected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(androidx.databinding.ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
    // A previous model of another type cannot be diffed, so both variables are set and a missing
    // one throws.
    if (!(previousModel instanceof MyCarAllCarsBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    MyCarAllCarsBindingModel that = (MyCarAllCarsBindingModel) previousModel;

    // This rebinds only when the listener switches between null and non-null, matching equals.
    if ((listener == null) != (that.listener == null)) {
      binding.setVariable(22, listener);
    }
    if (selected != null ? !selected.equals(that.selected) : that.selected != null) {
      binding.setVariable(19, selected);
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    // Example: with a super hash of 0, no bound listener, a click listener set, and selected TRUE
    // (hash 1231), the steps give 0, then 923521*0+1 = 1, then 31*1+1231 = 1262. With FALSE (hash
    // 1237), the result is 1268.
    result = 923521 * result + (listener == null ? 0 : 1);
    result = 31 * result + (selected != null ? selected.hashCode() : 0);
    return result;
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
  }

  public void finishBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    // This local shadows the click-listener field; it holds boundListener, not the field named
    // listener.
    com.airbnb.epoxy.OnModelBoundListener listener = boundListener;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
    // The check runs after the bound listener, so a change made during binding is reported here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void validateNotChangedBeforeBind(com.airbnb.epoxy.EpoxyViewHolder previouslyBoundModel,
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MyCarAllCarsBindingModel id(long id) {
    // The id overloads return this so that builder calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public MyCarAllCarsBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }


  @Override
  public MyCarAllCarsBindingModel isChecked(Boolean isSelected) {
    // onMutation() is called before the field is written, the same order as in the other setters.
    onMutation();
    this.selected = isSelected;
    return this;
  }

  @Override
  public MyCarAllCarsBindingModel clickListener(View.OnClickListener clickListener) {
    // The write follows onMutation(), in the same order as isChecked.
    onMutation();
    this.listener = clickListener;
    return this;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // The model is added first, then registered for the debug checks that run at bind time.
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    // The text uses the labels listener and isSelected; the bound listener is not included.
    return "MyCarAllCarsBindingModel_{"
        + "listener=" + listener
        + ", isSelected=" + selected
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(Object holder, int position) {
    // After binding, the holder is cast and passed to finishBind.
    finishBind((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder, position);
  }

  @Override
  protected int getDefaultLayout() {
    // This layout must declare variables 22 and 19, or setDataBindingVariables(binding) throws.
    return AppResources.layout.list_item_my_car_all_cars;
  }
}
