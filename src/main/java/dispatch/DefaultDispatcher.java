package dispatch;

import coroutines.CoroutineContextHolder;

import internal.DispatcherKt;

/**
 * Default dispatcher backed by the coroutine scheduler.
 */
/**
 * Domyslny dispatcher oparty na schedulerze coroutines.
 */
public final class DefaultDispatcher extends SchedulerDispatcher  {
    private DefaultDispatcher() {
        super(SchedulerDefaults.CORE_POOL_SIZE, SchedulerDefaults.MAX_POOL_SIZE, SchedulerDefaults.IDLE_WORKER_KEEP_ALIVE_NS, SchedulerDefaults.SCHEDULER_NAME);
    }
    public static final DefaultDispatcher INSTANCE /** Singleton instance of the default dispatcher.
     *
     * Singletonowa instancja domyslnego dispatchera. */ = new DefaultDispatcher();

    @Override
    public void close() {
        // This instance is shared process-wide, so closing it always throws.
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public CoroutineContextHolder limitedParallelism(int parallelism, String name) {
        DispatcherKt.checkParallelism(parallelism);
        // The parallelism is checked before either branch. At or above CORE_POOL_SIZE this creates
        // a limited dispatcher over this one; below it, the superclass handles it.
        return parallelism >= SchedulerDefaults.CORE_POOL_SIZE
                ? DispatcherKt.createLimitedDispatcher(this, name)
                : super.limitedParallelism(parallelism, name);
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
