/*
 * Holds the data for one photo-review row in an Epoxy list. uploadButton stores the item, which is
 * bound as layout variable 20, and buttonView stores the view, bound as variable 53. equals and
 * hashCode decide whether a rebuilt model differs from the one on screen, and
 * setDataBindingVariables(binding, previousModel) uses the same tests to push only the changed
 * variables. Epoxy calls handlePreBind and handlePostBind around each bind. Both end in
 * validateStateHasNotChangedSinceAdded, so the fields are expected to stay fixed from addTo until
 * binding ends.
 */
package cz.telsatia.smilecarweb;

import cz.telsatia.smilecarweb.data.ui.UploadPhotoButtonUI;
import gardezo.UploadPhotoModelBuilderP;

public class HandoverPhotoReviewBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel, UploadPhotoModelBuilderP {

  /**
   * None of this class's setters write this field. equals and hashCode look only at whether it is
   * null, and finishBind calls it when it is present.
   */
  private com.airbnb.epoxy.OnModelBoundListener boundListener;


  /**
   * Compared only by whether it is null. Replacing one non-null view with another leaves the model
   * equal and does not rebind variable 53.
   */
  private UploadPhotoButtonUI.UploadPhotoButtonView view;

  /**
   * Compared with its own equals, so any change in value makes the model unequal and rebinds
   * variable 20.
   */
  private UploadPhotoButtonUI item;



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof HandoverPhotoReviewBindingModel)) {
      return false;
    }
    // The base model's own state must match before the fields here are compared.
    if (!super.equals(o)) {
      return false;
    }
    HandoverPhotoReviewBindingModel that = (HandoverPhotoReviewBindingModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((view == null) != (that.view == null)) {
      return false;
    }
    // This is a null-safe value test: two null items match, but one null item and one set item do
    // not.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object savedState,
      int position) {
    // The saved-state object is cast to DataBindingHolder. Only the position matters to the check
    // that follows.
    validateNotChangedBeforeBind(holder, (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) savedState, position);
  }

  @Override
  protected void setDataBindingVariables(androidx.databinding.ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with this id, and that becomes an
    // exception. The ids must stay the same as those used in setDataBindingVariables(binding, previousModel).
    if (!binding.setVariable(53, view)) {
      throw new IllegalStateException("The attribute view was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(20, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(androidx.databinding.ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
    // A previous model of another type has nothing to diff against, so every variable is set and a
    // missing layout variable throws.
    if (!(previousModel instanceof HandoverPhotoReviewBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    HandoverPhotoReviewBindingModel that = (HandoverPhotoReviewBindingModel) previousModel;

    // This repeats the equals tests, so a rebind happens exactly where equals would report a
    // difference.
    if ((view == null) != (that.view == null)) {
      binding.setVariable(53, view);
    }
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(20, item);
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    // Example: with a super hash of 0, a bound listener and a view set, and a null item, the steps
    // give 31*0+1 = 1, then 923521*1+1 = 923522, then 31*923522+0 = 28629182. Large values wrap in
    // int arithmetic.
    result = 923521 * result + (view == null ? 0 : 1);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    return result;
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
  }

  public void finishBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    // The bound listener, if any, runs before the validateStateHasNotChangedSinceAdded call with the same holder and position.
    com.airbnb.epoxy.OnModelBoundListener listener = boundListener;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
    // This check runs after the listener, so a change made during binding, including one made by
    // the listener, is reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void validateNotChangedBeforeBind(com.airbnb.epoxy.EpoxyViewHolder previouslyBoundModel,
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Both holder arguments are ignored; only the position goes into the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HandoverPhotoReviewBindingModel id(long id) {
    // The id overloads return this so that builder calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public HandoverPhotoReviewBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }


  @Override
  public HandoverPhotoReviewBindingModel uploadButton(UploadPhotoButtonUI item) {
    // onMutation() is called before the field is written. Every setter keeps this order.
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  public HandoverPhotoReviewBindingModel buttonView(
      UploadPhotoButtonUI.UploadPhotoButtonView buttonView) {
    // As in uploadButton, onMutation() is called before the field changes.
    onMutation();
    this.view = buttonView;
    return this;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // The model is added first, and then it is registered for the debug checks that
    // validateStateHasNotChangedSinceAdded uses later.
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    // The bound listener is left out of the text; the base model's string is appended after the
    // braces.
    return "HandoverPhotoReviewBindingModel_{"
        + "view=" + view
        + ", item=" + item
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(Object holder, int position) {
    // Epoxy calls this after binding. The holder is cast and passed to finishBind, which runs the
    // listener and the final check.
    finishBind((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder, position);
  }

  @Override
  protected int getDefaultLayout() {
    // This layout must declare every data variable set in setDataBindingVariables(binding), or binding throws.
    return AppResources.layout.list_item_handover_photo_review;
  }
}
