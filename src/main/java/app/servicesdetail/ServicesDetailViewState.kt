/*
 * Builds the detail screen state from navigation args: the passed data, title, description and
 * button resource ids chosen by screen type, and a LiveData of items that the view model edits.
 */
package app.servicesdetail

import androidx.lifecycle.MutableLiveData

import app.base4.ViewModelState

import cz.telsatia.smilecarweb.data.ui.OrderServicesDetailData
import cz.telsatia.smilecarweb.ui.booking.servicesdetail.OrderServicesDetailFragmentArgs

class ServicesDetailViewState(args: OrderServicesDetailFragmentArgs): ViewModelState {
    val data: OrderServicesDetailData = args.servicesDetail
    val title: Int = data.screenType.getTitle()
    val description: Int = data.screenType.getDescription()
    val buttonText: Int = data.screenType.getButtonText()
    val items = MutableLiveData(data.items)

	/**
	 * Falls back to an empty list when the LiveData holds null.
	 */
	val dataWithCurrentItems: OrderServicesDetailData
		get() = data.copy(items = items.value ?: emptyList())

}
