@file:JvmName("LiveDataCombiner")
@file:JvmMultifileClass

package app.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Sets the value of a LiveData that is mutable, also where it is held as a plain LiveData.
 */
fun <T> LiveData<T>.setMutableValue(value: T) {
    (this as MutableLiveData<T>).value = value
}

/**
 * The value of a LiveData that is mutable; setting it sets the LiveData's value.
 */
var <T> LiveData<T>.mutable: T?
    get() = value
    set(value) {
        @Suppress("UNCHECKED_CAST")
        (this as MutableLiveData<T?>).value = value
    }
