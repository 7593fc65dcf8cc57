// Stand-in for androidx.databinding:adapters (ListenerUtil): remembers the listener an adapter set
// on a view, so that the next call can remove it.
package androidx.databinding.adapters;

import android.view.View;

public class ListenerUtil {
    @SuppressWarnings("unchecked")
    public static <T> T trackListener(View view, T listener, int listenerResourceId) {
        T oldValue = (T) view.getTag(listenerResourceId);
        view.setTag(listenerResourceId, listener);
        return oldValue;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getListener(View view, int listenerResourceId) {
        return (T) view.getTag(listenerResourceId);
    }
}
