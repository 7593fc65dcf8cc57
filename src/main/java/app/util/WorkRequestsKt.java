package app.util;

import work.NetworkRequirement;
import work.SingleWorkRequest;
import work.UniqueWorkPolicy;
import work.WorkConstraints;
import work.WorkOperation;
import work.WorkScheduler;

import androidx.work.Data;

public abstract class WorkRequestsKt {
    /**
     * REPLACE policy under workName, so this request takes the place of an existing one with the
     * same name.
     */
    public static final WorkOperation enqueueUniqueReplacing(WorkScheduler $this$enqueueUniqueReplacing, Class workerClass, String workName, Data input) {
        return $this$enqueueUniqueReplacing.enqueueUniqueWork(workName, UniqueWorkPolicy.REPLACE, WorkRequestsKt.buildConnectedRequest(workerClass, input));
    }

    public static WorkOperation enqueueUniqueReplacing$default(WorkScheduler workScheduler, Class clazz, String string, Data data, int n, Object object) {
        // Bit 4 means no input was passed. An empty Data is sent instead.
        if ((n & 4) != 0) {
            data = new Data.Builder().build();
        }
        return WorkRequestsKt.enqueueUniqueReplacing(workScheduler, clazz, string, data);
    }

    // One-time request that needs a connected network, tagged with the worker's simple name
    private static final SingleWorkRequest buildConnectedRequest(Class $workerClass, Data $input) {
        WorkConstraints constraints = new WorkConstraints.Builder().setRequiredNetworkType(NetworkRequirement.CONNECTED).build();
        // Workers of different classes that share a simple name also share this tag.
        return (SingleWorkRequest)((SingleWorkRequest.Builder)((SingleWorkRequest.Builder)((SingleWorkRequest.Builder)new SingleWorkRequest.Builder($workerClass).setInputData($input)).setConstraints(constraints)).addTag($workerClass.getSimpleName())).build();
    }
}
