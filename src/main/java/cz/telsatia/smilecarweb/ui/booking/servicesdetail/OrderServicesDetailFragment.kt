package cz.telsatia.smilecarweb.ui.booking.servicesdetail

import app.analytics.events.AnalyticsEvent
import android.os.Bundle
import android.view.View
import app.base4.ViewModelIdsFragment
import com.airbnb.epoxy.EpoxyController
import cz.telsatia.smilecarweb.OrderServicesDetailItemDescriptionModel_
import cz.telsatia.smilecarweb.OrderServicesDetailItemModel_
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.AdditionalServices
import cz.telsatia.smilecarweb.data.model.AdditionalServicesProduct
import cz.telsatia.smilecarweb.data.model.Insurance
import cz.telsatia.smilecarweb.ui.base.epoxy.SimpleEpoxyController
import cz.telsatia.smilecarweb.ui.base.epoxy.createFragmentController
import app.databinding.OrderServicesDetailBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.servicesdetail.ItemCallback
import app.servicesdetail.NavigateBackEvent
import app.servicesdetail.ServicesDetailItem
import app.servicesdetail.ServicesDetailViewModel
import app.servicesdetail.ServicesDetailViewState
import util.fromHtml
import util.hideKeyboard
import util.navigate
import util.observeNonNull
import util.openWebUrl

class OrderServicesDetailFragment : ViewModelIdsFragment<ServicesDetailViewModel, ServicesDetailViewState, OrderServicesDetailBinding>() {

    override val layoutId: Int = R.layout.fragment_order_services_detail

    override val viewModel: ServicesDetailViewModel by viewModel {
        // requireArguments() throws if the fragment was created without arguments, so the args
        // must be set before the view model is first accessed.
        parametersOf(OrderServicesDetailFragmentArgs.fromBundle(requireArguments()))
    }

    /**
     * Built once per fragment instance and reused across view recreations, so it outlives any
     * single view.
     */
    val epoxyController: EpoxyController by lazy { createEpoxyController() }

    override fun onViewReady() {
        super.onViewReady()

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is NavigateBackEvent -> {
                    // Keyboard is hidden before navigating away so it does not stay open over the
                    // next screen.
                    hideKeyboard()
                    navigate(it.data, 3302)
                }
            }
        }

        viewState.items.observe(viewLifecycleOwner) {
            onServicesChanged(it)
        }
    }

    override fun onDestroyView() {
        // The controller outlives this view, so the list is emptied and its adapter detached to
        // keep a destroyed view from staying attached to it.
        binding.servicesList.removeAllViews()
        binding.servicesList.adapter = null
        super.onDestroyView()
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.servicesList.setController(epoxyController)
    }

    private fun onServicesChanged(services: List<AdditionalServicesProduct>) {
        binding.servicesList.X()
    }

    private fun createEpoxyController(): SimpleEpoxyController {
        return createFragmentController(viewState) { n, m ->
            m.items.value?.forEachIndexed { index, item ->
                OrderServicesDetailItemModel_().id("item#$index}").apply {
                    val details = when (item) {
                        is Insurance -> ServicesDetailItem(
                            name = item.name,
                            price = item.price.toFormattedPrice(resources),
                            description = item.description.fromHtml(),
                            descriptions = item.descriptions,
                            isSelected = item.isSelected,
                            serviceType = item.serviceType,
                            product = item
                        )

                        is AdditionalServices -> {
                            // Title wins over name; when both are null the row shows an empty
                            // name.
                            val name = item.title ?: item.name ?: ""
                            // Price scales with the selected quantity, and a negative quantity
                            // counts as 0. For example, amount 150 with quantity 3 gives 450. A
                            // null price stays null.
                            val basePrice = item.price?.let { price ->
                                price.copy(amount = price.amount * item.selectedQuantity.coerceAtLeast(0))
                            }?.toFormattedPrice(resources)
                            val description = item.description.orEmpty().fromHtml()
                            val descriptions = item.descriptions
                            val isSelected = item.isSelected
                            val serviceType = item.serviceType
                            val allowsMultiple = item.allowsMultiple
                            // Quantity is handed to the item as text.
                            val selectedQuantity = item.selectedQuantity.toString()

                            ServicesDetailItem(
                                name = name,
                                price = basePrice,
                                description = description,
                                descriptions = descriptions,
                                isSelected = isSelected,
                                serviceType = serviceType,
                                product = item,
                                allowsMultiple = allowsMultiple,
                                selectedQuantity = selectedQuantity,
                            )
                        }

                        else -> throw IllegalArgumentException("Unknown service type: ${item.javaClass.simpleName}")
                    }


                    setItem(details)
                    setCallback(object : ItemCallback {
                        override fun onServiceSelected(item: ServicesDetailItem) {
                            viewModel.toggleSelection(item)
                        }

                        override fun onServiceDeselected(item: ServicesDetailItem) {
                            viewModel.decreaseQuantity(item)
                        }

                        override fun onDetailsClicked(item: ServicesDetailItem) {
                            viewModel.increaseQuantity(item)
                        }

                        // Nested rows are built from the same outer state m and only this item's
                        // product.
                        override fun buildModel(item: ServicesDetailItem): EpoxyController {
                            return buildServiceController(m, item.product)
                        }
                    })
                }.run { n.add(this) }

            }
        }
    }

    private fun buildServiceController(state: ServicesDetailViewState, product: AdditionalServicesProduct): SimpleEpoxyController {
        return createFragmentController(state) { n, m ->
            // Service description
            product.descriptions?.forEachIndexed { index, description ->
                OrderServicesDetailItemDescriptionModel_().run {
                    // Index-based ids only need to be unique within this nested controller.
                    id("description#$index")
                    description(description)
                    onAction {
                        // The link opens only when the description has one, but the analytics
                        // event is sent on every tap.
                        description.urlLink?.let {
                            it.openWebUrl(requireContext())
                        }
                        viewModel.dispatchAction(AnalyticsEvent.BookInsuranceShowMoreBtn(product.serviceType))
                    }
                    n.add(this)
                }

            }

        }
    }
}
