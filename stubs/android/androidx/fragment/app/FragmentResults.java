// Stand-in for the fragment result store of androidx.fragment's FragmentManager: a result is
// handed to the listener of its key once that listener's owner is started, else kept until then.
package androidx.fragment.app;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;

final class FragmentResults {
    private final Map<String, Bundle> results = new HashMap<>();
    private final Map<String, Listener> listeners = new HashMap<>();

    private static final class Listener {
        final Lifecycle lifecycle;
        final FragmentResultListener listener;
        final LifecycleEventObserver observer;

        Listener(Lifecycle lifecycle, FragmentResultListener listener, LifecycleEventObserver observer) {
            this.lifecycle = lifecycle;
            this.listener = listener;
            this.observer = observer;
        }

        boolean isAtLeast(Lifecycle.State state) { return lifecycle.getCurrentState().isAtLeast(state); }
    }

    void set(String key, Bundle result) {
        Listener l = listeners.get(key);
        if (l != null && l.isAtLeast(Lifecycle.State.STARTED)) l.listener.onFragmentResult(key, result);
        else results.put(key, result);
    }

    void clear(String key) { results.remove(key); }

    void listen(String key, LifecycleOwner owner, FragmentResultListener listener) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) return;
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_START) {
                Bundle stored = results.remove(key);
                if (stored != null) listener.onFragmentResult(key, stored);
            }
            if (event == Lifecycle.Event.ON_DESTROY) {
                Listener current = listeners.get(key);
                if (current != null && current.listener == listener) listeners.remove(key);
            }
        };
        Listener old = listeners.put(key, new Listener(lifecycle, listener, observer));
        if (old != null) old.lifecycle.removeObserver(old.observer);
        lifecycle.addObserver(observer);
    }

    void clearListener(String key) {
        Listener old = listeners.remove(key);
        if (old != null) old.lifecycle.removeObserver(old.observer);
    }
}
