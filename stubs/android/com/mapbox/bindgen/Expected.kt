// Stand-in for Mapbox's Expected: either a value or an error.
package com.mapbox.bindgen

class Expected<E, V> private constructor(private val error: E?, private val value: V?) {

    val isValue: Boolean get() = value != null
    val isError: Boolean get() = error != null

    fun getValue(): V? = value
    fun getError(): E? = error

    fun onValue(action: (V) -> Unit): Expected<E, V> {
        value?.let(action)
        return this
    }

    fun onError(action: (E) -> Unit): Expected<E, V> {
        error?.let(action)
        return this
    }

    companion object {
        @JvmStatic
        fun <E, V> value(value: V): Expected<E, V> = Expected(null, value)

        @JvmStatic
        fun <E, V> error(error: E): Expected<E, V> = Expected(error, null)
    }
}
