/*
 * Shows a booking's insurance and additional-service products as an Epoxy list, where each row can
 * expand into nested description rows. The view model is built from the navigation arguments, and
 * its state's items drive the list. Each change of items asks the list to rebuild, and the
 * controller then reads viewState.items again to make one row model per product. Row callbacks
 * forward selection and quantity changes to the view model. A SaveAndNavigateBackEvent from its
 * state holder hides the keyboard and hands the event's data to navigateWithResult with the code
 * 3302.
 */
package cz.telsatia.smilecarweb.ui.booking.servicesdetail

import app.analytics.events.AnalyticsEvent
import android.os.Bundle
import android.view.View
import app.base4.ViewModelIdsFragment
import com.airbnb.epoxy.EpoxyController
import cz.telsatia.smilecarweb.OrderServicesDetailItemDescriptionModel
import cz.telsatia.smilecarweb.OrderServicesDetailItemModel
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
import app.servicesdetail.OrderServicesDetailItem
import app.servicesdetail.SaveAndNavigateBackEvent
import app.servicesdetail.ServicesDetailViewModel
import app.servicesdetail.ServicesDetailViewState
import app.util.fromHtml
import app.util.hideKeyboard
import app.util.navigateWithResult
import util.observeNonNull
import app.util.openWebUrl

class OrderServicesDetailFragment : ViewModelIdsFragment<ServicesDetailViewModel, ServicesDetailViewState, OrderServicesDetailBinding>() {

    override val bindingLayoutId: Int = R.layout.fragment_order_services_detail

    /**
     * Koin resolves the view model with the parsed fragment arguments as its parameter, so
     * fromBundle throws on first access if the servicesDetail argument is absent or null.
     */
    override val viewModel: ServicesDetailViewModel by viewModel {
        parametersOf(OrderServicesDetailFragmentArgs.fromBundle(requireArguments()))
    }

    /**
     * Built lazily on first access and kept for the fragment's whole life, so a recreated view is
     * given the same controller in onViewCreated.
     */
    val epoxyController: EpoxyController by lazy { createEpoxyController() }

    override fun onViewReady() {
        super.onViewReady()

        // Only SaveAndNavigateBackEvent is acted on; any other state emitted by the state holder
        // falls through the when and is ignored.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is SaveAndNavigateBackEvent -> {
                    hideKeyboard()
                    navigateWithResult(it.data, 3302)
                }
            }
        }

        // Each new items list only triggers a model rebuild; the passed list is not used, because
        // the controller reads viewState.items itself.
        state.items.observe(viewLifecycleOwner) {
            onServicesChanged(it)
        }
    }

    override fun onDestroyView() {
        // Detaching the views and clearing the adapter means the long-lived controller's adapter
        // is no longer attached to a view hierarchy that is being destroyed.
        binding.servicesList.removeAllViews()
        binding.servicesList.adapter = null
        super.onDestroyView()
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.servicesList.setController(epoxyController)
    }

    private fun onServicesChanged(services: List<AdditionalServicesProduct>) {
        binding.servicesList.requestModelBuild()
    }

    private fun createEpoxyController(): SimpleEpoxyController {
        // Model building runs on each requested rebuild; a null items value produces an empty
        // list, and row ids come from the position, so ids follow the index rather than the
        // product.
        return createFragmentController(state) { controller, viewState ->
            viewState.items.value?.forEachIndexed { index, item ->
                OrderServicesDetailItemModel().id("item#$index}").apply {
                    // Only Insurance and AdditionalServices are handled; any other
                    // AdditionalServicesProduct subtype throws while models are being built.
                    val details = when (item) {
                        is Insurance -> OrderServicesDetailItem(
                            title = item.name,
                            price = item.price.toFormattedPrice(resources),
                            description = item.description.fromHtml(),
                            descriptionItems = item.descriptions,
                            checked = item.isSelected,
                            productType = item.serviceType,
                            product = item
                        )

                        is AdditionalServices -> {
                            // Falls back from title to name, and to an empty string when both are
                            // null.
                            val name = item.title ?: item.name ?: ""
                            // The shown price is the unit amount times the selected quantity, with
                            // negative quantities treated as zero: an amount of 250 with quantity
                            // 3 gives 750, and quantity -1 gives 0. Without a price the row gets a
                            // null price.
                            val basePrice = item.price?.let { price ->
                                price.copy(amount = price.amount * item.selectedQuantity.coerceAtLeast(0))
                            }?.toFormattedPrice(resources)
                            val description = item.description.orEmpty().fromHtml()
                            val descriptions = item.descriptions
                            val isSelected = item.isSelected
                            val serviceType = item.serviceType
                            val allowsMultiple = item.allowsMultiple
                            val selectedQuantity = item.selectedQuantity.toString()

                            OrderServicesDetailItem(
                                title = name,
                                price = basePrice,
                                description = description,
                                descriptionItems = descriptions,
                                checked = isSelected,
                                productType = serviceType,
                                product = item,
                                allowMultiple = allowsMultiple,
                                selectedQuantity = selectedQuantity,
                            )
                        }

                        else -> throw IllegalArgumentException("Unknown service type: ${item.javaClass.simpleName}")
                    }


                    // The built row data goes to the model through priceClickCallback and the
                    // callback object through priceItem.
                    priceClickCallback(details)
                    // Each callback forwards the row's OrderServicesDetailItem unchanged to the
                    // view model, while buildModel supplies the nested controller for the row's
                    // description rows.
                    priceItem(object : ItemCallback {
                        override fun onServiceSelected(item: OrderServicesDetailItem) {
                            viewModel.toggleSelection(item)
                        }

                        override fun onServiceDeselected(item: OrderServicesDetailItem) {
                            viewModel.decreaseQuantity(item)
                        }

                        override fun onDetailsClicked(item: OrderServicesDetailItem) {
                            viewModel.increaseQuantity(item)
                        }

                        // Nested rows are built from the same outer viewState and only this item's
                        // product.
                        override fun buildModel(item: OrderServicesDetailItem): EpoxyController {
                            return buildServiceController(viewState, item.product)
                        }
                    })
                }.run { controller.add(this) }

            }
        }
    }

    /**
     * Builds a separate controller for one product's description rows; the lambda ignores the view
     * state it receives and reads only product.descriptions, so a product with null descriptions
     * yields no rows.
     */
    private fun buildServiceController(state: ServicesDetailViewState, product: AdditionalServicesProduct): SimpleEpoxyController {
        return createFragmentController(state) { controller, _ ->
            // Service description
            product.descriptions?.forEachIndexed { index, description ->
                OrderServicesDetailItemDescriptionModel().run {
                    id("description#$index")
                    description(description)
                    // Tapping a description opens its urlLink when one is present, and in every
                    // case records the show-more analytics event with the product's service type,
                    // even when there is no link.
                    onAction {
                        description.urlLink?.let {
                            it.openWebUrl(requireContext())
                        }
                        viewModel.dispatchAction(AnalyticsEvent.BookInsuranceShowMoreBtn(product.serviceType))
                    }
                    controller.add(this)
                }

            }

        }
    }
}
