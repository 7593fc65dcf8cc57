/*
 * Builds a one-time WorkManager request that needs a connected network, carries input data and is
 * tagged with the worker's simple class name. It then starts a unique work chain under a name,
 * replacing any existing work with that name.
 */
package app.util;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkContinuation;
import androidx.work.WorkManager;

public abstract class WorkRequestsKt {
    public static final WorkContinuation enqueueUniqueReplacing(WorkManager workManager, Class workerClass, String workName, Data input) {
        // beginUniqueWork only returns a continuation; nothing is scheduled until the caller
        // invokes enqueue() on it. REPLACE cancels existing work of the same name.
        return workManager.beginUniqueWork(workName, ExistingWorkPolicy.REPLACE, WorkRequestsKt.buildConnectedRequest(workerClass, input));
    }

    public static WorkContinuation enqueueUniqueReplacing$default(WorkManager workManager, Class workerClass, String workName, Data input, int mask, Object object) {
        // Bit 4 stands for the input argument, which defaults to empty Data.
        if ((mask & 4) != 0) {
            input = new Data.Builder().build();
        }
        return WorkRequestsKt.enqueueUniqueReplacing(workManager, workerClass, workName, input);
    }

    // One-time request that needs a connected network, tagged with the worker's simple name
    private static final OneTimeWorkRequest buildConnectedRequest(Class workerClass, Data input) {
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        // The simple-name tag lets callers observe or cancel this work by tag as well as by its
        // unique name.
        return new OneTimeWorkRequest.Builder(workerClass).setInputData(input).setConstraints(constraints).addTag(workerClass.getSimpleName()).build();
    }
}
