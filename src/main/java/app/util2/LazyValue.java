package app.util2;

import kotlin.jvm.functions.Function1;

/**
 * Class for one time initialized values.
 * Thread safe and without any synchronization if the value has already been initialized.
 */
public abstract class LazyValue<A, T> {

    private volatile Object _value;
    private Function1<A, T> initializer;

    public LazyValue(Function1<A, T> initializer) {
        this.initializer = initializer;
    }

    /**
     * Double-checked: the volatile read skips the lock once a value is set. The second check stops
     * two threads from both running the initializer.
     */
    public final boolean ensureInitialized(A o) {
        if (_value != null)
            return true;

        synchronized (this) {
            if (_value != null)
                return true;

            _value = initializer.invoke(o);
            // The initializer is dropped after use so it can be collected.
            initializer = null;
        }
        return true;
    }

}
