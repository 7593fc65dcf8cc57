/*
 * Adapts a LiveData observer to SingleEvent values. Each change is unwrapped, and the handler runs
 * only with content that had not already been taken.
 */
package app.data.observable;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class EventObserver implements Observer {
    private final Function1 handler;

    public EventObserver(Function1 handler) {
        this.handler = handler;
    }

    public void onEvent(SingleEvent singleEvent) {
        Object contentIfNotHandled = singleEvent.getContentIfNotHandled();
        if (contentIfNotHandled != null) {
            this.handler.invoke(contentIfNotHandled);
        }
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object value) {
        // Any value that is not a SingleEvent fails this cast.
        onEvent((SingleEvent) value);
    }
}
