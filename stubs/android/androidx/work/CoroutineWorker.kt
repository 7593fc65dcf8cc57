// Stand-in for androidx.work.CoroutineWorker (WorkManager): a worker whose suspending doWork runs in
// a coroutine on Dispatchers.Default; stopping the work cancels it.
package androidx.work

import android.content.Context
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class CoroutineWorker(
    appContext: Context,
    params: WorkerParameters
) : ListenableWorker(appContext, params) {

    private val job = Job()
    private val future: SettableFuture<Result> = SettableFuture.create()

    abstract suspend fun doWork(): Result

    final override fun startWork(): ListenableFuture<Result> {
        // The dispatcher is always Dispatchers.Default here, whereas WorkManager's CoroutineWorker
        // takes it from an overridable coroutineContext property, which defaults to
        // Dispatchers.Default.
        CoroutineScope(Dispatchers.Default + job).launch {
            try {
                future.set(doWork())
            } catch (throwable: Throwable) {
                future.setException(throwable)
            }
        }
        return future
    }

    final override fun onStopped() {
        super.onStopped()
        future.cancel(false)
        job.cancel()
    }
}
