/*
 * Drives the services and insurance detail screen. It reports an analytics view on creation and
 * edits the item list held in the view state's LiveData. Each change replaces the whole list with
 * copied products, so observers receive a new value. Saving pushes SaveAndNavigateBackEvent with
 * the data rebuilt from the current items.
 */
package app.servicesdetail

import app.analytics.events.AnalyticsEvent
import app.analytics.events.AnalyticsEvent.BookInsuranceDetailView
import app.analytics.events.AnalyticsEvent.BookInsuranceDetailView.InsuranceDetailPage
import app.analytics.events.EventSink

import app.base4.BaseViewModel

import cz.telsatia.smilecarweb.data.model.AdditionalServices
import cz.telsatia.smilecarweb.data.model.Insurance
import cz.telsatia.smilecarweb.data.ui.OrderServicesDetailData
import cz.telsatia.smilecarweb.data.ui.OrderServicesDetailData.ScreenType.INSURANCE_BASIC
import cz.telsatia.smilecarweb.data.ui.OrderServicesDetailData.ScreenType.INSURANCE_OWN
import cz.telsatia.smilecarweb.data.ui.OrderServicesDetailData.ScreenType.SERVICES

class ServicesDetailViewModel(private val state: ServicesDetailViewState,
                              private val navigator: EventSink) : BaseViewModel() {

    /**
     * Maps the screen type to its analytics page and sends it once per view model instance.
     */
    init {
        val page = when (state.data.screenType) {
            OrderServicesDetailData.ScreenType.INSURANCE_OWN -> InsuranceDetailPage.OWN
            OrderServicesDetailData.ScreenType.INSURANCE_BASIC -> InsuranceDetailPage.COMMERCIAL
            OrderServicesDetailData.ScreenType.SERVICES -> InsuranceDetailPage.LIABILITY
        }
        dispatchAction(BookInsuranceDetailView(page))
    }

    override fun getViewState(): ServicesDetailViewState {
        return state
    }

    /**
     * Only SERVICES screens react. A product matches on id, service type and being
     * AdditionalServices, and its selection follows the new count, so reaching 0 deselects it.
     */
    private fun applyQuantityChange(item: OrderServicesDetailItem, quantity: (AdditionalServices) -> Int) {
        if (state.data.screenType == SERVICES) {
            state.items.value = (state.items.value)?.map {
                    var product = it
                    if (product.id == item.product.id && product.serviceType == item.productType && product is AdditionalServices) {
                        val newQuantity = quantity(product)
                        product = product.copy(
                                isSelected = newQuantity > 0,
                                selectedQuantity = newQuantity
                        )
                    }
                    product
                }
        }

    }

	fun toggleSelection(item: OrderServicesDetailItem) {
		// Insurance screens are single choice: the tapped insurance becomes selected and all
		// others are deselected. If no id matches, nothing is selected, takeIf returns null and
		// the old list is kept. Every item must be an Insurance or the cast throws.
		state.items.value = when (state.data.screenType) {
			INSURANCE_OWN, INSURANCE_BASIC -> (state.items.value)?.map { product ->
				(product as Insurance).copy(isSelected = product.id == item.product.id)
			}?.takeIf { products ->
				products.any { product -> (product as Insurance).isSelected } // Do not allow deselection of available insurance
			} ?: state.items.value
			SERVICES -> (state.items.value)?.map { product ->
				var product = product
				if (product.id == item.product.id && product.serviceType == item.productType) {
					// Selecting a multi-instance service lifts its quantity to at least 1, capped
					// by availableQuantity. For example, 0 with 3 available gives 1, with 0
					// available gives 0, and with no limit gives 1.
					product = when (product) {
                        is Insurance -> product.copy(isSelected = !product.isSelected)
                        is AdditionalServices -> product.copy(
                            isSelected = !product.isSelected,
                            selectedQuantity = when {
                                // If multiple instances are allowed and the product is being selected
                                product.allowsMultiple && !product.isSelected ->
                                    product.selectedQuantity.coerceAtLeast(1)
                                        .coerceAtMost(product.availableQuantity ?: product.selectedQuantity.coerceAtLeast(1))
                                else -> product.selectedQuantity
                            }
                        )
						else -> throw IllegalArgumentException("Unknown type of AdditionalServicesProduct: ${product.javaClass.simpleName}}")
					}
				}
				product
			}
		}
	}

    fun decreaseQuantity(item: OrderServicesDetailItem) {
        applyQuantityChange(item) { calculateDecrementedQuantity(it) }
    }

    fun increaseQuantity(item: OrderServicesDetailItem) {
        applyQuantityChange(item) { calculateIncrementedQuantity(it) }
    }

    /**
     * Floors at 0, so decreasing 0 leaves 0.
     */
    private fun calculateDecrementedQuantity(product: AdditionalServices) =
        (product.selectedQuantity - 1).coerceAtLeast(0)

    /**
     * A null availableQuantity means no cap; with 3 available, 3 stays 3.
     */
    private fun calculateIncrementedQuantity(product: AdditionalServices) =
        (product.selectedQuantity + 1).coerceAtMost(product.availableQuantity ?: Int.MAX_VALUE)


    /**
     * Sends the edited items, not the ones originally passed in.
     */
    fun saveAndNavigateBack() {
        pushState(SaveAndNavigateBackEvent(state.dataWithCurrentItems))
    }

    fun onSaveClicked() {
        return saveAndNavigateBack()
    }

    fun dispatchAction(action: AnalyticsEvent) {
        navigator.trackEvent(action)
    }
}
