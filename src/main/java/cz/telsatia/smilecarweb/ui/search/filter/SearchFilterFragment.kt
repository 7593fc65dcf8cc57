/*
 * Shows a bottom sheet of search filters whose view model is built from the fragment's navigation
 * arguments. Edits in the list go from the adapter's listener straight to matching view-model
 * calls: sub-item toggles, range changes, expanding a filter, checkbox toggles and spinner picks.
 * The state feeds the adapter through filterItems. Events on stateHolder close the sheet, show a
 * snackbar, or send criteria back before closing.
 */
package cz.telsatia.smilecarweb.ui.search.filter

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.base4.BottomSheetIdsFragment
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.CheckboxesFilterItem
import cz.telsatia.smilecarweb.data.model.FilterSubItem
import cz.telsatia.smilecarweb.data.model.FiltrationParameterType
import app.databinding.ScrollableToolbarBinding
import util.observeNonNull
import util.showWindowSnackbar
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.search3.DismissEvent
import app.search3.FilterViewModel
import app.search3.MessageEvent
import app.search3.NavigateEvent
import app.search3.ListHandlerOne
import app.search3.SearchFilterViewModel

class SearchFilterFragment : BottomSheetIdsFragment<SearchFilterViewModel, FilterViewModel, ScrollableToolbarBinding>(),
    ListHandlerOne {

    private val layoutId = R.layout.fragment_search_filter
    /**
     * The factory reads the arguments only when viewModel is first used, and requireArguments
     * throws if the fragment has none.
     */
    override val viewModel by viewModel<SearchFilterViewModel> {
        val args = SearchFilterFragmentArgs.fromBundle(requireArguments())
        parametersOf(args)
    }

    private lateinit var adapter: FilterAdapter

    override val bindingLayoutId: Int get() = layoutId
    override val isExpandOnShow: Boolean = true

    override fun onStateReady(state: FilterViewModel) = with(state) {
        // This observer reads the lateinit adapter, so onViewCreated must assign it before the
        // first list is delivered.
        filterItems.observe(viewLifecycleOwner, Observer { adapter.submitList(it) })
        // The emitted value is ignored, and each emission calls startObserving again.
        criteriaData.observe(viewLifecycleOwner, Observer { viewModel.startObserving() })
        // The empty observer does nothing with the value and only keeps currency observed for the
        // view's lifecycle.
        currency.observe(viewLifecycleOwner, Observer { })
    }

    private fun setupAdapter() = with(binding.recyclerView) {
        // The qualified this is needed because inside with(recyclerView) a bare adapter means the
        // RecyclerView's own property.
        adapter = this@SearchFilterFragment.adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is built each time the view is created, so a recreated view gets a fresh
        // list.
        adapter = FilterAdapter(
            listener = object : FilterAdapter.FilterListener {
                override fun onSubItemSelected(
                    filterType: FiltrationParameterType,
                    item: FilterSubItem
                ) = viewModel.toggleMultiValue(filterType, item)

                override fun onRangeChanged(
                    filterType: FiltrationParameterType,
                    min: Float,
                    max: Float
                ) {
                    viewModel.updateRange(filterType, min, max)
                }

                override fun onExpandedChanged(
                    filterType: FiltrationParameterType,
                    expanded: Boolean
                ) {
                    viewModel.setFilterSelected(filterType, expanded)
                }

                override fun onCheckboxToggled(
                    filterType: FiltrationParameterType,
                    item: CheckboxesFilterItem.SubItem
                ) {
                    viewModel.updateCheckbox(filterType, item)
                }

                override fun onSpinnerItemSelected(
                    filterType: FiltrationParameterType,
                    value: Int?
                ) {
                    viewModel.updateSingleValue(filterType, value)
                }
            }
        )
        setupAdapter()
    }

    override fun onViewReady() {
        super.onViewReady()
        // All three observers watch the same stateHolder, so every event reaches each of them and
        // only the one matching its type acts.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            if (event is DismissEvent) dismiss()
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            if (event is MessageEvent) showWindowSnackbar(event.message)
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            if (event is NavigateEvent) {
                // The criteria are sent back before dismiss, so the result goes out before the
                // sheet closes.
                navigateBack(event.criteria, 3401)
                dismiss()
            }
        }
    }
}
