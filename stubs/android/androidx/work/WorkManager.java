// Stand-in for androidx.work.WorkManager (WorkManager): keeps unique work in memory and runs it in
// this process. Work waits for its network constraint, runs its worker on a background executor,
// retries with exponential backoff and keeps its state (WorkInfo).
package androidx.work;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class WorkManager {
    private static final String TAG = "WM-WorkManager";
    /** How often work that waits for the network looks again. */
    private static final long CONSTRAINT_CHECK_MILLIS = 5_000L;
    private static WorkManager instance;
    private static ScheduledExecutorService executor;

    private final Context context;
    private final Map<String, WorkItem> uniqueWork = new HashMap<>();

    private WorkManager(Context context) {
        this.context = context;
    }

    public static synchronized WorkManager getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // A different application context replaces the instance, and all its unique work with it,
        // whereas WorkManager keeps one instance for the process.
        if (instance == null || instance.context != appContext) {
            instance = new WorkManager(appContext);
        }
        return instance;
    }

    private static synchronized ScheduledExecutorService executor() {
        if (executor == null) {
            AtomicInteger count = new AtomicInteger();
            executor = Executors.newScheduledThreadPool(4, r -> {
                Thread thread = new Thread(r, "WM.task-" + count.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            });
        }
        return executor;
    }

    public WorkContinuation beginUniqueWork(String uniqueWorkName, ExistingWorkPolicy existingWorkPolicy, OneTimeWorkRequest work) {
        return new WorkContinuation(this, uniqueWorkName, existingWorkPolicy, work);
    }

    /** The state of the work last enqueued under this name. */
    public ListenableFuture<List<WorkInfo>> getWorkInfosForUniqueWork(String uniqueWorkName) {
        List<WorkInfo> infos = new ArrayList<>();
        synchronized (this) {
            WorkItem item = uniqueWork.get(uniqueWorkName);
            if (item != null) infos.add(item.info());
        }
        return Futures.immediateFuture(infos);
    }

    Operation enqueueUnique(String name, ExistingWorkPolicy policy, OneTimeWorkRequest request) {
        WorkItem item = new WorkItem(request);
        synchronized (this) {
            WorkItem existing = uniqueWork.get(name);
            if (existing != null && policy == ExistingWorkPolicy.REPLACE) existing.cancel();
            uniqueWork.put(name, item);
        }
        executor().execute(item::tryRun);
        return new Operation() {
        };
    }

    private boolean constraintsMet(Constraints constraints) {
        if (constraints.getRequiredNetworkType() == NetworkType.NOT_REQUIRED) return true;
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    private final class WorkItem {
        final OneTimeWorkRequest request;
        WorkInfo.State state = WorkInfo.State.ENQUEUED;
        Data output = new Data.Builder().build();
        int runAttemptCount;
        ListenableWorker worker;

        WorkItem(OneTimeWorkRequest request) {
            this.request = request;
        }

        synchronized WorkInfo info() {
            return new WorkInfo(request.getId(), state, output, request.getTags(), runAttemptCount);
        }

        synchronized void cancel() {
            if (state.isFinished()) return;
            state = WorkInfo.State.CANCELLED;
            if (worker != null) worker.stop();
        }

        void tryRun() {
            ListenableWorker started;
            synchronized (this) {
                if (state != WorkInfo.State.ENQUEUED) return;
                // Constraints are checked only before the worker starts, whereas WorkManager also
                // stops running work whose constraints stop being met and runs it again later.
                if (!constraintsMet(request.constraints)) {
                    executor().schedule(this::tryRun, CONSTRAINT_CHECK_MILLIS, TimeUnit.MILLISECONDS);
                    return;
                }
                WorkerParameters params = new WorkerParameters(request.input, executor());
                try {
                    worker = Class.forName(request.workerClassName).asSubclass(ListenableWorker.class)
                            .getDeclaredConstructor(Context.class, WorkerParameters.class).newInstance(context, params);
                } catch (ReflectiveOperationException e) {
                    Log.e(TAG, "Could not create Worker " + request.workerClassName, e);
                    state = WorkInfo.State.FAILED;
                    return;
                }
                state = WorkInfo.State.RUNNING;
                started = worker;
            }
            // Nothing here limits how long a worker runs, whereas WorkManager stops a worker that
            // goes past its execution time limit.
            ListenableFuture<ListenableWorker.Result> future = started.startWork();
            future.addListener(() -> finish(started, future), executor());
        }

        private void finish(ListenableWorker finished, ListenableFuture<ListenableWorker.Result> future) {
            ListenableWorker.Result result;
            try {
                result = future.get();
            } catch (InterruptedException | ExecutionException | java.util.concurrent.CancellationException e) {
                Log.e(TAG, request.workerClassName + " failed because it threw an exception/error", e);
                result = ListenableWorker.Result.failure();
            }
            synchronized (this) {
                if (worker != finished || state != WorkInfo.State.RUNNING) return;
                worker = null;
                if (result instanceof ListenableWorker.Result.Retry) {
                    runAttemptCount++;
                    state = WorkInfo.State.ENQUEUED;
                    long delay = Math.min(WorkRequest.MAX_BACKOFF_MILLIS,
                            WorkRequest.DEFAULT_BACKOFF_DELAY_MILLIS << Math.min(runAttemptCount - 1, 20));
                    executor().schedule(this::tryRun, delay, TimeUnit.MILLISECONDS);
                } else {
                    output = result.getOutputData();
                    state = result instanceof ListenableWorker.Result.Success ? WorkInfo.State.SUCCEEDED : WorkInfo.State.FAILED;
                }
            }
        }
    }
}
