/*
 * An Epoxy list model for one chat row that holds a ChatUI value and an optional click listener.
 * Its setters call onMutation() and return this, so calls chain through ChatModelBuilder. addTo()
 * registers the model for Epoxy's debug validation. handlePreBind() and handlePostBind() then run
 * validateStateHasNotChangedSinceAdded() before and after each bind. That check compares hash
 * codes, so equals() and hashCode() decide which changes it can catch.
 */
package cz.telsatia.smilecarweb.ui.chat.list;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import cz.telsatia.smilecarweb.data.ui.ChatUI;

public class ChatModel extends ChatItemModel implements GeneratedModel<ChatItemModel.ChatItemHolder>, ChatModelBuilder {
  /**
   * Only whether this is set or null counts in equals and hashCode.
   */
  private OnModelBoundListener<ChatModel, ChatItemModel.ChatItemHolder> boundListener;

  @Override
  public void unbind(ChatItemModel.ChatItemHolder holder) {
    // Forwards to bindHolder, which only calls the superclass unbind, so nothing is bound here.
    bindHolder(holder);
  }

  @Override
  public ChatModel chat(ChatUI chat) {
    // Every setter calls onMutation() before it writes its field; keep that order in new setters.
    onMutation();
    this.chat = chat;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ChatModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    ChatModel that = (ChatModel) o;

    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    // Null-safe comparison: two null chats match, but a null and a non-null chat do not.
    if (chat != null ? !chat.equals(that.chat) : that.chat != null) {
      return false;
    }
    // Listeners count only by presence, so models with different non-null listeners still compare
    // equal, and swapping one listener for another is not seen as a change.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }

    return true;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ChatItemModel.ChatItemHolder object, int position) {
    warnChangedBeforeBind(holder, object, position);
  }

  @Override
  protected ChatItemModel.ChatItemHolder createNewHolder(ViewParent parent) {
    return new ChatItemModel.ChatItemHolder();
  }

  /**
   * Notifies the bound listener and checks that the model was not changed while binding.
   */
  public void notifyBound(ChatItemModel.ChatItemHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Checks that the model was not changed between being added to the controller and being bound.
   */
  public void warnChangedBeforeBind(EpoxyViewHolder holder, ChatItemModel.ChatItemHolder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    // 923521 is 31 to the fourth power, so this step scales the result as four more 31-steps
    // adding zero would. A field left out of this sum would not be caught by the change checks.
    result = 923521 * result;
    result = 31 * result + (chat != null ? chat.hashCode() : 0);
    result = 31 * result + (clickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public ChatModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChatModel setId(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChatModel clickListener(
      OnModelClickListener<ChatModel, ChatItemModel.ChatItemHolder> clickListener) {
    onMutation();
    // Null clears the listener. Otherwise the typed listener is wrapped so that a click can report
    // this model, its holder and its position.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  public void bindHolder(ChatItemModel.ChatItemHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so Epoxy records the model's state for later comparison only once
    // the model is in the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    // The superclass text is appended after the closing brace.
    return "ChatModel_{" +
        "chat=" + chat +
        ", listener=" + clickListener +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(ChatItemModel.ChatItemHolder holder, int position) {
    notifyBound(holder, position);
  }
}
