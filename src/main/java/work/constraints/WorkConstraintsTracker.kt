package work.constraints

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logger.Logger2
import work.model.WorkSpec

/** WorkConstraintsTracker is responsible for tracking [WorkSpec]'s that have constraints on them. */
object WorkConstraintsTracker {

    /**
     * Shared with ConstraintsController, which logs under this tag.
     */
    val tag = Logger2.tagWithPrefix("WorkConstraintsTracker")

    /**
     * @param [controller] the [ConstraintsController]
     * @param [workSpec] the [WorkSpec] for which the constraint
     * needs to be satisfied
     * @param [context] the context the tracking runs in
     * @param [workConstraintsCallback] the [ConstraintsCallback]
     * @return the [Job] that tracks the constraints
     */
    fun track(controller: ConstraintsController, workSpec: WorkSpec, context: CoroutineDispatcher,
              workConstraintsCallback: ConstraintsCallback): Job {
        val job = Job()
        // The returned job is this scope's job, so cancelling it stops the collection below.
        val scope = CoroutineScope(context + job)
        scope.launch {
            controller.observeConstraints(workSpec).collect {
                // The callback runs for every state the flow emits, inside the given context.
                workConstraintsCallback.onConstraintsStateChanged(workSpec, it)
            }
        }
        // Returned at once while tracking continues until the job is cancelled.
        return job
    }
}
