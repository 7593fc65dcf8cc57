/*
 * Resolves OrderSummaryViewModel through Koin when invoked, serving as the initializer of a lazy
 * property. It takes the view-model store from ownerProducer and the extras from extrasProducer,
 * or else the fragment's defaults. It also uses the fragment's Koin scope and passes no key. The
 * store returns any instance it already holds, so repeated resolution yields the same view model.
 */
package cz.telsatia.smilecarweb.features.rentableequipment.ui.mycars.rentableequipment

import org.koin.android.ext.android.getKoinScope
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.core2.OrderSummaryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.resolveViewModel

class ViewModelSupplier(private val fragment: Fragment, private val qualifier: Qualifier?, private val ownerProducer: () -> ViewModelStoreOwner, private val extrasProducer: (() -> CreationExtras)?, private val parametersProducer: (() -> ParametersHolder)?) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(OrderSummaryViewModel::class, viewModelStore, null, extras, qualifier, scope, parametersProducer)
    }
}
