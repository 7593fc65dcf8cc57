// Stand-in for koin-android's resolveViewModel: gets the ViewModel from the store through a
// factory that resolves it from the Koin scope with the given qualifier and parameters.
@file:JvmName("GetViewModelKt")

package org.koin.androidx.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

fun <T : ViewModel> resolveViewModel(
    vmClass: KClass<T>,
    viewModelStore: ViewModelStore,
    key: String? = null,
    extras: CreationExtras,
    qualifier: Qualifier? = null,
    scope: Scope,
    parameters: ParametersDefinition? = null,
): T {
    val modelClass: Class<T> = vmClass.java
    val factory = KoinViewModelFactory(vmClass, scope, qualifier, parameters)
    val provider = ViewModelProvider(viewModelStore, factory, extras)
    val vmKey = getViewModelKey(qualifier, key, modelClass.canonicalName)
    return if (vmKey != null) provider[vmKey, modelClass] else provider[modelClass]
}

internal fun getViewModelKey(qualifier: Qualifier?, key: String?, className: String?): String? = when {
    qualifier == null && key == null -> null
    qualifier == null -> key
    else -> qualifier.value + (key?.let { "_$it" } ?: "") + (className?.let { "_$it" } ?: "")
}

class KoinViewModelFactory(
    private val kClass: KClass<out ViewModel>,
    private val scope: Scope,
    private val qualifier: Qualifier? = null,
    private val params: ParametersDefinition? = null,
) : ViewModelProvider.Factory {
    /**
     * The extras are ignored here, while koin-android's factory passes them to the definition
     * along with the parameters, so that a SavedStateHandle can be resolved from them.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        scope.get(kClass, qualifier, params) as T

    override fun <T : ViewModel> create(modelClass: Class<T>): T = create(modelClass, CreationExtras.Empty)
}
