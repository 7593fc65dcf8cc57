/*
 * Edits price and quantity of one rentable equipment item, bound both ways to
 * AddRentableEquipmentViewModel's form state. Text watchers parse each change into priceState and
 * quantityState. Observers push state back into the fields only when the parsed text differs, and
 * they show validation errors. The view model is built with the navigation arguments, and close or
 * error events leave the screen or show a snackbar.
 */
package cz.telsatia.smilecarweb.features.rentableequipment.ui.mycars.rentableequipment.add

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import app.ui.base.BaseLayoutFragment
import cz.telsatia.smilecarweb.design.l10n.R as ResourceIds
import cz.telsatia.smilecarweb.features.rentableequipment.R
import app.equipment.ui.FormBindingBase
import app.rentable.AddRentableEquipmentViewModel
import app.rentable.CloseScreen
import equipmentadd.RentableEquipmentAddContract
import app.rentable.RentableEquipmentFormState
import app.rentable.ShowError
import app.data.observable.setIfChanged
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import app.util.booleanOrFalse
import app.util.navigateUp
import util.observeNonNull
import util.setOnEditorDoneListener
import util.showFragmentSnackbar

class RentableEquipmentAddFragment : BaseLayoutFragment<AddRentableEquipmentViewModel, RentableEquipmentFormState, FormBindingBase>(), RentableEquipmentAddContract {
    /**
     * requireArguments throws IllegalStateException when the fragment has no arguments, and
     * parsing happens only when the view model is first resolved.
     */
    private fun provideParams(): ParametersHolder = parametersOf(RentableEquipmentAddFragmentArgs.fromBundle(requireArguments()))

    /**
     * Unlike the list screen, this passes a parameters producer, so the Koin definition receives
     * the parsed arguments.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelSupplier(this, null, FragmentSupplier(this), null, { provideParams() }))
    override val viewModel: AddRentableEquipmentViewModel
        get() = viewModelLazy.value as AddRentableEquipmentViewModel

    override val bindingLayoutId: Int = R.layout.fragment_rentable_equipment_add

    override fun onStateReady(state: RentableEquipmentFormState) {
        state.priceState.observe(viewLifecycleOwner, Observer { price ->
            if (binding.priceInput.text.toString().toFloatOrNull() != price) {
                val text = price?.toString().orEmpty()
                binding.priceInput.setText(text)
                // Puts the cursor after the replaced text.
                binding.priceInput.setSelection(text.length)
            }
        })
        state.quantityState.observe(viewLifecycleOwner, Observer { quantity ->
            if (binding.quantityInput.text.toString().toIntOrNull() != quantity) {
                val text = quantity?.toString().orEmpty()
                binding.quantityInput.setText(text)
                binding.quantityInput.setSelection(text.length)
            }
        })
        // Passing null clears any earlier message.
        state.priceInvalid.observe(viewLifecycleOwner, Observer { priceInvalid ->
            binding.priceLayout.setError(if (priceInvalid) getString(ResourceIds.string.additional_equipment_price_invalid) else null)
        })
        state.quantityInvalid.observe(viewLifecycleOwner, Observer { quantityInvalid ->
            binding.quantityLayout.setError(if (quantityInvalid) getString(ResourceIds.string.additional_equipment_quantity_invalid) else null)
        })
    }

    override fun onViewReady() {
        super.onViewReady()

        // Both observers read the same stateHolder, and each reacts only to its own event type.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { navCommand ->
            when (navCommand) {
                is CloseScreen -> {
                    navigateUp()
                }
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is ShowError -> showFragmentSnackbar(event.message)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindInputListeners()
    }

    private fun bindInputListeners() {
        binding.quantityInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Blank or non-integer text stores null, so 3a gives null.
                state.quantityState.setIfChanged(s.toString().toIntOrNull())
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.priceInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Decimals are accepted, so 9.5 stores 9.5f, while an empty field stores null.
                state.priceState.setIfChanged(s.toString().toFloatOrNull())
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // Only the quantity field's done action submits, and only when formValid's value reads
        // true through booleanOrFalse.
        binding.quantityInput.setOnEditorDoneListener { view ->
            if (state.formValid.value.booleanOrFalse) {
                viewModel.submit()
            }
        }
    }
}
