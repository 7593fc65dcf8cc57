// Stand-in for androidx.activity.result: the result API (registry, launcher, callback, caller).
package androidx.activity.result

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class ActivityResult(val resultCode: Int, val data: Intent?)

fun interface ActivityResultCallback<O> {
    fun onActivityResult(result: O)
}

abstract class ActivityResultLauncher<I> {
    abstract fun launch(input: I)
    abstract fun unregister()
    abstract val contract: ActivityResultContract<I, *>
}

interface ActivityResultCaller {
    fun <I, O> registerForActivityResult(
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>,
    ): ActivityResultLauncher<I>
}

interface ActivityResultRegistryOwner {
    val activityResultRegistry: ActivityResultRegistry
}

/**
 * Keeps the callback of each registered contract under a request code; a launch starts the
 * contract's intent (or answers at once when the contract has a synchronous result) and the
 * host's result or permission answer is parsed by that contract and handed to the callback.
 */
abstract class ActivityResultRegistry {
    private class Entry<O>(val contract: ActivityResultContract<*, O>, val callback: ActivityResultCallback<O>)

    private val entries = LinkedHashMap<Int, Entry<*>>()
    private val keys = LinkedHashMap<String, Int>()
    private var nextCode = 0x10000

    abstract fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I)

    fun <I, O> register(key: String, contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>): ActivityResultLauncher<I> {
        val code = keys.getOrPut(key) { nextCode++ }
        entries[code] = Entry(contract, callback)
        return object : ActivityResultLauncher<I>() {
            override fun launch(input: I) {
                onLaunch(code, contract, input)
            }

            override fun unregister() {
                entries.remove(code)
                keys.remove(key)
            }

            override val contract: ActivityResultContract<I, *> get() = contract
        }
    }

    fun <O> dispatchResult(requestCode: Int, result: O): Boolean {
        @Suppress("UNCHECKED_CAST")
        val entry = entries[requestCode] as Entry<O>? ?: return false
        entry.callback.onActivityResult(result)
        return true
    }

    fun dispatchResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        @Suppress("UNCHECKED_CAST")
        val entry = entries[requestCode] as Entry<Any?>? ?: return false
        entry.callback.onActivityResult(entry.contract.parseResult(resultCode, data))
        return true
    }
}
