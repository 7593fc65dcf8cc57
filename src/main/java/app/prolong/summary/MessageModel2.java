/*
 * Epoxy model for the message row, built like the insurance row model. Its fluent setters call
 * onMutation before writing, addTo attaches the model and then validates it, and the bind hooks
 * verify that the model did not change after being added or while bound. Its state is a message
 * string, a Function1 callback kept in onMessageChanged, and an error text held by the parent.
 * Equality and hashing use only the presence of the message and the callback, but compare the
 * error by value.
 */
package app.prolong.summary;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import kotlin.jvm.functions.Function1;

public class MessageModel2 extends MessageModel
     implements GeneratedModel {
  private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;

  @Override
  public MessageModel2 id(long id) {
    super.id(id);
    return this;
  }

  public MessageModel2 setTitleText(CharSequence titleText) {
    // The title text is handed to the parent's id(CharSequence), so it serves as the model's
    // identity rather than as a stored field.
    super.id(titleText);
    return this;
  }

  public MessageModel2 setMessage2(String message) {
    onMutation();
    this.message = message;
    return this;
  }

  public MessageModel2 setErrorHandler(Function1 onMessageChanged) {
    onMutation();
    this.onMessageChanged = onMessageChanged;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void unbind(MessageHolder object) {
    unbindHolder(object);
  }

  public void unbindHolder(MessageHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void handlePostBind(Object object, int position) {
    onModelBound((MessageHolder) object, position);
  }

  public void onModelBound(MessageHolder object, int position) {
    OnModelBoundListener listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, Object object, int position) {
    onModelChangedBeforeBind(viewHolder, (MessageHolder) object, position);
  }

  public void onModelChangedBeforeBind(EpoxyViewHolder viewHolder,
      MessageHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The text is written through the parent's setError, not into message. It is therefore the error
   * value that equals compares and toString prints.
   */
  public MessageModel2 setMessageText(CharSequence messageText) {
    onMutation();
    super.setError(messageText);
    return this;
  }

  @Override
  protected MessageHolder createNewHolder(ViewParent parent) {
    return new MessageHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MessageModel2)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MessageModel2 that = (MessageModel2) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Only nullness counts for message and the callback: two models with different non-null
    // messages compare equal, while the error text at the next check is compared by value.
    if ((message == null) != (that.message == null)) {
      return false;
    }
    if ((onMessageChanged == null) != (that.onMessageChanged == null)) {
      return false;
    }
    if (getError() != null ? !getError().equals(that.getError()) : that.getError() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // 923521 == 31^4
    int result = (super.hashCode() * 31 + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 923521
        + (message != null ? 1 : 0);
    // Each presence flag adds 0 or 1 before the next multiply by 31. For example, with the message
    // set, no callback and no error, the result is ((base * 31^4 + 1) * 31 + 0) * 31 + 0, where
    // base is super.hashCode() * 31 plus the listener flag.
    result = 31 * result + (onMessageChanged == null ? 0 : 1);
    result = 31 * result + (getError() != null ? getError().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The callback is left out; only the message and the error text are printed before the
    // parent's string.
    return "ProlongMessageModel_{"
        + "message=" + message
        + ", error=" + getError()
        + "}"
        + super.toString();
  }

}
