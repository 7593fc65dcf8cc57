/*
 * Shows a ChatTripRequest as an Epoxy list row backed by list_item_chat_trip_request, handing the
 * request to the layout variable item and the ChatTripRequestCallback to view. Setters run before
 * addTo. Binding then goes through handlePreBind, setDataBindingVariables and handlePostBind, and
 * the two hash checks require that nothing changes after addTo.
 */
package cz.telsatia.smilecarweb;

import app.ui.builder.BR;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import cz.telsatia.smilecarweb.data.ui.ChatTripRequest;
import cz.telsatia.smilecarweb.data.ui.ChatTripRequestCallback;

public class ChatTripRequestBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  private OnModelBoundListener<ChatTripRequestBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;

  /**
   * Bound as view. equals, hashCode and the diffing bind look only at whether it is null, so a
   * different non-null callback on a new model does not trigger a rebind.
   */
  private ChatTripRequestCallback callback;

  private ChatTripRequest request;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ChatTripRequestBindingModel)) return false;
    if (!super.equals(o)) return false;
    ChatTripRequestBindingModel that = (ChatTripRequestBindingModel) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((callback == null) != (that.callback == null)) {
      return false;
    }
    if (request != null ? !request.equals(that.request) : that.request != null) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // With the library's debug validation on, throws if the hash now differs from the one recorded
    // in addTo, which means a setter ran after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected void setDataBindingVariables(androidx.databinding.ViewDataBinding binding) {
    if (!binding.setVariable(BR.view, callback)) {
      throw new IllegalStateException("The attribute view was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.item, request)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(androidx.databinding.ViewDataBinding binding,
      com.airbnb.epoxy.EpoxyModel<?> previousModel) {
    // With no earlier model of this class to diff against, every variable is set through the full
    // overload, which also checks that the layout declares them.
    if (!(previousModel instanceof ChatTripRequestBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ChatTripRequestBindingModel that = (ChatTripRequestBindingModel) previousModel;
    // Only variables that differ from the previous model are set, and the result of setVariable is
    // not checked on this path.
    if ((callback == null) != (that.callback == null)) {
      binding.setVariable(BR.view, callback);
    }
    if (request != null ? !request.equals(that.request) : that.request != null) {
      binding.setVariable(BR.item, request);
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 923521 * result + (callback != null ? 1 : 0);
    result = 31 * result + (request != null ? request.hashCode() : 0);
    return result;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener runs before the check below, so a listener that mutates this model during
    // bind is caught by that check.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChatTripRequestBindingModel id(long id) {
    super.id(id);
    return this;
  }

  public ChatTripRequestBindingModel setIdText(java.lang.CharSequence id) {
    // The library turns the text into the model's numeric id by hashing, so equal texts give equal
    // ids.
    super.id(id);
    return this;
  }

  @androidx.annotation.LayoutRes
  @Override
  protected int getDefaultLayout() {
    return R.layout.list_item_chat_trip_request;
  }

  public ChatTripRequestBindingModel setRequest(ChatTripRequest request) {
    onMutation();
    this.request = request;
    return this;
  }

  public ChatTripRequestBindingModel setCallback(ChatTripRequestCallback callback) {
    onMutation();
    this.callback = callback;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation records the hash that the pre- and post-bind checks compare against,
    // so all setters must run before this call.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    return "ChatTripRequestBindingModel_{view=" + callback + ", item=" + request + "}" + super.toString();
  }
}
