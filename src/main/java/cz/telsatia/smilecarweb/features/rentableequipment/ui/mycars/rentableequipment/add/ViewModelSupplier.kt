/*
 * Resolves AddRentableEquipmentViewModel through Koin when invoked, serving as the initializer of
 * the add screen's lazy property. It takes the store from ownerProducer, the extras from
 * extrasProducer or the fragment's defaults, and the fragment's Koin scope. parametersProducer is
 * handed on so the definition can receive the screen's arguments. An instance already held in the
 * store is reused.
 */
package cz.telsatia.smilecarweb.features.rentableequipment.ui.mycars.rentableequipment.add

import org.koin.android.ext.android.getKoinScope
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.rentable.AddRentableEquipmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.resolveViewModel

class ViewModelSupplier(private val fragment: Fragment, private val qualifier: Qualifier?, private val ownerProducer: () -> ViewModelStoreOwner, private val extrasProducer: (() -> CreationExtras)?, private val parametersProducer: (() -> ParametersHolder)?) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(AddRentableEquipmentViewModel::class, viewModelStore, null, extras, qualifier, scope, parametersProducer)
    }
}
