package cz.telsatia.smilecarweb

import com.airbnb.epoxy.ModelCollector
import gardezo.HandoverDetailModelBuilder
import gardezo.TripDetailModelBuilder

/**
 * Adds a handover document image built by [modelInitializer] (Epoxy's Kotlin model extension).
 */
inline fun ModelCollector.handoverDetailImage(modelInitializer: HandoverDetailModelBuilder.() -> Unit) {
    add(HandoverDetailImageModel().apply { modelInitializer() })
}

/**
 * Adds a trip row of a trip list by type built by [modelInitializer] (Epoxy's Kotlin model
 * extension).
 */
inline fun ModelCollector.tripByTypeBindingModel(modelInitializer: TripDetailModelBuilder.() -> Unit) {
    add(TripByTypeBindingModel().apply { modelInitializer() })
}
