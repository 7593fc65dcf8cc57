package executor;

import coroutines.CoroutineContextHolder;

import java.util.concurrent.Executor;

/**
 * Provides access to the Executors needed in the app.
 */
public interface ExecutorProvider {

    Executor getMainExecutor();

    CoroutineContextHolder getBackgroundDispatcher();

    ShutdownAwareExecutor getBackgroundExecutor();

    /**
     * Hands the task to the background executor, the same as calling execute on it directly.
     */
    default void executeInBackground(Runnable task) {
        getBackgroundExecutor().execute(task);
    }
}
