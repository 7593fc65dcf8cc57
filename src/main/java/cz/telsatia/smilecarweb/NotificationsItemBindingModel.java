/*
 * Holds the data for one notification row. notification stores the UserNotification that is bound
 * as layout variable 20, and notificationCallback stores the NotificationsItemCallback bound as
 * variable 53. equals and hashCode compare the notification by value and the callback and the
 * bound listener only by whether they are set. setDataBindingVariables(binding, previousModel)
 * applies the same tests so that only changed variables are set. Around each bind, handlePreBind
 * and handlePostBind run validateStateHasNotChangedSinceAdded, so the setters belong before addTo.
 */
package cz.telsatia.smilecarweb;

import cz.telsatia.smilecarweb.data.model.UserNotification;
import cz.telsatia.smilecarweb.data.ui.NotificationsItemCallback;
import gardezo.NotificationModelBuilder;

public class NotificationsItemBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel, NotificationModelBuilder {

  /**
   * No setter here writes it. Only its null-ness counts in equals and hashCode, and finishBind
   * calls it when it is present.
   */
  private com.airbnb.epoxy.OnModelBoundListener boundListener;


  /**
   * This holds the callback from notificationCallback. Swapping one non-null callback for another
   * keeps the model equal and skips the rebind.
   */
  private NotificationsItemCallback view;

  /**
   * This holds the notification, compared with its own equals, so any change in value rebinds
   * variable 20.
   */
  private UserNotification item;



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof NotificationsItemBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NotificationsItemBindingModel that = (NotificationsItemBindingModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    // Only null-ness is compared here, so two different callbacks count as the same.
    if ((view == null) != (that.view == null)) {
      return false;
    }
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object savedState,
      int position) {
    // The saved state is cast to DataBindingHolder; the check uses only the position.
    validateNotChangedBeforeBind(holder, (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) savedState, position);
  }

  @Override
  protected void setDataBindingVariables(androidx.databinding.ViewDataBinding binding) {
    // A layout without a variable of this id makes setVariable return false, which is turned into
    // an exception. The ids must match those in setDataBindingVariables(binding, previousModel).
    if (!binding.setVariable(53, view)) {
      throw new IllegalStateException("The attribute view was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(20, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(androidx.databinding.ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
    // Without a previous model of this type, every variable is set and a missing one throws.
    if (!(previousModel instanceof NotificationsItemBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    NotificationsItemBindingModel that = (NotificationsItemBindingModel) previousModel;

    // A rebind happens only where equals would see a difference.
    if ((view == null) != (that.view == null)) {
      binding.setVariable(53, view);
    }
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(20, item);
    }
  }

  @Override
  public int hashCode() {
    // Example: with a super hash of 0, no bound listener, a callback set, and a null notification,
    // the steps give 0, then 923521*0+1 = 1, then 31*1+0 = 31. A set notification adds its own
    // hash in the last step.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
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
    // The bound listener, if any, runs before the validateStateHasNotChangedSinceAdded call with the same position.
    com.airbnb.epoxy.OnModelBoundListener listener = boundListener;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
    // This check runs after the listener, so a setter called during the bind is reported here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void validateNotChangedBeforeBind(com.airbnb.epoxy.EpoxyViewHolder previouslyBoundModel,
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder view, int position) {
    // The holder arguments are unused; only the position appears in the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public NotificationsItemBindingModel id(long id) {
    // The id overloads return this so that builder calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public NotificationsItemBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }


  @Override
  public NotificationsItemBindingModel notification(UserNotification item) {
    // onMutation() is called before the field is written. Keep this order in every setter.
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  public NotificationsItemBindingModel notificationCallback(NotificationsItemCallback callback) {
    // onMutation() comes before the write, in the same order as in notification.
    onMutation();
    this.view = callback;
    return this;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // The model is added first, then registered for the bind-time debug checks.
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    // The bound listener is left out; the base model's string follows the braces.
    return "NotificationsItemBindingModel_{"
        + "view=" + view
        + ", item=" + item
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(Object holder, int position) {
    // Epoxy calls this after binding, and finishBind then runs the listener and the final check.
    finishBind((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder, position);
  }

  @Override
  protected int getDefaultLayout() {
    // This layout must declare variables 53 and 20, or setDataBindingVariables(binding) throws.
    return AppResources.layout.list_item_notifications_item;
  }
}
