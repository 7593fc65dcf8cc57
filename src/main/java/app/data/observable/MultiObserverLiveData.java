/*
 * Fans one LiveData value out to several observers while registering only a single dispatcher with
 * LiveData itself. setValue raises a pending flag, and the dispatcher delivers to every stored
 * observer, in insertion order, only while that flag is set. A value is therefore passed on once,
 * and not again when the lifecycle becomes active later.
 */
package app.data.observable;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MultiObserverLiveData extends MutableLiveData {
    private final AtomicBoolean pending = new AtomicBoolean(false);
    private final Set observers = new LinkedHashSet();
    private final Observer dispatcher = new Observer() {
        @Override // androidx.lifecycle.Observer
        public final void onChanged(Object value) {
            MultiObserverLiveData.dispatchPending(MultiObserverLiveData.this, value);
        }
    };

    private static final void dispatchPending(MultiObserverLiveData liveData, Object value) {
        // compareAndSet clears the flag in the same step, so a later redelivery of the same value
        // by LiveData finds it false and is dropped.
        if (liveData.pending.compareAndSet(true, false)) {
            Iterator it = liveData.observers.iterator();
            while (it.hasNext()) {
                ((Observer) it.next()).onChanged(value);
            }
        }
    }

    @Override // androidx.lifecycle.LiveData
    public void observe(LifecycleOwner owner, Observer observer) {
        // The set ignores an observer added twice, and observers added after the first follow the
        // lifecycle the dispatcher was registered with.
        this.observers.add(observer);
        // Once the dispatcher is registered, active or not, it is not registered again. A new
        // observer only joins the set.
        if (hasObservers()) {
            return;
        }
        super.observe(owner, this.dispatcher);
    }

    @Override // androidx.lifecycle.LiveData
    public void removeObserver(Observer observer) {
        this.observers.remove(observer);
        super.removeObserver(observer);
    }

    @Override // androidx.lifecycle.LiveData
    public void removeObservers(LifecycleOwner owner) {
        this.observers.clear();
        super.removeObservers(owner);
    }

    @Override // androidx.lifecycle.LiveData
    public void setValue(Object value) {
        // The flag must be raised before super.setValue, which may dispatch straight away to the
        // dispatcher.
        this.pending.set(true);
        super.setValue(value);
    }
}
