/*
 * Presents a ChatTripProlongRequest with its TripProlongConfirmationListener as an Epoxy list row,
 * inflating list_item_chat_trip_prolong_request and filling its data-binding variables item and
 * view. A controller fills the model through the chaining setters and then calls addTo. Binding
 * then runs handlePreBind, one setDataBindingVariables overload and handlePostBind. equals and
 * hashCode serve both the library's diffing and the checks that the model was not changed after
 * being added.
 */
package cz.telsatia.smilecarweb;

import app.ui.builder.BR;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import cz.telsatia.smilecarweb.data.ui.ChatTripProlongRequest;
import cz.telsatia.smilecarweb.data.ui.TripProlongConfirmationListener;

public class ChatTripProlongRequestBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Only its presence matters: equals and hashCode compare it as null versus non-null, and
   * handlePostBind calls it when it is set.
   */
  private OnModelBoundListener<ChatTripProlongRequestBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;

  /**
   * Bound to the layout variable view. As with the listener above, only its nullness counts in
   * equals, hashCode and the diffing bind, so swapping one non-null listener for another is not
   * seen as a change.
   */
  private TripProlongConfirmationListener confirmationListener;

  private ChatTripProlongRequest request;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ChatTripProlongRequestBindingModel)) return false;
    if (!super.equals(o)) return false;
    ChatTripProlongRequestBindingModel that = (ChatTripProlongRequestBindingModel) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((confirmationListener == null) != (that.confirmationListener == null)) {
      return false;
    }
    // The request is the one field compared by value, so its own equals decides whether the row
    // content changed; two null requests count as equal.
    if (request != null ? !request.equals(that.request) : that.request != null) {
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
    // setVariable returns false when the inflated layout declares no variable for that id, so a
    // layout missing view or item fails here rather than showing a row with nothing bound.
    if (!binding.setVariable(BR.view, confirmationListener)) {
      throw new IllegalStateException("The attribute view was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.item, request)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(androidx.databinding.ViewDataBinding binding,
      com.airbnb.epoxy.EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof ChatTripProlongRequestBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ChatTripProlongRequestBindingModel that = (ChatTripProlongRequestBindingModel) previousModel;
    if ((confirmationListener == null) != (that.confirmationListener == null)) {
      binding.setVariable(BR.view, confirmationListener);
    }
    if (request != null ? !request.equals(that.request) : that.request != null) {
      binding.setVariable(BR.item, request);
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    // Example: super hash 1, no bound listener, a confirmation listener and a null request give
    // 31, then 923521*31+1 = 28629152, then 31*28629152 = 887503712; bigger values wrap in int
    // arithmetic.
    result = 923521 * result + (confirmationListener != null ? 1 : 0);
    result = 31 * result + (request != null ? request.hashCode() : 0);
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
  public ChatTripProlongRequestBindingModel id(long id) {
    super.id(id);
    return this;
  }

  public ChatTripProlongRequestBindingModel setIdText(java.lang.CharSequence id) {
    super.id(id);
    return this;
  }

  @androidx.annotation.LayoutRes
  @Override
  protected int getDefaultLayout() {
    return R.layout.list_item_chat_trip_prolong_request;
  }

  public ChatTripProlongRequestBindingModel setRequest(ChatTripProlongRequest request) {
    // onMutation comes before each assignment so that, once the model has been added to a
    // controller, the library can refuse the change.
    onMutation();
    this.request = request;
    return this;
  }

  public ChatTripProlongRequestBindingModel setConfirmationListener(
      TripProlongConfirmationListener confirmationListener) {
    onMutation();
    this.confirmationListener = confirmationListener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    return "ChatTripProlongRequestBindingModel_{view=" + confirmationListener + ", item=" + request + "}" + super.toString();
  }
}
