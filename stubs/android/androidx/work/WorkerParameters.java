// Stand-in for androidx.work.WorkerParameters (WorkManager): what a worker is started with.
package androidx.work;

import java.util.concurrent.Executor;

/**
 * Lacks the id, tags and run attempt count of WorkManager's class.
 */
public final class WorkerParameters {
    private final Data inputData;
    private final Executor backgroundExecutor;

    WorkerParameters(Data inputData, Executor backgroundExecutor) {
        this.inputData = inputData;
        this.backgroundExecutor = backgroundExecutor;
    }

    public Data getInputData() {
        return inputData;
    }

    public Executor getBackgroundExecutor() {
        return backgroundExecutor;
    }
}
