/*
 * Process-wide singleton that returns the executor of a delegate ExecutorSource, built once when
 * the class is loaded.
 */
package app.executors;

import java.util.concurrent.Executor;

public final class ExecutorHolder implements ExecutorSource {
    public static final ExecutorHolder INSTANCE = new ExecutorHolder();

    private static ExecutorSource delegate;

    static {
        delegate = new DefaultExecutorSource(null, 1, null);
    }

    private ExecutorHolder() {
    }

    @Override
    public Executor getExecutor() {
        return delegate.getExecutor();
    }
}
