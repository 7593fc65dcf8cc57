package cz.telsatia.smilecarweb

import com.airbnb.epoxy.ModelCollector
import gardezo.HandoverDetailModelBuilder

/**
 * Adds a handover document image built by [modelInitializer] (Epoxy's Kotlin model extension).
 */
inline fun ModelCollector.handoverDetailImage(modelInitializer: HandoverDetailModelBuilder.() -> Unit) {
    add(HandoverDetailImageModel().apply { modelInitializer() })
}
