/*
 * Shows a trip's price breakdown in a fragment backed by PriceDetailViewModel, which is built from
 * the navigation arguments. onViewCreated fills the header with vehicle, days, total and deposit,
 * and hands the TripDetail to an Epoxy controller that renders the price list after its saved
 * state is restored. onViewReady subscribes to the view model's state and reacts to three state
 * types: go back, open the payment info screen, or show a not-implemented dialog. onDestroyView
 * detaches the adapter from the RecyclerView that onViewCreated stored.
 */
package cz.telsatia.smilecarweb.ui.order.pricing

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.base4.ViewModelIdsFragment
import com.airbnb.epoxy.EpoxyRecyclerView
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.TripDetail
import cz.telsatia.smilecarweb.ui.tripdetail.TripDetailPriceListController
import app.databinding.OrderPricingDialogBinding
import ui.decoration.DividerItemDecoration
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.pricing.DepositInfoState
import ui.pricing.NavigateBackState
import ui.pricing.PaymentInfoState
import ui.pricing.PriceDetailItem
import ui.pricing.PriceDetailViewModel
import app.util.countOrZero
import app.util.isTrue
import app.util.navigateUp
import util.observeNonNull
import util.showNotImplementedDialog

class OrderPricingDialogFragment :
    ViewModelIdsFragment<PriceDetailViewModel, PriceDetailItem, OrderPricingDialogBinding>() {

    /**
     * The view model is created with the parsed navigation arguments; fromBundle throws if
     * isPayButtonEnabled or paymentInfo is missing.
     */
    override val viewModel: PriceDetailViewModel by viewModel {
        parametersOf(OrderPricingDialogFragmentArgs.fromBundle(requireArguments()))
    }

    override val bindingLayoutId: Int = R.layout.fragment_booking_price_detail

    /**
     * Resolved lazily on first use, and receives false, the view lifecycle owner and null as its
     * parameters, in that order.
     */
    private val priceListController by inject<TripDetailPriceListController> {
        parametersOf(
            false,
            viewLifecycleOwner,
            null,
        )
    }

    private lateinit var recyclerView: EpoxyRecyclerView

    /**
     * The controller is a fragment property and outlives the view, so the adapter is detached
     * before super to keep the RecyclerView from still referencing it.
     */
    override fun onDestroyView() {
        recyclerView.removeAllViews()
        recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        priceListController.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A failed restore is logged and swallowed, so the list still binds, starting from fresh
        // state.
        try {
            priceListController.onRestoreInstanceState(savedInstanceState)
        } catch (e: IllegalStateException) {
            timber.log.Timber.e(e)
        }
        binding.recyclerView.apply {
            setController(priceListController)
            ContextCompat.getDrawable(
                requireContext(),
                cz.telsatia.smilecarweb.design.assets.R.drawable.layer_recycler_divider
            )?.let {
                addItemDecoration(DividerItemDecoration(it))
            }
            // Stored so that onDestroyView can detach the adapter; because the field is lateinit,
            // that depends on this line having run.
            recyclerView = this
        }
        bindTripPrices(state.paymentInfo.tripDetail)
        bindPriceList(state.paymentInfo.tripDetail)
    }

    override fun onViewReady() {
        super.onViewReady()
        // The three observers share one stateHolder, and each acts on only one state type and
        // ignores the rest.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is NavigateBackState -> navigateUp()
                else -> {}
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is DepositInfoState -> {
                    navigateTo(OrderPricingDirections
                        .actionToPaymentInfoScreen(paymentInfo = state.paymentInfo))
                }
                else -> {}
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is PaymentInfoState -> {
                    showNotImplementedDialog(null, 3303)
                }
                else -> {}
            }
        }
    }

    private fun bindPriceList(tripDetail: TripDetail) {
        priceListController.setData(tripDetail)
    }

    private fun bindTripPrices(trip: TripDetail) {
        binding.run {
            // countOrZero() picks the plural form and tripLength fills the number. With tripLength 3,
            // the title is the vehicle name, a space, then the three-day plural text.
            titleText.text = buildString {
                append(trip.vehicle.name)
                append(' ')
                append(
                    resources.getQuantityString(
                        cz.telsatia.smilecarweb.design.l10n.R.plurals.plural_on_days,
                        trip.tripLength.countOrZero(),
                        trip.tripLength
                    )
                )
            }
            priceText.text = trip.priceTotal.toFormattedPrice(resources)
            val deposit = trip.pricing?.deposit?.toFormattedPrice(resources)
            // The deposit row is shown only when a formatted deposit exists and is non-empty. When
            // there is no pricing or no deposit, the inner expression is null before isTrue turns
            // it into the visibility flag.
            contentGroup.isVisible = (deposit?.isNotEmpty()).isTrue
            deposit?.let {
                infoOneText.text = deposit
            }
        }
    }
}
