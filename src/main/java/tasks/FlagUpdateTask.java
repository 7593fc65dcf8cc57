/*
 * Runnable that, when run, passes its stored flag to FlagController.applyFlag with null as the
 * first argument.
 */
package tasks;

import app.permissions.TaskRunner;

public final class FlagUpdateTask implements Runnable {
    public final boolean flag;

    public FlagUpdateTask(TaskRunner taskRunner, boolean flag) {
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FlagController.applyFlag(null, this.flag);
    }
}
