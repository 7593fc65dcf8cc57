// Stand-in for androidx.work.Operation (WorkManager): what an enqueue returns. The callers keep
// nothing of it, so it has no members here.
package androidx.work;

public interface Operation {
}
