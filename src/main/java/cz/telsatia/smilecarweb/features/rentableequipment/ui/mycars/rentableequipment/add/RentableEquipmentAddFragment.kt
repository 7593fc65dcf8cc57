package cz.telsatia.smilecarweb.features.rentableequipment.ui.mycars.rentableequipment.add

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import app.ui.base.BaseLayoutFragment
import cz.telsatia.smilecarweb.design.l10n.R as ResourceIds
import cz.telsatia.smilecarweb.features.rentableequipment.R
import databinding.RentableEquipmentAddBinding
import app.rentable.AddRentableEquipmentViewModel
import app.core2.GoBackEvent
import equipmentadd.RentableEquipmentAddContract
import app.rentable.RentableEquipmentFormState
import app.core2.ShowErrorEvent
import observable.setIfChanged
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import app.util.booleanOrFalse
import util.navigateUp
import util.observeNonNull
import util.setOnEditorDoneListener
import util.showSnackbar

class RentableEquipmentAddFragment : BaseLayoutFragment<AddRentableEquipmentViewModel, RentableEquipmentFormState, RentableEquipmentAddBinding>(), RentableEquipmentAddContract {
    /**
     * Parses the screen arguments. requireArguments throws if the fragment was created without
     * any.
     */
    private fun provideParams(): ParametersHolder = parametersOf(RentableEquipmentAddFragmentArgs.fromBundle(requireArguments()))

    /**
     * Arguments are read inside the lambda, so they are parsed only when the view model is first
     * created.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelSupplier(this, null, FragmentSupplier(this), null, { provideParams() }))
    override fun getViewModel(): AddRentableEquipmentViewModel = viewModelLazy.value as AddRentableEquipmentViewModel

    override fun getBindingLayoutId(): Int = R.layout.fragment_rentable_equipment_add

    override fun observeState(state: RentableEquipmentFormState) {
        state.priceState.observe(viewLifecycleOwner, Observer { price ->
            if (binding.priceInput.text.toString().toFloatOrNull() != price) {
                // A null value clears the field.
                val text = price?.toString().orEmpty()
                binding.priceInput.setText(text)
                // Puts the cursor at the end after the text is replaced in code.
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
        state.priceValid.observe(viewLifecycleOwner, Observer { priceValid ->
            binding.priceLayout.setError(if (priceValid) getString(ResourceIds.string.additional_equipment_price_invalid) else null)
        })
        state.quantityValid.observe(viewLifecycleOwner, Observer { quantityValid ->
            binding.quantityLayout.setError(if (quantityValid) getString(ResourceIds.string.additional_equipment_quantity_invalid) else null)
        })
    }

    override fun onViewReady() {
        super.onViewReady()

        getViewModel().stateHolder.observeNonNull(viewLifecycleOwner) { navCommand ->
            when (navCommand) {
                is GoBackEvent -> {
                    navigateUp()
                }
            }
        }

        getViewModel().stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is ShowErrorEvent -> showSnackbar(event.message)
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
                // Empty or non-numeric text stores null. setIfChanged skips equal values, so the
                // observer's own setText does not trigger a repeat update.
                state.quantityState.setIfChanged(s.toString().toIntOrNull())
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.priceInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Text that does not parse as a Float stores null.
                state.priceState.setIfChanged(s.toString().toFloatOrNull())
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // The Done key on quantity submits only when the form is known valid. A null formValid
        // counts as not valid.
        binding.quantityInput.setOnEditorDoneListener { view ->
            if (state.formValid.value.booleanOrFalse) {
                getViewModel().submit()
            }
        }
    }
}
