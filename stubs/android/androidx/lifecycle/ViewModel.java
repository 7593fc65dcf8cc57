// Stand-in for androidx.lifecycle:lifecycle-viewmodel ViewModel: keeps tagged closeables (its
// viewModelScope) and closes them, then runs onCleared, when its store is cleared.
package androidx.lifecycle;

import java.io.Closeable;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class ViewModel {
    private final Map<String, Object> bagOfTags = new HashMap<>();
    private final Set<Closeable> closeables = new LinkedHashSet<>();
    private volatile boolean cleared = false;

    public ViewModel() { }

    public ViewModel(Closeable... closeables) {
        for (Closeable c : closeables) this.closeables.add(c);
    }

    public void addCloseable(Closeable closeable) {
        if (cleared) { closeWithRuntimeException(closeable); return; }
        synchronized (closeables) { closeables.add(closeable); }
    }

    protected void onCleared() { }

    final void clear() {
        cleared = true;
        synchronized (bagOfTags) {
            for (Object value : bagOfTags.values()) closeWithRuntimeException(value);
        }
        synchronized (closeables) {
            for (Closeable c : closeables) closeWithRuntimeException(c);
            closeables.clear();
        }
        onCleared();
    }

    @SuppressWarnings("unchecked")
    <T> T setTagIfAbsent(String key, T newValue) {
        T previous;
        synchronized (bagOfTags) {
            previous = (T) bagOfTags.get(key);
            if (previous == null) bagOfTags.put(key, newValue);
        }
        T result = previous == null ? newValue : previous;
        if (cleared) closeWithRuntimeException(result);
        return result;
    }

    @SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"})
    <T> T getTag(String key) {
        synchronized (bagOfTags) { return (T) bagOfTags.get(key); }
    }

    private static void closeWithRuntimeException(Object obj) {
        if (obj instanceof Closeable) {
            try { ((Closeable) obj).close(); } catch (java.io.IOException e) { throw new RuntimeException(e); }
        }
    }
}
