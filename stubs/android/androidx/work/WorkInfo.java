// Stand-in for androidx.work.WorkInfo (WorkManager): the state of a piece of work at one moment.
package androidx.work;

import java.util.Set;
import java.util.UUID;

/**
 * No equals here, so WorkInfo objects compare by identity, whereas WorkManager's WorkInfo compares
 * their fields.
 */
public final class WorkInfo {
    private final UUID id;
    private final State state;
    private final Data outputData;
    private final Set<String> tags;
    private final int runAttemptCount;

    WorkInfo(UUID id, State state, Data outputData, Set<String> tags, int runAttemptCount) {
        this.id = id;
        this.state = state;
        this.outputData = outputData;
        this.tags = tags;
        this.runAttemptCount = runAttemptCount;
    }

    public State getState() {
        return state;
    }

    @Override
    public String toString() {
        return "WorkInfo{id='" + id + "', state=" + state + ", outputData=" + outputData + ", tags=" + tags
                + ", runAttemptCount=" + runAttemptCount + "}";
    }

    public enum State {
        ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

        public boolean isFinished() {
            return this == SUCCEEDED || this == FAILED || this == CANCELLED;
        }
    }
}
