/*
 * Wraps one CoroutineScheduler built from the pool sizes, keep-alive time and name given to the
 * constructor. dispatch, dispatchYield and dispatchOnScheduler all route tasks into it, and the
 * scheduler also serves as this dispatcher's Executor. dispatchOnScheduler lets callers, such as
 * the IO dispatcher, pick the blocking and yielding flags themselves.
 */
package dispatch;

import coroutines.ExecutorCoroutineDispatcher;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;

/**
 * Dispatcher that delegates work to the internal coroutine scheduler.
 */
/**
 * Dispatcher delegujacy prace do wewnetrznego schedulera coroutines.
 */
public abstract class SchedulerDispatcher extends ExecutorCoroutineDispatcher {

    private CoroutineScheduler scheduler;

    private final int corePoolSize;
    private final int maxPoolSize;
    private final long idleWorkerKeepAliveNs;
    private final String schedulerName;

    private static final CoroutineScheduler createScheduler(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {

        return new CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
    }

    public SchedulerDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {

        super();
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleWorkerKeepAliveNs = idleWorkerKeepAliveNs;
        this.schedulerName = schedulerName;

        // Created once here; every dispatch path and getExecutor use this same instance.
        this.scheduler = createScheduler(this.corePoolSize, this.maxPoolSize, this.idleWorkerKeepAliveNs, this.schedulerName);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // The explicit flags mark the task as non-blocking and non-yielding.
        CoroutineScheduler.dispatch$default(this.scheduler, block, false, false, 6, (Object) null);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {


        // Same as dispatch except the task is marked as yielding.
        CoroutineScheduler.dispatch$default(this.scheduler, block, false, true, 2, (Object) null);
    }

    public final void dispatchOnScheduler(Runnable block, boolean isBlockingTask, boolean isYielding) {
        this.scheduler.enqueue(block, isBlockingTask, isYielding);
    }

    @Override
    public Executor getExecutor() {
        return this.scheduler;
    }
}
