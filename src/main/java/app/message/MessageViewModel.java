/*
 * Holds the state of a two-step message screen: a status that starts at INFO, a text that starts
 * empty and a closing flag that starts false. messageMode is derived from status and is true only
 * in MESSAGE. ready combines text and status and is true in INFO, or once the text has at least 20
 * characters. Subclasses supply the resource ids for label, icon, button, message and hint, plus
 * an action state.
 */
package app.message;

import app.base4.StateModel;
import app.data.observable.NonNullLiveData;
import app.util.CollectionCountUtils;
import app.util.StateUtils;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class MessageViewModel implements StateModel {

    private final String title;
    private final Resources resources;
    private final NonNullLiveData status;
    private final LiveData messageMode;
    private final NonNullLiveData closing;
    private final NonNullLiveData text;
    private final LiveData ready;

    public MessageViewModel(String title, Resources resources) {
        this.title = title;
        this.resources = resources;
        status = new NonNullLiveData(MessageMode.INFO);
        messageMode = Transformations.map(status, (Function1<MessageMode, Boolean>) it -> isMessage(it));
        closing = new NonNullLiveData(false);
        text = new NonNullLiveData("");
        // ready depends on both text and status: in MESSAGE with 12 characters it is false, and at
        // 20 characters it turns true, while INFO is true whatever the text.
        ready = StateUtils.combinePairsLazy(text, status, (Function2<String, MessageMode, Boolean>) (text, status) -> isDisplayable(text, status));
    }

    // The message needs at least 20 characters before it can be sent.
    private static final boolean isDisplayable(String text, MessageMode status) {
        return status == MessageMode.INFO || (text.length() >= 20);
    }

    public abstract int getLabelRes();

    public final String getLabel() {
        // The label is looked up on every call, using the subclass's id and the resources given at
        // construction.
        return resources.getString(getLabelRes());
    }

    public abstract int getIconRes();

    public abstract int getButtonRes();

    public abstract LiveData getActionState();

    public abstract int getMessageRes();

    private static final boolean isMessage(MessageMode it) {
        return it == MessageMode.MESSAGE;
    }

    public final NonNullLiveData getText() {
        return text;
    }

    public final int getRemainingChars() {
        // Counts down from the same 20-character threshold that isDisplayable uses, after the text
        // length passes through normalizeLength.
        return 20 - CollectionCountUtils.normalizeLength(((String) text.f()).length());
    }

    public final NonNullLiveData getStatus() {
        return status;
    }

    public final LiveData getMessageMode() {
        return messageMode;
    }

    public abstract int getHintRes();

    public enum MessageMode {
        INFO,
        MESSAGE;

        private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(MessageMode.values());
    }

    public final String getTitle() {
        return title;
    }

    public final NonNullLiveData getClosing() {
        return closing;
    }

    public final LiveData getReady() {
        return ready;
    }
}
