package dispatch;

import coroutines.DebugKt;

/**
 * Scheduler task wrapper that carries a runnable and timing metadata.
 */
/**
 * Opakowanie zadania dla schedulera z metadanymi czasowymi.
 */
final class SchedulerTask extends Task2 {
    public final Runnable block;

    public SchedulerTask(Runnable block, long submissionTime, boolean taskMode) {
        super(submissionTime, taskMode);
        this.block = block;
    }

    @Override
    public void run() {
        this.block.run();
    }

    @Override
    public String toString() {
        // Renders as Task[Name@hex, submissionTime, mode] for debugging; the class name and hex
        // address come from the wrapped block, not from the task.
        return "Task[" +
                DebugKt.getClassSimpleName(this.block) + '@' + DebugKt.getHexAddress(this.block) +
                ", " + this.submissionTime + ", " + SchedulerDefaults.taskModeName(this.taskMode) +
                ']';
    }
}
