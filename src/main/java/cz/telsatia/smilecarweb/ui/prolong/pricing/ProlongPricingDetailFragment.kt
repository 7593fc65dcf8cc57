package cz.telsatia.smilecarweb.ui.prolong.pricing

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyRecyclerView
import app.base4.ViewModelIdsFragment
import app.databinding.PricingBinding2
import app.util.navigateUp
import util.observeNonNull
import app.util.navigateWithResult
import util.showFragmentSnackbar
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.ProlongPricingDetailDataUI
import cz.telsatia.smilecarweb.design.assets.R as DrawableResources
import ui.decoration.DividerItemDecoration
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ProlongPricingDetailFragment :
    ViewModelIdsFragment<ProlongPricingViewModel, PricingDetailState, PricingBinding2>(),
    PricingEvent {
    override val bindingLayoutId: Int = R.layout.fragment_prolong_price_detail
    private lateinit var recyclerView: EpoxyRecyclerView
    override val viewModel: ProlongPricingViewModel by viewModel(parameters = {
        parametersOf(ProlongPricingDetailFragmentArgs.fromBundle(requireArguments()))
    })
    /**
     * Resolved again in onViewCreated for each new view, when viewLifecycleOwner is available.
     */
    private lateinit var controller: ProlongPricingDetailController

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Restores the controller state written in onSaveInstanceState. This runs after
        // onViewCreated has attached the controller to the list.
        controller.onRestoreInstanceState(savedInstanceState)
    }

    override fun onDestroyView() {
        // Views and adapter are detached before super so the list holds no controller-built views
        // after the view is destroyed.
        recyclerView.removeAllViews()
        recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        controller.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        controller = get { parametersOf(viewLifecycleOwner) }
        super.onViewCreated(view, savedInstanceState)
        recyclerView = binding.pricingList.apply {
            setController(this@ProlongPricingDetailFragment.controller)
            // Dividers are added only if the drawable resolves. A null drawable leaves the list
            // without them.
            ContextCompat.getDrawable(
                requireContext(),
                DrawableResources.drawable.layer_recycler_divider
            )?.let {
                addItemDecoration(DividerItemDecoration(it))
            }
        }

        // In this class the list is filled only here, from the state present when the view is
        // created.
        state.data.let {
            applyData(it)
        }
    }

    private fun applyData(data: ProlongPricingDetailDataUI) {
        controller.setData(data)
    }

    override fun onViewReady() {
        super.onViewReady()
        // Each observer reacts to one event type and ignores the others. Every event reaches all
        // four.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is BackEvent -> {
                    navigateUp()
                }
                else -> {
                }
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is ShowErrorEvent -> {
                    showFragmentSnackbar(message = it.data)
                }
                else -> {
                }
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is ShowSuccessScreenEvent -> navigateTo(ProlongPricingDirections.toProlongSuccessScreen(state.data.tripDetail))
                else -> {
                }
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is PopBackEvent -> navigateWithResult(
                    null,
                    3704
                )
                else -> {
                }
            }
        }

    }
}
