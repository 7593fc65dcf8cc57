/*
 * A MutableLiveData that passes each set value on once. setValue raises a shared pending flag, and
 * each observer is wrapped so it forwards a value only if it can clear that flag.
 */
package app.data.observable;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent extends MutableLiveData {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    private static final void onChangedIfPending(SingleLiveEvent liveEvent, Observer onChanged, Object value) {
        // The flag is shared by all wrappers, so with several observers only the first one
        // dispatched receives a given value.
        if (liveEvent.pending.compareAndSet(true, false)) {
            onChanged.onChanged(value);
        }
    }

    @Override // androidx.lifecycle.LiveData
    public void observe(LifecycleOwner owner, final Observer onChanged) {
        super.observe(owner, new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object value) {
                SingleLiveEvent.onChangedIfPending(SingleLiveEvent.this, onChanged, value);
            }
        });
    }

    @Override // androidx.lifecycle.LiveData
    public void setValue(Object value) {
        this.pending.set(true);
        super.setValue(value);
    }
}
