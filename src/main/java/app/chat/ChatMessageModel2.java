/*
 * Epoxy model for a chat message row, built the same way as the document model but with only a
 * message and no click callback. Setting the message calls onMutation first. The pre-bind and
 * post-bind hooks check that the model was not changed after being added to the controller or
 * during bind. Equality and hashing use the message's value and whether a bound listener is set.
 */
package app.chat;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import cz.telsatia.smilecarweb.data.model.ChatMessage;

public class ChatMessageModel2 extends ChatMessageModel implements GeneratedModel {
    /**
     * Called after each bind when set; only its presence counts in equals and hashCode.
     */
    private OnModelBoundListener boundListener;

    @Override
    public void handlePostBind(Object holder, int position) {
        onPostBind((ChatMessageModel.ChatMessageHolder) holder, position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object holder, int position) {
        onPreBind(viewHolder, (ChatMessageModel.ChatMessageHolder) holder, position);
    }

    @Override
    public void unbind(ChatMessageModel.ChatMessageHolder holder) {
        unbindHolder(holder);
    }

    @Override
    protected ChatMessageModel.ChatMessageHolder createNewHolder(ViewParent viewParent) {
        return new ChatMessageModel.ChatMessageHolder();
    }

    public void onPreBind(EpoxyViewHolder viewHolder, ChatMessageModel.ChatMessageHolder chatMessageHolder, int position) {
        // Fails if setMessage ran after addTo, since onMutation changed the recorded state.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public void onPostBind(ChatMessageModel.ChatMessageHolder chatMessageHolder, int position) {
        OnModelBoundListener listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, chatMessageHolder, position);
        }
        // Runs after the listener, so a listener that edits the model is caught here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void unbindHolder(ChatMessageModel.ChatMessageHolder chatMessageHolder) {
        super.unbind(chatMessageHolder);
    }

    public ChatMessageModel2 setMessage(ChatMessage chatMessage) {
        onMutation();
        this.chatMessage = chatMessage;
        return this;
    }

    /**
     * Passes the text to the inherited id(CharSequence) and writes no other field.
     */
    public ChatMessageModel2 setSummary(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public ChatMessageModel2 id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after the inherited add, so validation starts from the added model.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChatMessageModel2)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ChatMessageModel2 chatMessageModel2 = (ChatMessageModel2) obj;
        if ((this.boundListener == null) != (chatMessageModel2.boundListener == null)) {
            return false;
        }
        ChatMessage chatMessage = this.chatMessage;
        ChatMessage chatMessage2 = chatMessageModel2.chatMessage;
        // A null message on both sides counts as equal; a null on one side only does not.
        return chatMessage == null ? chatMessage2 == null : chatMessage.equals(chatMessage2);
    }

    @Override
    public int hashCode() {
        // Unlike the document model, there is no final step for a click callback. Example: super
        // hash 2, listener set and message hash 7 give (2*31+1)*923521+7 = 58181830.
        int hashCode = (((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 923521) + (this.chatMessage != null ? this.chatMessage.hashCode() : 0);
        return hashCode;
    }

    @Override
    public String toString() {
        return "ChatMessageModel_{message=" + this.chatMessage + "}" + super.toString();
    }
}
