package cz.telsatia.smilecarweb.ui.mycars.equipment

import app.analytics.events.TrackedButton
import android.os.Bundle
import android.view.View
import app.base4.ViewModelIdsFragment
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.ui.base.epoxy.addHeaderModels
import cz.telsatia.smilecarweb.ui.base.epoxy.createFragmentController
import app.databinding.DetailScreenBinding
import decoration.DividerDecoration
import androidx.navigation.NavDirections
import org.koin.core.parameter.parametersOf
import scopes.fragmentScope
import util.getDrawableCompat
import util.navigateUp
import util.observeNonNull
import util.showFragmentSnackbar
import util.toCollatorSortedMap
import vehicleequipment.CarsCallback
import vehicleequipment.CarsViewModel
import vehicleequipment.CloseEvent
import vehicleequipment.DetailHandler
import vehicleequipment.ShowMessageEffect
import org.koin.androidx.viewmodel.resolveViewModel

class SetVehicleEquipmentFragment
    : ViewModelIdsFragment<DetailHandler, CarsViewModel, DetailScreenBinding>(),
    CarsCallback {

    /* view model resolved in the fragment scope with the navigation args as parameters */
    override val viewModel: DetailHandler by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            DetailHandler::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            fragmentScope(this)
        ) { parametersOf(SetVehicleEquipmentFragmentArgs.fromBundle(requireArguments())) }
    }
    override val bindingLayoutId: Int = R.layout.fragment_set_vehicle_equipment

    // Null items draw no rows. Items are grouped by the first character of the label when it is a
    // letter. For example, "ABS" goes under "A", while "4x4" or an empty label goes under "#".
    // Groups are ordered by toCollatorSortedMap.
    private fun createController() = createFragmentController(this, state3) { epoxyController, state ->
        val equipment = state.items().value?.values ?: emptyList()
        /* items grouped by the first letter of their label, "#" for the rest */
        equipment.groupBy { equipmentItem ->
            equipmentItem.equipment.label.firstOrNull()?.takeIf { it.isLetter() }?.toString()
                ?: "#"
        }.toCollatorSortedMap()
            .forEach { entry ->
                epoxyController.addHeaderModels(
                    entry.key,
                    entry.value
                ) { index, item ->
                    EquipmentModel()
                        .setTitle(entry.key + "_" + item.equipment.transCode)
                        .setItem(item)
                        .setListener(object : EquipmentRowModel.EquipmentRowListener {
                            // Navigation happens first, then the hint tap is reported with the
                            // item's transCode.
                            override fun onAction(directions: NavDirections) {
                                navigateTo(directions)
                                viewModel.sendEvent(TrackedButton.MycarEquipmentHintBtn(item.equipment.transCode))
                            }

                            // A tap sends the whole item to selectEquipment. The checkbox state is
                            // redrawn from the item on the next bind.
                            override fun createClickListener() =
                                View.OnClickListener { viewModel.selectEquipment(item) }
                        })
                }
            }
    }

    override fun observeState(state: CarsViewModel) {
        with (state) {
            /* observe equipment list update */
            items().observe(viewLifecycleOwner) {
                binding.recyclerView.X()
            }
        }
    }

    private fun setupRecyclerView() {
        with(binding.recyclerView) {
            setHasFixedSize(false)
            // Nested scrolling is off, so this list does not pass nested scroll events to a
            // scrolling parent.
            isNestedScrollingEnabled = false
            setController(createController())
            val divider = DividerDecoration(
                requireContext(),
                1,
                cz.telsatia.smilecarweb.design.assets.R.dimen.default_half_padding
            )
            // If the drawable resolves to null, setDrawable is skipped and the decoration keeps
            // its own drawable.
            requireContext().getDrawableCompat(com.applandeo.materialcalendarview.R.drawable.background_transparent)
                ?.apply { divider.setDrawable(this) }
            addItemDecoration(divider)
        }
    }

    override fun onViewReady() {
        super.onViewReady()

        with (viewModel) {
            /* navigate back */
            observeNonNull(stateHolder, viewLifecycleOwner) {
                if (it is CloseEvent) {
                    navigateUp()
                }
            }

            observeNonNull(stateHolder, viewLifecycleOwner){
                if (it is ShowMessageEffect){
                    showFragmentSnackbar(it.message())
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller and decoration are attached once for each created view.
        setupRecyclerView()
    }


}
