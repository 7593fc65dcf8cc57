/*
 * Immutable record of a job's JobParameters and the rescheduled flag given at construction;
 * neither can change afterwards.
 */
package app.moengage2;

import android.app.job.JobParameters;

public final class JobRequest {
    private final JobParameters params;
    private final boolean rescheduled;

    public JobRequest(JobParameters jobParameters, boolean rescheduled) {
        this.params = jobParameters;
        this.rescheduled = rescheduled;
    }

    public final JobParameters getParams() {
        return this.params;
    }

    public final boolean getRescheduled() {
        return this.rescheduled;
    }
}
