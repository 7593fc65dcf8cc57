/*
 * UI event carrying the edited services data when saving.
 */
package app.servicesdetail

import cz.telsatia.smilecarweb.data.ui.OrderServicesDetailData

data class SaveAndNavigateBackEvent(val data: OrderServicesDetailData?): ServicesEvent()
