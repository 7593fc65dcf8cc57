// Stand-in for androidx.activity.result.contract.ActivityResultContract.
package androidx.activity.result.contract

import android.content.Context
import android.content.Intent

/**
 * A null synchronous result, the default, means a launch starts the intent.
 */
abstract class ActivityResultContract<I, O> {
    abstract fun createIntent(context: Context, input: I): Intent

    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? = null

    class SynchronousResult<T>(val value: T)
}
