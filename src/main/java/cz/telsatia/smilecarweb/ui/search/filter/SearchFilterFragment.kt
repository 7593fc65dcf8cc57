package cz.telsatia.smilecarweb.ui.search.filter

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import base.BaseBottomSheet
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.CheckboxesFilterItem
import cz.telsatia.smilecarweb.data.model.FilterSubItem
import cz.telsatia.smilecarweb.data.model.FiltrationParameterType
import app.databinding.ScrollableToolbarBinding
import app.util.LiveDataCombiner
import extensions.showWindowSnackbarDefault
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.search3.DismissEvent
import app.search3.FilterViewModel
import app.search3.MessageEvent
import app.search3.NavigateEvent
import searchfilter.SearchFilterScreen
import app.search3.SearchFilterViewModel

class SearchFilterFragment : BaseBottomSheet<SearchFilterViewModel, FilterViewModel, ScrollableToolbarBinding>(),
    SearchFilterScreen {

    private val layoutId = R.layout.fragment_search_filter
    /**
     * Built lazily from the navigation arguments on first access; requireArguments() throws if the
     * fragment was added without them.
     */
    private val viewModel by viewModel<SearchFilterViewModel> {
        val args = SearchFilterFragmentArgs.fromBundle(requireArguments())
        parametersOf(args)
    }

    private lateinit var adapter: FilterAdapter

    override fun L0(): Int = layoutId
    override fun M0(): Boolean = true

    override fun N0(): SearchFilterViewModel = viewModel

    override fun FilterViewModel.U0() {
        filterItems.observe(viewLifecycleOwner, Observer { adapter.submitList(it) })
        // startObserving() runs again on every criteriaData emission, not just the first.
        criteriaData.observe(viewLifecycleOwner, Observer { viewModel.startObserving() })
        currency.observe(viewLifecycleOwner, Observer { })
    }

    private fun setupAdapter() = with(G0().recyclerView) {
        // Inside with(recyclerView), a bare adapter means RecyclerView.adapter, so the qualified
        // this is needed to read the fragment's own field.
        adapter = this@SearchFilterFragment.adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lateinit adapter must be assigned here, before setupAdapter() reads it; each new
        // view gets a new adapter whose listener forwards every change to the view model.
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

    override fun T0() {
        super.T0()
        // The three observers share stateHolder, so each event reaches all of them, and each acts
        // only on its own event type.
        LiveDataCombiner.observeNonNull(viewModel.stateHolder, viewLifecycleOwner) { event ->
            if (event is DismissEvent) dismiss()
        }
        LiveDataCombiner.observeNonNull(viewModel.stateHolder, viewLifecycleOwner) { event ->
            if (event is MessageEvent) showWindowSnackbarDefault(event.message)
        }
        LiveDataCombiner.observeNonNull(viewModel.stateHolder, viewLifecycleOwner) { event ->
            if (event is NavigateEvent) {
                // The launch comes before dismiss(), while the sheet is still attached.
                R0(event.intent, 3401)
                dismiss()
            }
        }
    }
}
