package app.servicesdetail

import com.airbnb.epoxy.EpoxyController

/** What a row of the services or insurance detail does when it is used. */
interface ItemCallback {
    fun onServiceSelected(item: OrderServicesDetailItem)

    fun onServiceDeselected(item: OrderServicesDetailItem)

    fun onDetailsClicked(item: OrderServicesDetailItem)

    /** The rows under the item: its descriptions. */
    fun buildModel(item: OrderServicesDetailItem): EpoxyController
}
