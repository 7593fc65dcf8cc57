/*
 * Sends IO work onto the default dispatcher's scheduler with every task marked blocking, so IO and
 * default work share one worker pool. limitedParallelism passes requests at or above MAX_POOL_SIZE
 * to createLimitedDispatcher and smaller ones to the parent.
 */
package dispatch;

import coroutines.CoroutineContextHolder;

import internal.DispatcherKt;

import kotlin.coroutines.CoroutineContext;

final class IoDispatcher extends CoroutineContextHolder {
    private IoDispatcher() {
    }

    public static final IoDispatcher INSTANCE /** Singleton instance of the IO dispatcher.
     *
     * Singletonowa instancja dispatchera IO. */ = new IoDispatcher();

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // Flags mark the task as blocking and not yielding; dispatchYield below differs only by
        // setting yielding to true.
        DefaultDispatcher.INSTANCE.dispatchOnScheduler(block, true, false);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        DefaultDispatcher.INSTANCE.dispatchOnScheduler(block, true, true);
    }

    @Override
    public CoroutineContextHolder limitedParallelism(int parallelism, String name) {
        DispatcherKt.checkParallelism(parallelism);
        return parallelism >= SchedulerDefaults.MAX_POOL_SIZE
                ? DispatcherKt.createLimitedDispatcher(this, name)
                : super.limitedParallelism(parallelism, name);
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }
}
