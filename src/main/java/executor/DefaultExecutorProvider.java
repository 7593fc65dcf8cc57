/*
 * Supplies main-thread and background executors. Main-thread work is posted to a Handler on the
 * main Looper. Background work goes to a BackgroundExecutor that wraps the executor passed in, and
 * the coroutine dispatcher is built from that same BackgroundExecutor, so both background paths
 * share one executor.
 */
package executor;

import android.os.Handler;
import android.os.Looper;

import background.BackgroundExecutor;

import coroutines.CoroutineContextHolder;
import coroutines.ParameterizedApi;

import java.util.concurrent.Executor;

public class DefaultExecutorProvider implements ExecutorProvider {

    final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Executor mainThreadExecutor = new Executor() {
        @Override
        public void execute(Runnable r) {
            // The task is always queued, never run inline, even when execute is called on the main
            // thread; queued tasks run in posting order.
            mainHandler.post(r);
        }
    };
    private final BackgroundExecutor backgroundExecutor;
    private final CoroutineContextHolder dispatcher;

    public DefaultExecutorProvider(Executor executor) {
        this.backgroundExecutor = new BackgroundExecutor(executor);
        this.dispatcher = ParameterizedApi.fromExecutor(backgroundExecutor);
    }

    @Override
    public Executor getMainExecutor() {
        return mainThreadExecutor;
    }

    @Override
    public CoroutineContextHolder getBackgroundDispatcher() {
        return dispatcher;
    }

    @Override
    public BackgroundExecutor getBackgroundExecutor() {
        return backgroundExecutor;
    }
}
