/*
 * Epoxy model for a chat document row that creates its holder, runs bind hooks, exposes chained
 * setters and gives the controller value equality for diffing. Setters for the message and click
 * callback call onMutation before writing. The pre-bind and post-bind hooks use
 * validateStateHasNotChangedSinceAdded to check that nothing changed after the model was added or
 * while it was bound. Equality and hashing use the message's value but only whether the listener
 * and click callback are set, so swapping one callback for another is not seen as a change.
 */
package app.chat;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import cz.telsatia.smilecarweb.data.model.ChatMessage;

import kotlin.jvm.functions.Function1;

public class ChatDocumentModel2 extends ChatDocumentModel implements GeneratedModel {
    /**
     * Optional hook called after each bind; equals and hashCode look only at whether it is set.
     */
    private OnModelBoundListener boundListener;

    @Override
    public void handlePostBind(Object holder, int position) {
        onPostBind((ChatDocumentModel.ChatDocumentHolder) holder, position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object holder, int position) {
        onPreBind(viewHolder, (ChatDocumentModel.ChatDocumentHolder) holder, position);
    }

    @Override
    public void unbind(ChatDocumentModel.ChatDocumentHolder holder) {
        unbindHolder(holder);
    }

    @Override
    protected ChatDocumentModel.ChatDocumentHolder createNewHolder(ViewParent viewParent) {
        return new ChatDocumentModel.ChatDocumentHolder();
    }

    public void onPreBind(EpoxyViewHolder viewHolder, ChatDocumentModel.ChatDocumentHolder chatDocumentHolder, int position) {
        // Fails if a setter ran after addTo, because onMutation changed the state recorded when
        // the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The listener runs before the second check, so a listener that mutates the model is caught by
     * that check.
     */
    public void onPostBind(ChatDocumentModel.ChatDocumentHolder chatDocumentHolder, int position) {
        OnModelBoundListener listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, chatDocumentHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void unbindHolder(ChatDocumentModel.ChatDocumentHolder chatDocumentHolder) {
        super.unbind(chatDocumentHolder);
    }

    public ChatDocumentModel2 setClickListener(Function1<? super ChatMessage, kotlin.Unit> function1) {
        onMutation();
        // The unchecked cast stores the callback in the inherited field, which the unbound
        // equality only tests for null.
        this.onClick = (Function1) function1;
        return this;
    }

    public ChatDocumentModel2 setMessage(ChatMessage chatMessage) {
        onMutation();
        this.chatMessage = chatMessage;
        return this;
    }

    /**
     * Only passes the text to the inherited id(CharSequence); no other field is written.
     */
    public ChatDocumentModel2 setSummary(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public ChatDocumentModel2 id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after the inherited add, so the debug validation starts from a model already added
        // to the controller.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChatDocumentModel2)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ChatDocumentModel2 chatDocumentModel2 = (ChatDocumentModel2) obj;
        // Two models with different non-null listeners still compare equal here.
        if ((this.boundListener == null) != (chatDocumentModel2.boundListener == null)) {
            return false;
        }
        ChatMessage chatMessage = this.chatMessage;
        if (chatMessage == null ? chatDocumentModel2.chatMessage != null : !chatMessage.equals(chatDocumentModel2.chatMessage)) {
            return false;
        }
        return (this.onClick == null) == (chatDocumentModel2.onClick == null);
    }

    @Override
    public int hashCode() {
        // 923521 is 31 to the fourth power. Example: super hash 2, no listener, message hash 5 and
        // a click callback set give ((2*31+0)*923521+5)*31+1 = 1775007518. Larger values wrap in
        // int arithmetic.
        int hashCode = (((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 923521) + (this.chatMessage != null ? this.chatMessage.hashCode() : 0);
        return (hashCode * 31) + (this.onClick != null ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ChatDocumentModel_{message=" + this.chatMessage + "}" + super.toString();
    }
}
