// Stand-in for androidx.work.WorkRequest (WorkManager): a worker class with its input, constraints
// and tags, under a fresh id.
package androidx.work;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public abstract class WorkRequest {
    /** Backoff before the first retry; it doubles with each attempt (exponential policy). */
    public static final long DEFAULT_BACKOFF_DELAY_MILLIS = 30_000L;
    public static final long MAX_BACKOFF_MILLIS = 5 * 60 * 60 * 1000L;

    private final UUID id;
    final String workerClassName;
    final Data input;
    final Constraints constraints;
    private final Set<String> tags;

    WorkRequest(Builder<?, ?> builder) {
        this.id = UUID.randomUUID();
        this.workerClassName = builder.workerClass.getName();
        this.input = builder.input;
        this.constraints = builder.constraints;
        Set<String> allTags = new LinkedHashSet<>(builder.tags);
        allTags.add(builder.workerClass.getName());
        this.tags = Collections.unmodifiableSet(allTags);
    }

    public UUID getId() {
        return id;
    }

    public Set<String> getTags() {
        return tags;
    }

    /**
     * This stub has no setBackoffCriteria, so every request backs off exponentially from
     * DEFAULT_BACKOFF_DELAY_MILLIS, whereas WorkManager's builder also allows linear backoff and a
     * different initial delay.
     */
    public abstract static class Builder<B extends Builder<?, ?>, W extends WorkRequest> {
        final Class<? extends ListenableWorker> workerClass;
        Data input = new Data.Builder().build();
        Constraints constraints = Constraints.NONE;
        final Set<String> tags = new LinkedHashSet<>();

        Builder(Class<? extends ListenableWorker> workerClass) {
            this.workerClass = workerClass;
        }

        abstract B getThisObject();

        abstract W buildInternal();

        public final B setInputData(Data inputData) {
            this.input = inputData;
            return getThisObject();
        }

        public final B setConstraints(Constraints constraints) {
            this.constraints = constraints;
            return getThisObject();
        }

        public final B addTag(String tag) {
            tags.add(tag);
            return getThisObject();
        }

        public final W build() {
            return buildInternal();
        }
    }
}
