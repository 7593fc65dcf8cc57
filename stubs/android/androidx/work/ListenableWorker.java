// Stand-in for androidx.work.ListenableWorker (WorkManager): base of all workers; startWork gives
// the Result as a future.
package androidx.work;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public abstract class ListenableWorker {
    private final WorkerParameters workerParams;

    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
        if (appContext == null) throw new IllegalArgumentException("Application Context is null");
        if (workerParams == null) throw new IllegalArgumentException("WorkerParameters is null");
        // appContext is checked but not kept, so this stub has no getApplicationContext, unlike
        // WorkManager's ListenableWorker.
        this.workerParams = workerParams;
    }

    public final Data getInputData() {
        return workerParams.getInputData();
    }

    Executor getBackgroundExecutor() {
        return workerParams.getBackgroundExecutor();
    }

    public abstract ListenableFuture<Result> startWork();

    final void stop() {
        // This only calls onStopped, whereas WorkManager's stop also marks the worker as stopped,
        // which isStopped() then reports.
        onStopped();
    }

    public void onStopped() {
    }

    public abstract static class Result {
        Result() {
        }

        public static Result success() {
            return new Success(new Data.Builder().build());
        }

        public static Result retry() {
            return new Retry();
        }

        public static Result failure() {
            return new Failure(new Data.Builder().build());
        }

        public abstract Data getOutputData();

        public static final class Success extends Result {
            private final Data outputData;

            Success(Data outputData) {
                this.outputData = outputData;
            }

            @Override
            public Data getOutputData() {
                return outputData;
            }

            @Override
            public String toString() {
                return "Success {mOutputData=" + outputData + "}";
            }
        }

        public static final class Failure extends Result {
            private final Data outputData;

            Failure(Data outputData) {
                this.outputData = outputData;
            }

            @Override
            public Data getOutputData() {
                return outputData;
            }

            @Override
            public String toString() {
                return "Failure {mOutputData=" + outputData + "}";
            }
        }

        public static final class Retry extends Result {
            @Override
            public Data getOutputData() {
                return new Data.Builder().build();
            }

            @Override
            public String toString() {
                return "Retry";
            }
        }
    }
}
