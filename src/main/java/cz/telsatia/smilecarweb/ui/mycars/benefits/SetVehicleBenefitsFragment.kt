/*
 * Shows a vehicle's benefits as a list of rows the user can toggle. The view model is created with
 * arguments read from the fragment's bundle. Once state is ready, every change to the benefits map
 * triggers an Epoxy model rebuild, and the controller turns each map entry into a row keyed by its
 * map key. A row click goes through RowClickBinder to the view model's toggleBenefit, while events
 * from the state holder either navigate up or show a snackbar.
 */
package cz.telsatia.smilecarweb.ui.mycars.benefits

import android.os.Bundle
import android.view.View
import app.base4.ViewModelIdsFragment
import app.benefit.BenefitsHandler
import app.benefit.ListStateHandler
import app.benefit.NavigateUpEvent
import app.benefit.ShowMessageEvent
import app.benefit.VehicleBenefitsViewModel
import com.applandeo.materialcalendarview.R as CalendarR
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.MyVehicleBenefit
import cz.telsatia.smilecarweb.design.assets.R as AssetsR
import cz.telsatia.smilecarweb.ui.base.epoxy.createFragmentController
import app.databinding.ListScreenBinding6
import decoration.DividerDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import util.getDrawableCompat
import app.util.navigateUp
import util.observeNonNull
import util.showFragmentSnackbar
import java.util.HashMap

class SetVehicleBenefitsFragment :
    ViewModelIdsFragment<VehicleBenefitsViewModel, ListStateHandler, ListScreenBinding6>(),
    BenefitsHandler {

    override val bindingLayoutId: Int = R.layout.fragment_set_vehicle_benefits
    /**
     * The arguments are read on first access of viewModel, and fromBundle throws if
     * vehicleHashCode is missing or null.
     */
    override val viewModel by viewModel<VehicleBenefitsViewModel> { createViewModelParams() }

    private fun createViewModelParams() = parametersOf(
        SetVehicleBenefitsFragmentArgs.fromBundle(requireArguments()),
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.fav.run {
            // The list height changes with the number of benefits, so a fixed size is not assumed.
            setHasFixedSize(false)
            isNestedScrollingEnabled = false
            setController(createController())
            // The divider adds default_half_padding of spacing between rows; the transparent
            // drawable leaves that gap blank, and if it can't be loaded the decoration keeps its
            // own drawable.
            addItemDecoration(DividerDecoration(requireContext(), 1, AssetsR.dimen.default_half_padding).apply {
                requireContext().getDrawableCompat(CalendarR.drawable.background_transparent)?.let {
                    setDrawable(it)
                }
            })
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        // Both observers watch the same holder, and each reacts only to its own event type.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is NavigateUpEvent -> navigateUp()
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is ShowMessageEvent -> showFragmentSnackbar(it.message)
            }
        }
    }

    override fun onStateReady(state: ListStateHandler) = with(state) {
        benefits.observe(viewLifecycleOwner, ::reloadBenefits)
    }

    /**
     * The argument is ignored because the rebuild reads state.benefits.value again.
     */
    private fun reloadBenefits(benefits: HashMap<String, MyVehicleBenefit>) {
        binding.fav.requestModelBuild()
    }

    /**
     * Rows follow the HashMap's iteration order, not insertion order, and a null map value builds
     * no rows.
     */
    private fun createController() = createFragmentController(state) { controller, state ->
        state.benefits.value?.forEach { entry ->
            controller.add(BenefitsModel().apply {
                // The map key is the Epoxy id, and map keys are unique, so each row keeps a stable
                // identity across rebuilds.
                id(entry.key)
                setItem(entry.value)
                setListener(RowClickBinder(this@SetVehicleBenefitsFragment, entry))
            })
        }
    }

    /**
     * Holds the fragment and one map entry so that each row's click toggles exactly that entry's
     * benefit.
     */
    private class RowClickBinder(
        private val fragment: SetVehicleBenefitsFragment,
        private val entry: Map.Entry<String, MyVehicleBenefit>,
    ) : BenefitModel.BenefitClickFactory {

        override fun createClickListener(): View.OnClickListener =
            View.OnClickListener { onClick(fragment, entry, it) }

        private companion object {
            fun onClick(
                fragment: SetVehicleBenefitsFragment,
                entry: Map.Entry<String, MyVehicleBenefit>,
                view: View,
            ) {
                fragment.viewModel.toggleBenefit(entry.value)
            }
        }
    }
}
