package app.di.scoped;

import app.di.inject.ValueProvider;

/**
 * Calls the delegate at most once per successful resolution and caches the result for every later
 * get().
 */
public final class ScopedProvider implements ValueProvider {

    private static final Object UNINITIALIZED = new Object();

    private volatile ValueProvider delegate;
    private volatile Object cachedValue = UNINITIALIZED;

    private ScopedProvider(ValueProvider delegate) {
        this.delegate = delegate;
    }

    public static ValueProvider wrap(ValueProvider delegate) {
        NullChecks.requireNonNull(delegate);
        // Already scoped, no need to wrap it again.
        if (delegate instanceof ScopedProvider) {
            return delegate;
        }
        return new ScopedProvider(delegate);
    }

    @Override
    public Object get() {
        // Reading the volatile field outside the lock keeps later calls unsynchronized once a
        // value is cached.
        Object result = cachedValue;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = cachedValue;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    // Get the current cached value as a local variable in case get() re-enters
                    // get().
                    Object currentValue = cachedValue;
                    // If delegate.get() re-entered and already cached a value, the same instance
                    // is accepted; a different one throws.
                    cachedValue = resolveCachedValue(currentValue, result);
                    // Null the delegate so that it and any references it holds can be GC'ed.
                    delegate = null;
                }
            }
        }
        return result;
    }

    private static Object resolveCachedValue(Object previous, Object allegedNew) {
        // The UNINITIALIZED sentinel, rather than null, lets a null result be cached too.
        if (previous == UNINITIALIZED || previous == allegedNew) {
            return allegedNew;
        }
        throw new IllegalStateException(
                "Scoped provider was invoked recursively returning different results: "
                        + previous
                        + " & "
                        + allegedNew
                        + ". This is likely due to a circular dependency.");
    }
}
