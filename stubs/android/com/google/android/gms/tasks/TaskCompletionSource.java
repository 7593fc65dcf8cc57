// Stand-in for Play services' TaskCompletionSource: the producer side of a Task. Listeners added
// before completion run when it completes, those added after run at once; both on the main thread
// (directly when already on it, else posted to the main looper).
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TaskCompletionSource<TResult> {
    private final SourceTask<TResult> task = new SourceTask<>();

    public Task<TResult> getTask() {
        return task;
    }

    /**
     * Calling this on a task that is already complete does nothing here, whereas Play services
     * throws an IllegalStateException.
     */
    public void setResult(TResult result) {
        task.complete(result, null);
    }

    public void setException(Exception e) {
        // A null exception is accepted here and completes the task as successful with a null
        // result; Play services rejects a null exception.
        task.complete(null, e);
    }

    public boolean trySetResult(TResult result) {
        return task.complete(result, null);
    }

    public boolean trySetException(Exception e) {
        return task.complete(null, e);
    }

    private static final class SourceTask<TResult> extends Task<TResult> {
        private final Object lock = new Object();
        private final List<Runnable> pending = new ArrayList<>();
        private boolean complete;
        private TResult result;
        private Exception exception;

        boolean complete(TResult value, Exception e) {
            List<Runnable> toRun;
            synchronized (lock) {
                if (complete) return false;
                complete = true;
                result = value;
                exception = e;
                toRun = new ArrayList<>(pending);
                pending.clear();
            }
            for (Runnable r : toRun) dispatch(r);
            return true;
        }

        private void whenDone(Runnable r) {
            synchronized (lock) {
                if (!complete) {
                    pending.add(r);
                    return;
                }
            }
            dispatch(r);
        }

        private static void dispatch(Runnable r) {
            Looper main = Looper.getMainLooper();
            if (main == null || Looper.myLooper() == main) {
                r.run();
            } else {
                new Handler(main).post(r);
            }
        }

        @Override
        public boolean isComplete() {
            synchronized (lock) {
                return complete;
            }
        }

        @Override
        public boolean isSuccessful() {
            synchronized (lock) {
                return complete && exception == null;
            }
        }

        @Override
        public boolean isCanceled() {
            return false;
        }

        @Override
        public TResult getResult() {
            synchronized (lock) {
                if (!complete) throw new IllegalStateException("Task is not yet complete");
                if (exception != null) throw new RuntimeExecutionException(exception);
                return result;
            }
        }

        @Override
        public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
            synchronized (lock) {
                if (!complete) throw new IllegalStateException("Task is not yet complete");
                if (exception != null) {
                    if (exceptionType.isInstance(exception)) throw exceptionType.cast(exception);
                    throw new RuntimeExecutionException(exception);
                }
                return result;
            }
        }

        @Override
        public Exception getException() {
            synchronized (lock) {
                return exception;
            }
        }

        @Override
        public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
            whenDone(() -> listener.onComplete(this));
            return this;
        }

        @Override
        public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
            // The activity is ignored, as in the other activity overloads, so the listener is
            // never removed when the activity stops, as Play services would remove it.
            return addOnCompleteListener(listener);
        }

        @Override
        public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
            whenDone(() -> {
                if (isSuccessful()) listener.onSuccess(result);
            });
            return this;
        }

        @Override
        public Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<? super TResult> listener) {
            return addOnSuccessListener(listener);
        }

        @Override
        public Task<TResult> addOnFailureListener(OnFailureListener listener) {
            whenDone(() -> {
                Exception e = getException();
                if (e != null) listener.onFailure(e);
            });
            return this;
        }

        @Override
        public Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener) {
            return addOnFailureListener(listener);
        }
    }
}
