/*
 * Singleton event asking the view to open search; any OpenSearchEvent is equal to any other, and
 * the fixed hash constant keeps hashCode consistent with that equality.
 */
package app.common;

public final class OpenSearchEvent extends FavoritesEvent {
    public static final OpenSearchEvent INSTANCE = new OpenSearchEvent();

    private OpenSearchEvent() {
        super();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        return obj instanceof OpenSearchEvent;
    }

    @Override
    public int hashCode() {
        return 1258060977;
    }

    @Override
    public String toString() {
        return "OpenSearchEvent";
    }
}
