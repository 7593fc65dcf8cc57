/*
 * Epoxy data binding model for one linked account row. It holds an email string and a click
 * listener and writes them into the layout's binding variables when a row is bound. The builder
 * methods call onMutation before changing a field, so a change made after addTo can be caught.
 * When a row is bound, handlePreBind checks that nothing changed since the model was added, the
 * setDataBindingVariables methods push values, and handlePostBind runs the bound listener and then
 * checks again.
 */
package cz.telsatia.smilecarweb.superiorlogin;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import app.ui.builder.BR;
import app.ui.builder.DialogBuilder;

/**
 * Epoxy row model for one linked account; label fills email and onClickListener fills
 * onRemoveClick.
 */
public class LinkedAccountItemBindingModel
    extends DataBindingEpoxyModel implements GeneratedModel,
    DialogBuilder {
  /**
   * Only whether this listener is null takes part in equals and hashCode.
   */
  private OnModelBoundListener boundListener;

  /**
   * This listener is compared only by whether it is null, so swapping one non-null listener for
   * another does not make two models unequal.
   */
  private View.OnClickListener onRemoveClick;

  private String email;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LinkedAccountItemBindingModel)) return false;
    if (!super.equals(o)) return false;
    LinkedAccountItemBindingModel that = (LinkedAccountItemBindingModel) o;
    // Listeners are compared by nullness and the email by value, which decides whether Epoxy
    // treats an updated model as changed.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((onRemoveClick == null) != (that.onRemoveClick == null)) return false;
    if (email != null ? !email.equals(that.email) : that.email != null) return false;
    return true;
  }

  @Override
  @SuppressWarnings({
      "unchecked", "rawtypes"
  })
  public void handlePreBind(EpoxyViewHolder viewHolder, Object holder, int position) {
    onModelChangedBeforeBind(viewHolder, (DataBindingEpoxyModel.DataBindingHolder) holder, position);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // setVariable returns false when the layout declares no variable with that id; that case fails
    // loudly instead of leaving the row unbound.
    if (!dataBinding.setVariable(BR.onRemoveClick, onRemoveClick)) {
      throw new IllegalStateException("The attribute onRemoveClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.email, email)) {
      throw new IllegalStateException("The attribute email was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
    // With no previous model of this type, such as a first bind or a different model, every
    // variable is set in full.
    if (!(previousModel instanceof LinkedAccountItemBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    LinkedAccountItemBindingModel that = (LinkedAccountItemBindingModel) previousModel;
    // This rebinds the listener only when it goes from null to non-null or back, matching how
    // equals compares it.
    if ((onRemoveClick == null) != (that.onRemoveClick == null)) {
      dataBinding.setVariable(BR.onRemoveClick, onRemoveClick);
    }
    // The email is rebound only when its value changed; two null values count as equal.
    if (email != null ? !email.equals(that.email) : that.email != null) {
      dataBinding.setVariable(BR.email, email);
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    // 923521 is 31 to the fourth power, so the listener bit weighs more than the other terms. This
    // follows the same null-or-not rule as equals, so equal models hash alike.
    result = 923521 * result + (onRemoveClick != null ? 1 : 0);
    result = 31 * result + (email != null ? email.hashCode() : 0);
    return result;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
  }

  @SuppressWarnings("unchecked")
  public void notifyBoundListener(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    OnModelBoundListener listener = this.boundListener;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
    // The check runs after the listener, so a listener that changes the model during binding
    // triggers the error.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void onModelChangedBeforeBind(EpoxyViewHolder source, DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    // This compares the model's state now with its state when it was added, so a change made
    // between addTo and binding is reported here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public LinkedAccountItemBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LinkedAccountItemBindingModel setMessage(CharSequence message) {
    // The message becomes the model's id through super.id; it is not stored in any field or shown
    // in the layout.
    super.id(message);
    return this;
  }

  @Override
  public LinkedAccountItemBindingModel onClickListener(
      View.OnClickListener onClickListener) {
    // onMutation runs before the assignment so that setting a field on a model already added to a
    // controller is detected.
    onMutation();
    this.onRemoveClick = onClickListener;
    return this;
  }

  @Override
  public LinkedAccountItemBindingModel label(String label) {
    onMutation();
    // The label is stored as the email bound into the row.
    this.email = label;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after super.addTo so the model is already added when the debug validation is set
    // up.
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    return "LinkedAccountItemBindingModel_{" + "onRemoveClick=" + onRemoveClick + ", email=" + email + "}" + super.toString();
  }

  @Override
  public void handlePostBind(Object holder, int position) {
    notifyBoundListener((DataBindingEpoxyModel.DataBindingHolder) holder, position);
  }

  @Override
  protected int getDefaultLayout() {
    return LoginResources.layout.list_item_linked_account_item;
  }
}
