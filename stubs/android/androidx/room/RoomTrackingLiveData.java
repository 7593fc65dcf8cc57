// Stand-in for androidx.room.RoomTrackingLiveData (Room runtime): a LiveData that runs its query
// while it has active observers and runs it again whenever one of its tables changes.
package androidx.room;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

class RoomTrackingLiveData<T> extends LiveData<T> {
    private final InvalidationTracker tracker;
    private final Callable<T> computeFunction;
    private final Executor executor;
    private final InvalidationTracker.Observer observer;
    private final AtomicBoolean invalid = new AtomicBoolean(true);
    private final AtomicBoolean computing = new AtomicBoolean(false);
    private final AtomicBoolean registeredObserver = new AtomicBoolean(false);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (registeredObserver.compareAndSet(false, true)) {
                // This stub registers the observer strongly, while Room adds it as a weak observer
                // so that a LiveData nobody holds can still be collected.
                tracker.addObserver(observer);
            }
            boolean computed;
            do {
                computed = false;
                if (computing.compareAndSet(false, true)) {
                    try {
                        T value = null;
                        while (invalid.compareAndSet(true, false)) {
                            computed = true;
                            try {
                                value = computeFunction.call();
                            } catch (Exception e) {
                                throw new RuntimeException("Exception while computing database live data.", e);
                            }
                        }
                        if (computed) postValue(value);
                    } finally {
                        computing.set(false);
                    }
                }
            } while (computed && invalid.get());
        }
    };

    private final Runnable invalidationRunnable = () -> {
        boolean isActive = hasActiveObservers();
        if (invalid.compareAndSet(false, true) && isActive) {
            getQueryExecutor().execute(refreshRunnable);
        }
    };

    RoomTrackingLiveData(RoomDatabase database, InvalidationTracker tracker, boolean inTransaction,
            Callable<T> computeFunction, String[] tableNames) {
        this.tracker = tracker;
        this.computeFunction = computeFunction;
        this.executor = inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor();
        this.observer = new InvalidationTracker.Observer(tableNames) {
            @Override
            public void onInvalidated(Set<String> tables) {
                mainHandler.post(invalidationRunnable);
            }
        };
    }

    private Executor getQueryExecutor() {
        return executor;
    }

    @Override
    protected void onActive() {
        super.onActive();
        tracker.liveDataContainer.add(this);
        getQueryExecutor().execute(refreshRunnable);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        tracker.liveDataContainer.remove(this);
    }
}
