package cz.telsatia.smilecarweb.ui.trip.mybytype

import com.airbnb.epoxy.ModelCollector

/**
 * Adds a past trip's row built by [modelInitializer] (Epoxy's Kotlin model extension).
 */
inline fun ModelCollector.myTripHistoryModel(modelInitializer: MyTripHistoryModelBuilder.() -> Unit) {
    add(MyTripHistoryModel_().apply { modelInitializer() })
}
