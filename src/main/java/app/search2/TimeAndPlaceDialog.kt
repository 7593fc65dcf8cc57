/*
 * Shows the search sort orders as radio buttons in a bottom sheet. Each entry pairs a button id
 * with a factory for a SearchParamsOrder. The factory gives the button its label and decides
 * whether it starts checked, against the order in the activity-scoped SearchViewModel. A click
 * writes a fresh order back through setOrder and closes the sheet.
 */
package app.search2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import app.search.SearchViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.SearchCriteria
import cz.telsatia.smilecarweb.data.model.SearchParamsOrder
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf

/**
 * Bottom sheet with the orders the search results can be sorted in; picking one sorts the search
 * (SearchViewModel.setOrder) and closes the sheet.
 */
class TimeAndPlaceDialog : BottomSheetDialogFragment() {

    /**
     * Scoped to the activity, so setOrder reaches the instance the results screen reads; the
     * SearchCriteria() parameter only feeds the factory when no instance exists yet.
     */
    private val viewModel: SearchViewModel by activityViewModel { parametersOf(SearchCriteria()) }

    /**
     * Lambdas, not instances: each order() call builds a new object, so label, check and setOrder
     * never share one.
     */
    private val orders = listOf(
        R.id.order_recommended to { SearchParamsOrder.Recommended() },
        R.id.order_cheapest to { SearchParamsOrder.Cheapest() },
        R.id.order_most_expensive to { SearchParamsOrder.MostExpensive() },
        R.id.order_nearest to { SearchParamsOrder.Nearest() },
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_search_order, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val group = view.findViewById<RadioGroup>(R.id.order_group)
        orders.forEach { (id, order) ->
            view.findViewById<RadioButton>(id).apply {
                text = order().getName(requireContext())
                // Compares classes, not instances, so fields inside the current order don't
                // matter; e.g. a current Cheapest checks order_cheapest.
                isChecked = order()::class == viewModel.criteria.order::class
                setOnClickListener {
                    viewModel.setOrder(order())
                    dismiss()
                }
            }
        }
        // Skips the check animation for the states just set.
        group.jumpDrawablesToCurrentState()
    }
}
