/*
 * Immutable sync configuration built in a single constructor call and read back through plain
 * getters. It holds timestamps and durations as longs, a retry count and priority as ints, an
 * enabled flag, and six id sets: five of long ids and one of string ids. No field is validated or
 * derived, so any range or unit rules must be enforced by whoever builds the object.
 */
package app.state;

import org.jetbrains.annotations.NotNull;

import java.util.Set;

public final class SyncSettings {
    private final long lastSyncTime;
    private final long intervalMillis;
    private final int retryCount;
    @NotNull
    private final Set<Long> wifiIds;
    @NotNull
    private final Set<Long> mobileIds;
    private final long startTime;
    @NotNull
    private final Set<Long> tagIds;
    @NotNull
    private final Set<Long> excludedIds;
    @NotNull
    private final Set<Long> pendingIds;
    private final boolean enabled;
    @NotNull
    private final Set<String> categoryIds;
    private final long maxAge;
    private final int priority;

    /**
     * Arguments are positional, with several longs and several Set<Long> parameters side by side,
     * so swapped arguments of the same type still compile; for example, startTime and maxAge are
     * both long, and wifiIds and mobileIds are both Set<Long>.
     */
    public SyncSettings(
        long lastSyncTime,
        long intervalMillis,
        int retryCount,
        @NotNull Set<Long> wifiIds,
        @NotNull Set<Long> mobileIds,
        long startTime, Set<Long> tagIds,
        @NotNull Set<Long> excludedIds,
        @NotNull Set<Long> pendingIds,
        boolean enabled, @NotNull Set<String> categoryIds,
        long maxAge, int priority
    ) {
        super();
        this.lastSyncTime = lastSyncTime;
        this.intervalMillis = intervalMillis;
        this.retryCount = retryCount;
        // Sets are stored by reference without copying, so a caller that later mutates a set it
        // passed in changes what the matching getter returns.
        this.wifiIds = wifiIds;
        this.mobileIds = mobileIds;
        this.startTime = startTime;
        this.tagIds = tagIds;
        this.excludedIds = excludedIds;
        this.pendingIds = pendingIds;
        this.enabled = enabled;
        this.categoryIds = categoryIds;
        this.maxAge = maxAge;
        this.priority = priority;
    }
    public final long getLastSyncTime() {
        return this.lastSyncTime;
    }
    public final long getIntervalMillis() {
        return this.intervalMillis;
    }
    public final int getRetryCount() {
        return this.retryCount;
    }
    @NotNull
    public final Set<Long> getWifiIds() {
        // Returns the stored set itself, so callers that share it see each other's changes.
        return this.wifiIds;
    }

    @NotNull
    public final Set<Long> getMobileIds() {
        return this.mobileIds;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final Set<Long> getTagIds() {
        return this.tagIds;
    }

    @NotNull
    public final Set<Long> getExcludedIds() {
        return this.excludedIds;
    }

    @NotNull
    public final Set<Long> getPendingIds() {
        return this.pendingIds;
    }
    public final boolean isEnabled() {
        return this.enabled;
    }

    @NotNull
    public final Set<String> getCategoryIds() {
        return this.categoryIds;
    }

    public final long getMaxAge() {
        return this.maxAge;
    }
    public final int getPriority() {
        return this.priority;
    }
}
