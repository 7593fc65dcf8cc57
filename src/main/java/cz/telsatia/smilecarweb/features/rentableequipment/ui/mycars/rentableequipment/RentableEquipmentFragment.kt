/*
 * Shows the order's rentable equipment as an Epoxy list driven by OrderSummaryViewModel state. The
 * controller turns each entry of state.results into one row, and a click re-reads the latest entry
 * and navigates to the add screen with it. New results scroll the list to the top, and view-model
 * events trigger back navigation or an error snackbar.
 */
package cz.telsatia.smilecarweb.features.rentableequipment.ui.mycars.rentableequipment

import androidx.lifecycle.Observer
import cz.telsatia.smilecarweb.data.model.RentableEquipment
import cz.telsatia.smilecarweb.design.l10n.R as ResourceIds
import cz.telsatia.smilecarweb.features.rentableequipment.R
import cz.telsatia.smilecarweb.features.rentableequipment.RentableEquipmentItemBindingModel
import cz.telsatia.smilecarweb.ui.base.epoxy.SimpleEpoxyController
import cz.telsatia.smilecarweb.ui.base.epoxy.createFragmentController
import app.equipment.ui.ListBindingBase
import app.core2.GoBackEvent
import app.core2.OrderSummaryState
import app.core2.OrderSummaryViewModel
import equipmentlist.SearchAttributes
import app.core2.ShowErrorEvent
import features.epoxy.RecyclerFragment
import app.util.navigateUp
import util.observeNonNull
import util.showFragmentSnackbar

class RentableEquipmentFragment : RecyclerFragment<OrderSummaryViewModel, OrderSummaryState, ListBindingBase>(), SearchAttributes {
    /**
     * Resolved on first access of viewModel, in this fragment's own store; NONE skips locking, so
     * first access must not race across threads.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelSupplier(this, null, FragmentSupplier(this), null, null))
    override val viewModel: OrderSummaryViewModel
        get() = viewModelLazy.value as OrderSummaryViewModel

    override val bindingLayoutId: Int = R.layout.fragment_rentable_equipment

    override fun createController(): SimpleEpoxyController = createFragmentController(state) { collector, state ->
        state.results.value.forEach { equipment ->
            val label = if (equipment.id == null) {
                getString(ResourceIds.string.additional_equipment_item_not_added_yet)
            } else {
                getString(ResourceIds.string.additional_equipment_item_price_per_day, equipment.price?.toFormattedPrice(resources)) +
                        " " +
                        getString(ResourceIds.string.additional_equipment_item_total, equipment.quantity)
            }
            val model = RentableEquipmentItemBindingModel()
            // Keyed by equipmentId so Epoxy can match rows between rebuilds; each equipmentId
            // should appear once in results.
            model.id("rentableEquipment_${equipment.equipmentId}")
            model.setOnClickListener { _ ->
                val newEquipmentState = findCurrentEquipment(equipment)
                navigateTo(RentableEquipmentFragmentDirections.toDirections(newEquipmentState))
            }
            model.setBody(equipment.name)
            model.setLabel(label)
            model.setEnabled(equipment.id != null)
            collector.add(model)
        }
    }

    /**
     * Falls back to the given item when no current entry has its equipmentId.
     */
    private fun findCurrentEquipment(equipment: RentableEquipment): RentableEquipment =
        state.results.value.firstOrNull { it.equipmentId == equipment.equipmentId } ?: equipment

    override fun onStateReady(state: OrderSummaryState) {
        state.results.observe(viewLifecycleOwner, Observer { equipmentList ->
            scrollToTop()
        })
    }

    override fun onViewReady() {
        super.onViewReady()

        // Both observers read the same stateHolder, and each acts only on its own event type.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { navCommand ->
            when (navCommand) {
                is GoBackEvent -> {
                    navigateUp()
                }
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is ShowErrorEvent -> showFragmentSnackbar(event.message)
            }
        }
    }
}
