// Stand-in for the Facebook SDK's CallbackManager: routes login results to the registered
// callbacks.
package com.facebook

interface CallbackManager {
    object Factory {
        @JvmStatic
        fun create(): CallbackManager = CallbackManagerImpl()
    }
}

internal class CallbackManagerImpl : CallbackManager {
    internal val callbacks = mutableListOf<FacebookCallback<*>>()
}
