package cz.telsatia.smilecarweb.ui.mycars.ownertriplist

import com.airbnb.epoxy.ModelCollector

/**
 * Adds a trip row of the owner's trip list built by [modelInitializer] (Epoxy's Kotlin model
 * extension).
 */
inline fun ModelCollector.tripOwner(modelInitializer: TripOwnerModelBuilder.() -> Unit) {
    add(TripOwnerModel().apply { modelInitializer() })
}
