/*
 * Lists a vehicle's equipment as checkbox rows, grouped under letter headers in an Epoxy recycler
 * view. Koin resolves the view model from the vehicle arguments. Its state exposes an items
 * LiveData, and each change triggers a model rebuild. The controller then reads the map's current
 * values again, so a build never keeps old rows. Row callbacks send checkbox clicks to
 * selectEquipment, and help clicks to navigation plus an analytics event. The state holder closes
 * the screen on a close event and shows messages as a snackbar.
 */
package cz.telsatia.smilecarweb.ui.mycars.equipment

import app.analytics.events.MycarsEvent as TrackedButton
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
import org.koin.android.ext.android.getKoinScope
import util.getDrawableCompat
import app.util.navigateUp
import util.observeNonNull
import util.showFragmentSnackbar
import app.util.CollectionUtilsKt
import cz.telsatia.smilecarweb.data.ui.EquipmentItem
import app.equipment.CarsCallback
import app.equipment.CarsViewModel
import app.equipment.CloseEvent
import app.equipment.DetailHandler
import app.equipment.ShowMessageEffect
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
            getKoinScope()
        ) { parametersOf(SetVehicleEquipmentFragmentArgs.fromBundle(requireArguments())) }
    }
    override val bindingLayoutId: Int = R.layout.fragment_set_vehicle_equipment

    // The group key is the label's first character kept as it is, so letter case matters. For
    // example, "ABS" goes under "A", "airbag" under "a", and "4x4" or an empty label under "#".
    // toCollatorSortedMap sets the header order. A null items value gives no rows. Each row's
    // title joins the key and transCode, for example "A_X1".
    private fun createController() = createFragmentController(state) { epoxyController, state ->
        val equipment = state.items().value?.values ?: emptyList()
        /* items grouped by the first letter of their label, "#" for the rest */
        (CollectionUtilsKt.toCollatorSortedMap(equipment.groupBy { equipmentItem ->
            equipmentItem.equipment.label.firstOrNull()?.takeIf { it.isLetter() }?.toString()
                ?: "#"
        }) as Map<String, List<EquipmentItem>>)
            .forEach { entry ->
                epoxyController.addHeaderModels(
                    entry.key,
                    entry.value
                ) { index, item ->
                    EquipmentModel()
                        .setTitle(entry.key + "_" + item.equipment.transCode)
                        .setItem(item)
                        .rowListener(object : EquipmentRowModel.EquipmentRowListener {
                            // Navigation happens first, then the help tap is logged with the
                            // item's transCode.
                            override fun onAction(directions: NavDirections) {
                                navigateTo(directions)
                                viewModel.sendEvent(TrackedButton.MycarEquipmentHintBtn(item.equipment.transCode))
                            }

                            // The listener captures this row's item, so a click selects the
                            // equipment that was bound, not whichever row is visible at that
                            // position.
                            override fun createClickListener() =
                                View.OnClickListener { viewModel.selectEquipment(item) }
                        })
                }
            }
    }

    override fun onStateReady(state: CarsViewModel) {
        with (state) {
            /* observe equipment list update */
            items().observe(viewLifecycleOwner) {
                // This only requests a rebuild; the controller reads items() itself when it
                // builds.
                binding.recyclerView.requestModelBuild()
            }
        }
    }

    private fun setupRecyclerView() {
        with(binding.recyclerView) {
            // The content size changes as equipment loads and rows are rebuilt.
            setHasFixedSize(false)
            isNestedScrollingEnabled = false
            setController(createController())
            val divider = DividerDecoration(
                requireContext(),
                1,
                cz.telsatia.smilecarweb.design.assets.R.dimen.default_half_padding
            )
            // If the transparent drawable is found, it replaces the divider's default drawable; if
            // it is null, the default is kept.
            requireContext().getDrawableCompat(com.applandeo.materialcalendarview.R.drawable.background_transparent)
                ?.apply { divider.setDrawable(this) }
            addItemDecoration(divider)
        }
    }

    override fun onViewReady() {
        // The base setup runs before the close and message observers are registered.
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
        // The recycler and its controller are set up only after the base class has finished
        // creating the view.
        setupRecyclerView()
    }


}
