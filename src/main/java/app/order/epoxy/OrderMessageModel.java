/*
 * Epoxy model for a message row with a retry callback, built on MessageModel. The message, the
 * retry function and the error text are set through chainable setters, and each of these calls
 * onMutation first. The bind hooks check that the model has not changed since it was added: once
 * before binding and once after any bound listener runs. equals and hashCode feed Epoxy's diffing
 * and that check, so a field counted by presence only is invisible to both.
 */
package app.order.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import kotlin.jvm.functions.Function1;

public class OrderMessageModel extends MessageModel implements GeneratedModel {
  private OnModelBoundListener bindListener;

  @Override
  public void unbind(MessageModel.MessageHolder dataBinding) {
    // Forwards to bindModel, which calls MessageModel's unbind on the holder.
    bindModel(dataBinding);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OrderMessageModel)) return false;
    if (!super.equals(o)) return false;
    OrderMessageModel that = (OrderMessageModel) o;
    if ((this.bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    // The message text counts only by presence, so two models with different non-null messages
    // compare equal here.
    if ((this.text == null) != (that.text == null)) {
      return false;
    }
    // The retry callback is also compared by presence only, because function objects have no
    // useful value equality.
    if ((this.onTextChanged == null) != (that.onTextChanged == null)) {
      return false;
    }
    // The error is compared by value through getError, and two null errors are equal.
    if (getError() != null ? !getError().equals(that.getError()) : that.getError() != null) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, Object dataBinding, int position) {
    onStaleBind(viewHolder, (MessageModel.MessageHolder) dataBinding, position);
  }

  @Override
  protected MessageModel.MessageHolder createNewHolder(ViewParent parent) {
    return new MessageModel.MessageHolder();
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    // 923521 is 31^4
    result = 923521 * result + (text != null ? 1 : 0);
    result = 31 * result + (onTextChanged != null ? 1 : 0);
    result = 31 * result + (getError() != null ? getError().hashCode() : 0);
    return result;
  }

  /**
   * The error goes to setError after onMutation; equals, hashCode and toString read it back through
   * getError().
   */
  public OrderMessageModel errorText(java.lang.CharSequence error) {
    onMutation();
    super.setError(error);
    return this;
  }

  public void bindWithListener(MessageModel.MessageHolder holder, int position) {
    OnModelBoundListener listener = bindListener;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
    // Runs after the listener so that a change made during bind is reported against this position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void onStaleBind(EpoxyViewHolder viewHolder,
      MessageModel.MessageHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public OrderMessageModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Unlike the other setters, this one skips onMutation and passes the text straight to id.
   */
  public OrderMessageModel messageText(java.lang.CharSequence messageText) {
    super.id(messageText);
    return this;
  }

  public OrderMessageModel message(String message) {
    onMutation();
    // Stored in text, the field that toString prints as message.
    this.text = message;
    return this;
  }

  public OrderMessageModel onRetryClick(Function1 onRetryClick) {
    onMutation();
    // The retry function goes into the onTextChanged field, which equals and hashCode check only
    // for presence.
    this.onTextChanged = onRetryClick;
    return this;
  }

  public void bindModel(MessageModel.MessageHolder dataBinding) {
    super.unbind(dataBinding);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state at add time, which the pre-bind and post-bind checks later compare
    // against.
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    return "OrderMessageModel_{" +
        "message=" + text +
        ", error=" + getError() +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(Object dataBinding, int position) {
    bindWithListener((MessageModel.MessageHolder) dataBinding, position);
  }
}
