// Stand-in for androidx.work.ExistingWorkPolicy (WorkManager): what enqueueing unique work does with
// unfinished work of the same name.
package androidx.work;

public enum ExistingWorkPolicy {
    /** Cancels the unfinished work of that name and enqueues the new work in its place. */
    REPLACE
}
