/*
 * Wraps content so it is handed out once: the first getContentIfNotHandled call returns it and
 * marks it handled, and later calls return null.
 */
package app.data.observable;

public class SingleEvent {
    private final Object content;
    private boolean handled;

    public SingleEvent(Object content) {
        this.content = content;
    }

    public final Object getContentIfNotHandled() {
        Boolean bool;
        bool = !this.handled ? Boolean.TRUE : null;
        if (bool != null) {
            this.handled = true;
            return this.content;
        }
        return null;
    }
}
