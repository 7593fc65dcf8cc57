/*
 * Keeps a JobScheduler job's JobParameters together with the EventListener that goes with it, so
 * the two travel as one immutable value.
 */
package app.moengage2;

import android.app.job.JobParameters;

import events.EventListener;

public final class JobCallbackHolder {
    private final EventListener callback;
    private final JobParameters params;

    /**
     * Neither argument is checked, so null is stored as given.
     */
    public JobCallbackHolder(JobParameters jobParameters, EventListener eventListener) {
        this.params = jobParameters;
        this.callback = eventListener;
    }

    public final EventListener getCallback() {
        return this.callback;
    }

    public final JobParameters getParams() {
        return this.params;
    }
}
