/*
 * Runs work off the calling thread on one of two executors: a cached pool that runs tasks
 * concurrently, or a single thread that runs them one at a time in submission order. The callback
 * variants run an AsyncTask's runnable and then pass the task to the callback on the same worker
 * thread.
 */
package app.async

import app.logging.Logger3
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AsyncHandler {

    private val tag = "Core_AsyncHandler"

    private val cachedExecutor: ExecutorService = Executors.newCachedThreadPool()
    private val singleExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    public fun executeWithCallback(asyncTask: AsyncTask, callback: (asyncTask: AsyncTask)->Unit) {
        execute { executeThenCallback(asyncTask, callback) }
    }

    public fun execute(runnable: Runnable) {
        try {
            cachedExecutor.execute(runnable)
        } catch (e: Throwable) {
            // Scheduling failures are logged and the task is dropped, so callers see no exception.
            Logger3.log(1, e) { tag + " execute() : " }
        }
    }

    public fun submitWithCallback(asyncTask: AsyncTask, callback: (asyncTask: AsyncTask)->Unit){
        submit {
            submitThenCallback(asyncTask, callback)
        }
    }

    public fun submit(runnable: Runnable) {
        try {
            singleExecutor.submit(runnable)
        } catch (e: Throwable) {
            Logger3.log(1, e) { tag + " submit() : " }
        }
    }


    private fun executeThenCallback(asyncTask: AsyncTask, callback: (asyncTask: AsyncTask)->Unit){
        // If the runnable throws, the callback is skipped.
        asyncTask.runnable().run()
        callback.invoke(asyncTask)
    }

    private fun submitThenCallback(asyncTask: AsyncTask, callback: (asyncTask: AsyncTask)->Unit){
        asyncTask.runnable().run()
        callback.invoke(asyncTask)
    }

}
