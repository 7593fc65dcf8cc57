// Stand-in for androidx.lifecycle:lifecycle-viewmodel ViewModelStoreOwner.
package androidx.lifecycle

interface ViewModelStoreOwner {
    val viewModelStore: ViewModelStore
}
