// Stand-in for androidx.lifecycle:lifecycle-viewmodel ViewModelProvider: gets a ViewModel from a
// store by key, creating it through the factory on first use.
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

open class ViewModelProvider @JvmOverloads constructor(
    private val store: ViewModelStore,
    private val factory: Factory,
    private val defaultCreationExtras: CreationExtras = CreationExtras.Empty,
) {
    interface Factory {
        fun <T : ViewModel> create(modelClass: Class<T>): T =
            throw UnsupportedOperationException("Factory.create(String) is unsupported")

        fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = create(modelClass)
    }

    open class NewInstanceFactory : Factory {
        /**
         * Reflection failures, such as a missing no-argument constructor, reach the caller
         * unwrapped, whereas the library rethrows them as a RuntimeException that names the class.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.getDeclaredConstructor().newInstance()
    }

    constructor(owner: ViewModelStoreOwner) : this(
        owner.viewModelStore,
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: NewInstanceFactory(),
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty,
    )

    constructor(owner: ViewModelStoreOwner, factory: Factory) : this(
        owner.viewModelStore,
        factory,
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty,
    )

    open operator fun <T : ViewModel> get(modelClass: Class<T>): T {
        val canonicalName = modelClass.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return get("$DEFAULT_KEY:$canonicalName", modelClass)
    }

    @Suppress("UNCHECKED_CAST")
    open operator fun <T : ViewModel> get(key: String, modelClass: Class<T>): T {
        val existing = store[key]
        if (modelClass.isInstance(existing)) return existing as T
        val extras = MutableCreationExtras(defaultCreationExtras)
        extras[VIEW_MODEL_KEY] = key
        val created = try {
            factory.create(modelClass, extras)
        } catch (e: AbstractMethodError) {
            factory.create(modelClass)
        }
        store.put(key, created)
        return created
    }

    companion object {
        const val DEFAULT_KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey"

        @JvmField
        val VIEW_MODEL_KEY: CreationExtras.Key<String> = object : CreationExtras.Key<String> {}
    }
}
