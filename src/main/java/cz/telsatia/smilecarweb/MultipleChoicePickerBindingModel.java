package cz.telsatia.smilecarweb;

import cz.telsatia.smilecarweb.data.ui.MultipleChoicePickerItem;
import cz.telsatia.smilecarweb.ui.common.choice.MultipleChoiceListener;
import gardezo.MultipleChoiceModelBuilder;

/**
 * Epoxy data-binding model for one row of a multiple-choice picker. The choice item is compared
 * by value and the callback only by whether it is set.
 */
public class MultipleChoicePickerBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel, MultipleChoiceModelBuilder {

  private com.airbnb.epoxy.OnModelBoundListener boundListener;


  private MultipleChoicePickerItem item;

  private MultipleChoiceListener view;



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MultipleChoicePickerBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MultipleChoicePickerBindingModel that = (MultipleChoicePickerBindingModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    // Choice items are compared by value, so a changed item counts as a change.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if ((view == null) != (that.view == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object savedState,
      int position) {
    // savedState must be a DataBindingHolder or null. Any other object throws ClassCastException.
    validateNotChangedBeforeBind(holder, (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) savedState, position);
  }

  @Override
  protected void setDataBindingVariables(androidx.databinding.ViewDataBinding binding) {
    // setVariable returns false when the layout lacks a variable with this id, and that is
    // reported as an exception. The ids must match those used in setDataBindingVariables(binding, previousModel).
    if (!binding.setVariable(20, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(53, view)) {
      throw new IllegalStateException("The attribute view was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(androidx.databinding.ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
    // With no previous model of this type, every variable is set.
    if (!(previousModel instanceof MultipleChoicePickerBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    MultipleChoicePickerBindingModel that = (MultipleChoicePickerBindingModel) previousModel;

    // The item is set again when its value changes; the callback only when it changes between
    // null and non-null.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(20, item);
    }
    if ((view == null) != (that.view == null)) {
      binding.setVariable(53, view);
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    // 923521 is 31^4. The item's own hash feeds in, matching equals.
    result = 923521 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (view != null ? 1 : 0);
    return result;
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
  }

  public void finishBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    // The bound listener, if set, is called before the validateStateHasNotChangedSinceAdded call.
    com.airbnb.epoxy.OnModelBoundListener listener = boundListener;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void validateNotChangedBeforeBind(com.airbnb.epoxy.EpoxyViewHolder previouslyBoundModel,
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MultipleChoicePickerBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MultipleChoicePickerBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }


  @Override
  public MultipleChoicePickerBindingModel choiceItem(MultipleChoicePickerItem choiceItem) {
    // onMutation() is called before the field is written, as in every setter.
    onMutation();
    this.item = choiceItem;
    return this;
  }

  @Override
  public MultipleChoicePickerBindingModel choiceCallback(MultipleChoiceListener callback) {
    onMutation();
    this.view = callback;
    return this;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    return "MultipleChoicePickerBindingModel_{"
        + "item=" + item
        + ", view=" + view
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(Object holder, int position) {
    finishBind((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder, position);
  }

  @Override
  protected int getDefaultLayout() {
    return AppResources.layout.list_item_multiple_choice_picker;
  }
}
