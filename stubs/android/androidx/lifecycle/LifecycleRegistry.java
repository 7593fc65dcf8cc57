// Stand-in for androidx.lifecycle:lifecycle-runtime LifecycleRegistry: keeps the state of a
// LifecycleOwner and brings every observer through the events up or down to it, in order.
package androidx.lifecycle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final Map<LifecycleObserver, ObserverWithState> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;
    private final WeakReference<LifecycleOwner> owner;
    private boolean handling;
    private boolean again;

    public LifecycleRegistry(LifecycleOwner provider) {
        owner = new WeakReference<>(provider);
    }

    public void markState(State state) { setCurrentState(state); }

    /**
     * No main-thread check is made here, unlike the library's LifecycleRegistry, which by default
     * throws when its state is changed or observers are added off the main thread.
     */
    public void setCurrentState(State next) {
        if (state == next) return;
        if (state == State.INITIALIZED && next == State.DESTROYED) {
            throw new IllegalStateException("no event down from INITIALIZED");
        }
        state = next;
        if (handling) { again = true; return; }
        handling = true;
        do {
            again = false;
            sync();
        } while (again);
        handling = false;
        if (state == State.DESTROYED) observers.clear();
    }

    public void handleLifecycleEvent(Event event) {
        setCurrentState(event.getTargetState());
    }

    @Override
    public State getCurrentState() { return state; }

    public int getObserverCount() { return observers.size(); }

    @Override
    public void addObserver(LifecycleObserver observer) {
        State initial = state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED;
        ObserverWithState ows = new ObserverWithState(observer, initial);
        if (observers.containsKey(observer)) return;
        observers.put(observer, ows);
        LifecycleOwner lo = owner.get();
        if (lo == null) return;
        while (ows.state.compareTo(state) < 0 && observers.containsKey(observer)) {
            Event up = Event.upFrom(ows.state);
            if (up == null) break;
            ows.dispatch(lo, up);
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) { observers.remove(observer); }

    private void sync() {
        LifecycleOwner lo = owner.get();
        // An owner that was garbage collected makes this return quietly and leaves the observers
        // where they are, whereas the library throws IllegalStateException.
        if (lo == null) return;
        // Downward: newest observers first; upward: oldest first, as the real registry does.
        ArrayList<ObserverWithState> list = new ArrayList<>(observers.values());
        boolean down = false;
        for (ObserverWithState o : list) if (o.state.compareTo(state) > 0) down = true;
        if (down) {
            for (int i = list.size() - 1; i >= 0; i--) {
                ObserverWithState o = list.get(i);
                while (o.state.compareTo(state) > 0 && observers.containsValue(o)) {
                    Event e = Event.downFrom(o.state);
                    if (e == null) break;
                    o.dispatch(lo, e);
                }
            }
        }
        for (ObserverWithState o : new ArrayList<>(observers.values())) {
            while (o.state.compareTo(state) < 0 && observers.containsValue(o)) {
                Event e = Event.upFrom(o.state);
                if (e == null) break;
                o.dispatch(lo, e);
            }
        }
    }

    static final class ObserverWithState {
        State state;
        final LifecycleEventObserver observer;

        ObserverWithState(LifecycleObserver o, State initial) {
            observer = Lifecycling.lifecycleEventObserver(o);
            state = initial;
        }

        void dispatch(LifecycleOwner owner, Event event) {
            state = event.getTargetState();
            observer.onStateChanged(owner, event);
        }
    }
}
