/*
 * Receives JobRequest events through a single onEvent callback.
 */
package events;

import app.moengage2.JobRequest;

public interface EventListener {

    void onEvent(JobRequest event);
}
