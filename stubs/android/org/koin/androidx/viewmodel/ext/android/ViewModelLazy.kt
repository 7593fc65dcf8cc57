// Stand-in for koin-android's viewModel() / activityViewModel() / getViewModel() for fragments
// and activities: the ViewModel is kept in the owner's ViewModelStore (the fragment's, or its
// activity's) and made by Koin with the given qualifier and parameters.
@file:JvmName("ViewModelLazyKt")

package org.koin.androidx.viewmodel.ext.android

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

inline fun <reified T : ViewModel> Fragment.viewModel(
    qualifier: Qualifier? = null,
    noinline ownerProducer: () -> ViewModelStoreOwner = { this },
    noinline extrasProducer: (() -> CreationExtras)? = null,
    noinline parameters: ParametersDefinition? = null,
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { getViewModel(qualifier, ownerProducer, extrasProducer, parameters) }

inline fun <reified T : ViewModel> Fragment.activityViewModel(
    qualifier: Qualifier? = null,
    noinline ownerProducer: () -> ViewModelStoreOwner = { requireActivity() },
    noinline extrasProducer: (() -> CreationExtras)? = null,
    noinline parameters: ParametersDefinition? = null,
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { getViewModel(qualifier, ownerProducer, extrasProducer, parameters) }

inline fun <reified T : ViewModel> Fragment.getViewModel(
    qualifier: Qualifier? = null,
    noinline ownerProducer: () -> ViewModelStoreOwner = { this },
    noinline extrasProducer: (() -> CreationExtras)? = null,
    noinline parameters: ParametersDefinition? = null,
): T {
    val owner = ownerProducer()
    val extras = extrasProducer?.invoke()
        ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
        ?: (owner as? Fragment)?.defaultViewModelCreationExtras
        ?: defaultViewModelCreationExtras
    return resolveViewModel(T::class, owner.viewModelStore, null, extras, qualifier, getKoinScope(), parameters)
}

inline fun <reified T : ViewModel> ComponentActivity.viewModel(
    qualifier: Qualifier? = null,
    noinline extrasProducer: (() -> CreationExtras)? = null,
    noinline parameters: ParametersDefinition? = null,
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { getViewModel(qualifier, extrasProducer, parameters) }

inline fun <reified T : ViewModel> ComponentActivity.getViewModel(
    qualifier: Qualifier? = null,
    noinline extrasProducer: (() -> CreationExtras)? = null,
    noinline parameters: ParametersDefinition? = null,
): T = resolveViewModel(
    T::class, viewModelStore, null, extrasProducer?.invoke() ?: defaultViewModelCreationExtras,
    qualifier, getKoinScope(), parameters,
)
