// Stand-in for androidx.work.WorkContinuation (WorkManager): unique work that is enqueued only when
// enqueue() is called.
package androidx.work;

public final class WorkContinuation {
    private final WorkManager workManager;
    private final String name;
    private final ExistingWorkPolicy policy;
    private final OneTimeWorkRequest request;

    WorkContinuation(WorkManager workManager, String name, ExistingWorkPolicy policy, OneTimeWorkRequest request) {
        this.workManager = workManager;
        this.name = name;
        this.policy = policy;
        this.request = request;
    }

    public Operation enqueue() {
        return workManager.enqueueUnique(name, policy, request);
    }
}
