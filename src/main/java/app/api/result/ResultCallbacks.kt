/*
 * Holds the four callbacks that collectFlow invokes: a suspend start action, onSuccess, onError
 * and onComplete. Builder stores them through setters or the shorter onSuccess and onError
 * aliases. For any callback left unset, build supplies a no-op, except onError, which rethrows the
 * throwable.
 */
package app.api.result

class ResultCallbacks<in T> private constructor(
    val action: (suspend () -> Unit),
    val onSuccess: ((data: T) -> Unit),
    val onError: ((throwable: Throwable) -> Unit),
    val onComplete: (() -> Unit)
) {

    /**
     * UnsafeVariance lets this covariant builder store a consumer of T, matching the contravariant
     * ResultCallbacks it builds.
     */
    class Builder<out T> {
        private var action: (suspend () -> Unit)? = null
        private var onSuccess: ((@UnsafeVariance T) -> Unit)? = null
        private var onError: ((Throwable) -> (Unit))? = null
        private var onComplete: (() -> Unit)? = null

        fun setAction(action: (suspend () -> Unit)) {
            this.action = action
        }

        fun setOnSuccess(onSuccess: ((T) -> Unit)?) {
            this.onSuccess = onSuccess
        }

        fun setOnError(onError: (Throwable) -> Unit) {
            this.onError = onError
        }

        fun onSuccess(onSuccess: (T) -> Unit) = setOnSuccess(onSuccess)

        fun onError(onError: (Throwable) -> Unit) = setOnError(onError)

        fun build(): ResultCallbacks<@UnsafeVariance T> {
            return ResultCallbacks(
                action = action ?: {},
                onSuccess = onSuccess ?: { },
                onError = onError ?: { throw it },
                onComplete = onComplete ?: {},
            )
        }
    }
}
