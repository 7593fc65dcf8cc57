/*
 * Holds the chat screen's observable state: the chat list in a MutableLiveData, a Boolean LiveData
 * that ChatsViewModel hands to showLoadingWhile, and the link to the next page. The hasItems and
 * isEmpty values are mapped from the list, so they follow each posted list instead of being set
 * directly.
 */
package app.chats;

import app.base4.ViewModelState;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import cz.telsatia.smilecarweb.data.ui.ChatUI;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ChatsState implements ViewModelState {
    private final MutableLiveData<Boolean> queryLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<ChatUI>> itemsLiveData = new MutableLiveData<>();
    /**
     * Null means there is no further page, which is what hasNextLink reports.
     */
    private String nextLink;
    /**
     * Transformations.map only computes while observed, and these stay without a value until the
     * list receives its first one.
     */
    private final LiveData hasItems;
    private final LiveData isEmpty;

    public ChatsState() {

        this.hasItems = Transformations.map(itemsLiveData, (Function1<List, Boolean>) list -> !((Collection) list).isEmpty());

        this.isEmpty = Transformations.map(itemsLiveData, (Function1<List, Boolean>) List::isEmpty);


    }

    /**
     * Never returns null: before any list is posted it gives an empty list, so callers can append
     * to it directly.
     */
    public final List<ChatUI> getItems() {
        List<ChatUI> items = this.getItemsLiveData().getValue();
        if (items == null) {
            items = CollectionsKt.emptyList();
        }
        return items;
    }

    public final MutableLiveData<List<ChatUI>> getItemsLiveData() {
        return this.itemsLiveData;
    }

    public final MutableLiveData<Boolean> getQueryLiveData() {
        return this.queryLiveData;
    }

    public final String getNextLink() {
        return this.nextLink;
    }

    public final boolean hasNextLink() {
        return this.nextLink != null;
    }

    public final LiveData getHasItems() {
        return this.hasItems;
    }

    public final LiveData isEmpty() {
        return this.isEmpty;
    }

    public final void setNextLink(String link) {
        this.nextLink = link;
    }
}
