/*
 * Collects log entries in memory and stores them in the database in batches. log only submits work
 * to a single-thread executor, and that thread runs enqueue under the lock. enqueue drops blank
 * messages, records the level name, time and stack trace, and flushes when the batch fills. A
 * flush copies and clears the pending list and inserts the copy on the shared thread pool. Errors
 * at every step are swallowed, so a failed entry or insert is lost.
 */
package app.logging;

import android.content.Context;

import app.factory.ServiceFactory;
import app.moengage2.MoEngageSdkInstance;
import app.sdk.ThreadPools;
import app.time.Clock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.text.StringsKt;
import suggestion.Attribution;
import suggestion.Suggestion;

public final class BatchingLogger implements Logger2 {
    /**
     * Number of entries added since the last flush; changed only under the lock, together with
     * pending.
     */
    private int pendingCount;
    private final Context context;
    private final MoEngageSdkInstance configProvider;
    private final List<Suggestion> pending;
    private final Object lock;
    private final ExecutorService executor;

    public BatchingLogger(Context context, MoEngageSdkInstance configProvider) {
        this.context = context;
        this.configProvider = configProvider;
        this.pending = Collections.synchronizedList(new ArrayList<>());
        this.lock = new Object();
        // One worker runs enqueue calls in submission order, so callers of log do not wait on the
        // lock.
        this.executor = Executors.newSingleThreadExecutor();
    }

    private final void enqueue(int level, String message, Throwable throwable) {
        synchronized (this.lock) {
            try {
                if (StringsKt.isBlank(message)) {
                    return;
                }
                // Unknown levels fall back to verbose; for example, level 9 is stored as verbose.
                String levelName = LogLevels.getNameByLevel().get(level);
                this.pending.add(new Suggestion(levelName == null ? "verbose" : levelName, Clock.now(),
                        new Attribution(message, LogUtils.stackTraceOf(throwable))));
                // The collected entries are stored once 30 of them are pending.
                if (++this.pendingCount == 30) {
                    this.flushPending();
                }
            } catch (Exception exception) {
            }
        }
    }

    private final void flushPending() {
        // Copied before clearing so the insert works on its own list while new entries build up in
        // pending.
        List<Suggestion> cached = new ArrayList<>(this.pending);
        this.pendingCount = 0;
        this.pending.clear();
        this.submitBatch(cached);
    }

    private final void submitBatch(List<Suggestion> cachedSuggestions) {
        // A flush with nothing pending submits no work.
        if (cachedSuggestions.isEmpty()) {
            return;
        }
        try {
            Runnable runnable = () -> {
                try {
                    // Runs on a pool thread, away from both the caller and the enqueue thread.
                    ServiceFactory.instance.getDatabase(this.context, this.configProvider).insertLogs(cachedSuggestions);
                } catch (Exception exception) {
                }
            };
            ThreadPools.pool.getExecutor().submit(runnable);
        } catch (Exception exception) {
        }
    }

    @Override
    public void log(int level, String tag, String prefix, String message, Throwable throwable) {
        Runnable runnable = () -> enqueue(level, message, throwable);
        this.executor.submit(runnable);
    }

    @Override
    public boolean isEnabled(int level) {
        // Both values come from the stored repository; a level 3 entry passes only when the
        // configured level is 3 or higher.
        return this.configProvider.getStorage().getRepository().isEnabled()
                && this.configProvider.getStorage().getRepository().getLevel() >= level;
    }

    public final void flush() {
        // Uses the same lock as enqueue, so a manual flush cannot interleave with an add or a
        // counter update.
        synchronized (this.lock) {
            this.flushPending();
        }
    }
}
