/*
 * Resolves OrderServicesViewModel from Koin when invoked. It takes the ViewModelStore from
 * ownerProvider, the fragment's Koin scope and the given qualifier and parameters. OrderFragment
 * uses it as the initializer of its lazy view model.
 */
package cz.telsatia.smilecarweb.ui.order

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import booking.summary.OrderServicesViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [OrderServicesViewModel] through Koin for the given fragment.
 */
class ViewModelInitializer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: () -> ParametersHolder
) : () -> OrderServicesViewModel {
    override fun invoke(): OrderServicesViewModel {
        val storeOwner = ownerProvider()
        val store = storeOwner.viewModelStore
        // When no extrasProvider is given, the fragment's default creation extras are used.
        val creationExtras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(OrderServicesViewModel::class, store, null, creationExtras, qualifier, scope, parametersProvider)
    }
}
