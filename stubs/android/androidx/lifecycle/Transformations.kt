// Stand-in for androidx.lifecycle:lifecycle-livedata Transformations (map, switchMap,
// distinctUntilChanged), built on MediatorLiveData as the real ones are.
@file:JvmName("Transformations")

package androidx.lifecycle

@JvmName("map")
fun <X, Y> LiveData<X>.map(transform: (X) -> Y): LiveData<Y> {
    val result = if (isInitialized) MediatorLiveData(transform(value as X)) else MediatorLiveData<Y>()
    result.addSource(this) { x -> result.value = transform(x) }
    return result
}

@JvmName("switchMap")
fun <X, Y> LiveData<X>.switchMap(transform: (X) -> LiveData<Y>?): LiveData<Y> {
    val result = MediatorLiveData<Y>()
    var liveData: LiveData<Y>? = null
    if (isInitialized) {
        val initial = transform(value as X)
        if (initial != null && initial.isInitialized) result.value = initial.value
    }
    result.addSource(this) { x ->
        val newLiveData = transform(x)
        if (liveData !== newLiveData) {
            liveData?.let { result.removeSource(it) }
            liveData = newLiveData
            newLiveData?.let { src -> result.addSource(src) { y -> result.value = y } }
        }
    }
    return result
}

@JvmName("distinctUntilChanged")
fun <X> LiveData<X>.distinctUntilChanged(): LiveData<X> {
    var firstTime = true
    val result = MediatorLiveData<X>()
    if (isInitialized) {
        // This goes through setValue, which throws off the main thread, whereas the library hands
        // the value to the constructor, which any thread may call.
        result.value = value
        firstTime = false
    }
    result.addSource(this) { x ->
        val previous = result.value
        if (firstTime || previous != x) {
            firstTime = false
            result.value = x
        }
    }
    return result
}
