/*
 * Epoxy data binding model for the title row of the linked accounts list. It keeps a click
 * listener and an email string, writes them into the layout's binding variables, and returns
 * list_item_linked_account_title as its default layout. id and setMessage only set the model id.
 * Binding follows the usual Epoxy order: handlePreBind validates state, then the
 * setDataBindingVariables methods write values, then handlePostBind notifies the bound listener
 * and validates again.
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
import app.ui.builder.TextBuilder;

public class LinkedAccountTitleBindingModel
    extends DataBindingEpoxyModel implements GeneratedModel,
    TextBuilder {
  /**
   * This listener counts only by whether it is null, in both equals and hashCode.
   */
  private OnModelBoundListener boundListener;

  private View.OnClickListener onRemoveClick;

  private String email;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LinkedAccountTitleBindingModel)) return false;
    if (!super.equals(o)) return false;
    LinkedAccountTitleBindingModel that = (LinkedAccountTitleBindingModel) o;
    // Two title models are equal only if their listeners have the same nullness and their email
    // strings match, null matching null.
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
    // A layout without the onRemoveClick or email variable makes setVariable return false, and
    // binding then throws IllegalStateException.
    if (!dataBinding.setVariable(BR.onRemoveClick, onRemoveClick)) {
      throw new IllegalStateException("The attribute onRemoveClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.email, email)) {
      throw new IllegalStateException("The attribute email was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
    // A previous model of another type, or none, falls back to writing every variable.
    if (!(previousModel instanceof LinkedAccountTitleBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    LinkedAccountTitleBindingModel that = (LinkedAccountTitleBindingModel) previousModel;
    // Only a change in the listener's nullness triggers a rebind, in line with equals.
    if ((onRemoveClick == null) != (that.onRemoveClick == null)) {
      dataBinding.setVariable(BR.onRemoveClick, onRemoveClick);
    }
    if (email != null ? !email.equals(that.email) : that.email != null) {
      dataBinding.setVariable(BR.email, email);
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    // The multiplier 923521 equals 31^4. Hashing mirrors equals, so a changed listener instance
    // with the same nullness leaves the hash unchanged.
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
    // The validation runs after the listener has run, so a listener that mutates the model is
    // caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void onModelChangedBeforeBind(EpoxyViewHolder source, DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    // This reports a mutation made after addTo but before the row was bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public LinkedAccountTitleBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LinkedAccountTitleBindingModel setMessage(CharSequence message) {
    // The CharSequence is passed to super.id and used only as the model's id.
    super.id(message);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation comes after super.addTo, once the model is part of the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    return "LinkedAccountTitleBindingModel_{" + "onRemoveClick=" + onRemoveClick + ", email=" + email + "}" + super.toString();
  }

  @Override
  public void handlePostBind(Object holder, int position) {
    notifyBoundListener((DataBindingEpoxyModel.DataBindingHolder) holder, position);
  }

  @Override
  protected int getDefaultLayout() {
    return LoginResources.layout.list_item_linked_account_title;
  }
}
