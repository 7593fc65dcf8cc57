package common

/**
 * A screen that takes a result back from the screen it opened (see navigateBack and
 * navigateUpWithResult).
 */
interface BindingAware {
    fun onResult(data: Any?, requestCode: Int)
}
