// Stand-in for the Mapbox Search SDK's running-request handle.
package com.mapbox.search.common

interface AsyncOperationTask {
    val isDone: Boolean
    val isCancelled: Boolean
    fun cancel()
}
